/*
 * Manages the caption row under a TextInputLayout, where indicator 1 is the error view and
 * indicator 2 the helper-text view. addIndicatorView builds a horizontal LinearLayout with a
 * weighted FrameLayout on first use, and indicatorsAdded counts added views so removeIndicatorView
 * can hide the row at zero. updateIndicator moves from one indicator to another, either at once or
 * through an AnimatorSet filled by addAnimators. shouldAnimate decides which of the two is used.
 * Only the immediate path assigns currentIndicatorState here, and both paths end by calling r, u
 * and x on the input layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class IndicatorViewController {
   public final Context context;
   public final TextInputLayout inputLayout;
   public LinearLayout indicatorArea;
   /**
    * Incremented by addIndicatorView and decremented by removeIndicatorView; the row is set GONE
    * when it reaches zero.
    */
   public int indicatorsAdded;
   public FrameLayout captionFrame;
   public AnimatorSet captionAnimator;
   /**
    * Height the incoming caption slides down from: addAnimators animates translationY from its
    * negative to 0.
    */
   public final float captionTranslationYPx;
   public final int captionAnimationDuration;
   public final int captionOpenDuration;
   public final int captionCloseDuration;
   public final TimeInterpolator captionOpenInterpolator;
   public final TimeInterpolator captionCloseInterpolator;
   public final TimeInterpolator linearInterpolator;
   public CharSequence errorText;
   public boolean errorEnabled;
   public kp errorView;
   public CharSequence errorContentDescription;
   public int errorTextAppearance;
   public int errorLiveRegion;
   public ColorStateList errorViewTextColor;
   public CharSequence helperText;
   public boolean helperTextEnabled;
   public kp helperTextView;
   public int helperTextTextAppearance;
   public ColorStateList helperTextViewTextColor;
   public Typeface typeface;
   /**
    * Indicator currently shown: 0 for none, 1 for error, 2 for helper text, matching getTextView.
    */
   public int currentIndicatorState;
   /**
    * Target indicator; refresh sets it and shouldAnimate compares it with currentIndicatorState to
    * detect a pending change.
    */
   public int validatingIndicatorState;

   public IndicatorViewController(TextInputLayout textInputLayout) {
      this.context = textInputLayout.getContext();
      this.inputLayout = textInputLayout;
      this.captionTranslationYPx = (float)this.context.getResources().getDimensionPixelSize(2131165327);
      // Each value comes from a helper given the context, an attribute id and a default. The same
      // attribute id feeds captionAnimationDuration and captionCloseDuration (defaults 217 and
      // 167), and linearInterpolator and captionOpenInterpolator, with different defaults.
      this.captionAnimationDuration = ph3.Z(this.context, 2130969416, 217);
      this.captionOpenDuration = ph3.Z(this.context, 2130969412, 167);
      this.captionCloseDuration = ph3.Z(this.context, 2130969416, 167);
      this.captionOpenInterpolator = ds2.R(this.context, 2130969421, tl.d);
      LinearInterpolator linear = tl.a;
      this.linearInterpolator = ds2.R(this.context, 2130969421, linear);
      this.captionCloseInterpolator = ds2.R(this.context, 2130969424, linear);
   }

   public final void addIndicatorView(kp view, int index) {
      // The row and the frame are created together, so this block runs only on the first add.
      // Padding is adjusted here only if the edit text already exists.
      if (this.indicatorArea == null && this.captionFrame == null) {
         this.indicatorArea = new LinearLayout(this.context);
         this.indicatorArea.setOrientation(0);
         TextInputLayout layout = this.inputLayout;
         LinearLayout area = this.indicatorArea;
         // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
         layout.addView(area, -1, -2);
         this.captionFrame = new FrameLayout(this.context);
         // Width 0 with weight 1 lets the frame take whatever width the other row children leave.
         android.widget.LinearLayout.LayoutParams frameParams = new android.widget.LinearLayout.LayoutParams(0, -2, 1.0F);
         this.indicatorArea.addView(this.captionFrame, frameParams);
         if (this.inputLayout.getEditText() != null) {
            this.adjustPaddings();
         }
      }

      // Views at index 0 and 1 share the frame and overlap in the same space. Any other index gets
      // its own wrap-content slot after it in the row.
      if (index == 0 || index == 1) {
         this.captionFrame.setVisibility(0);
         this.captionFrame.addView(view);
      } else {
         android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(-2, -2);
         this.indicatorArea.addView(view, params);
      }

      this.indicatorArea.setVisibility(0);
      this.indicatorsAdded++;
   }

   public final void adjustPaddings() {
      // No-op until both the row and the edit text exist.
      if (this.indicatorArea != null && this.inputLayout.getEditText() != null) {
         View editText = this.inputLayout.getEditText();
         Context context = this.context;
         // When this returns true, start, top and end all come from dimension resources. Otherwise
         // start and end copy the edit text's relative padding and top uses a dimension. Bottom is
         // always 0.
         boolean useDimenPadding = o75.M(context);
         LinearLayout area = this.indicatorArea;
         // reading the field makes sure zi5 is initialised
         WeakHashMap viewCompatMap = zi5.a;
         int paddingStart = editText.getPaddingStart();
         int start;
         if (useDimenPadding) {
            start = context.getResources().getDimensionPixelSize(2131165789);
         } else {
            start = paddingStart;
         }

         int defaultTop = context.getResources().getDimensionPixelSize(2131165788);
         int top;
         if (useDimenPadding) {
            top = context.getResources().getDimensionPixelSize(2131165790);
         } else {
            top = defaultTop;
         }

         int end = editText.getPaddingEnd();
         if (useDimenPadding) {
            end = context.getResources().getDimensionPixelSize(2131165789);
         }

         area.setPaddingRelative(start, top, end, 0);
      }
   }

   public final void cancelAnimator() {
      if (this.captionAnimator != null) {
         this.captionAnimator.cancel();
      }

   }

   /**
    * Adds nothing unless the view is non-null, enabled, and is either the outgoing (current) or
    * the incoming (next) indicator. The incoming view fades to alpha 1 over captionOpenDuration
    * with linearInterpolator. The outgoing view fades to 0 over captionCloseDuration with
    * captionCloseInterpolator.
    */
   public final void addAnimators(ArrayList animators, boolean enabled, kp view, int indicator, int current, int next) {
      if (view != null && enabled && (indicator == current || indicator == next)) {
         boolean showing;
         if (indicator == next) {
            showing = true;
         } else {
            showing = false;
         }

         float alpha = 0.0F;
         if (showing) {
            alpha = 1.0F;
         }

         ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{alpha});
         int durationMs;
         if (showing) {
            durationMs = this.captionOpenDuration;
         } else {
            durationMs = this.captionCloseDuration;
         }

         long duration = (long)durationMs;
         animator.setDuration(duration);
         TimeInterpolator interpolator;
         if (showing) {
            interpolator = this.linearInterpolator;
         } else {
            interpolator = this.captionCloseInterpolator;
         }

         animator.setInterpolator(interpolator);
         // When another caption was showing, the incoming fade waits captionCloseDuration so the
         // old one is gone first. For example, with both durations at 167 ms the new caption fades
         // from 167 to 334 ms.
         if (indicator == next && current != 0) {
            animator.setStartDelay((long)this.captionCloseDuration);
         }

         animators.add(animator);
         if (indicator == next && current != 0) {
            // Slide-in added only for that same case, sharing the delay, so it starts as the
            // outgoing fade ends.
            animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, new float[]{-this.captionTranslationYPx, 0.0F});
            animator.setDuration((long)this.captionAnimationDuration);
            animator.setInterpolator(this.captionOpenInterpolator);
            animator.setStartDelay((long)this.captionCloseDuration);
            animators.add(animator);
         }
      }

   }

   /**
    * Indicator 1 gives the error view and 2 the helper view; 0 or any other value gives null,
    * which callers check.
    */
   public final TextView getTextView(int indicator) {
      if (indicator != 1) {
         if (indicator != 2) {
            return null;
         }

         return this.helperTextView;
      } else {
         return this.errorView;
      }
   }

   public final void refresh() {
      // Clears the stored error text and stops any running animation before choosing the next
      // indicator.
      this.errorText = null;
      this.cancelAnimator();
      // Only when the error is showing is the target reset: to helper text if it is enabled and
      // non-empty, else to none. Otherwise the existing target is kept.
      if (this.currentIndicatorState == 1) {
         if (this.helperTextEnabled && !TextUtils.isEmpty(this.helperText)) {
            this.validatingIndicatorState = 2;
         } else {
            this.validatingIndicatorState = 0;
         }
      }

      this.updateIndicator(this.currentIndicatorState, this.validatingIndicatorState, this.shouldAnimate(this.errorView, ""));
   }

   public final void removeIndicatorView(kp view, int index) {
      LinearLayout area;
      if (this.indicatorArea != null) {
         // Mirrors addIndicatorView: index 0 and 1 leave the frame, others leave the row.
         if ((index == 0 || index == 1) && this.captionFrame != null) {
            this.captionFrame.removeView(view);
         } else {
            area = this.indicatorArea;
            area.removeView(view);
         }

         int remaining = this.indicatorsAdded - 1;
         this.indicatorsAdded = remaining;
         if (remaining == 0) {
            area = this.indicatorArea;
            // 8 is GONE, so an empty row takes no space.
            area.setVisibility(8);
         }
      }
   }

   /**
    * Returns true only if the input layout has been laid out and is enabled, and at least one of
    * these holds: a state change is pending, view is null, or view's text differs from text.
    * Example: laid out, enabled, states equal, view text "abc" and text "abc" gives false.
    * fallback is always false, so matches alone decides the result.
    */
   public final boolean shouldAnimate(kp view, CharSequence text) {
      boolean result;
      boolean fallback;
      byte matches;
      evaluate: {
         check: {
            // reading the field makes sure zi5 is initialised
            WeakHashMap viewCompatMap = zi5.a;
            result = this.inputLayout.isLaidOut();
            fallback = false;
            if (result) {
               TextInputLayout layout = this.inputLayout;
               if (layout.isEnabled() && (this.validatingIndicatorState != this.currentIndicatorState || view == null || !TextUtils.equals(view.getText(), text))) {
                  matches = 1;
                  break check;
               }
            }

            matches = 0;
         }

         result = fallback;
         if (matches != 0) {
            result = true;
         }
      }

      return result;
   }

   public final void updateIndicator(final int current, int next, boolean animate) {
      // Does nothing when the indicator would not change.
      if (current != next) {
         if (animate) {
            this.captionAnimator = new AnimatorSet();
            ArrayList animators = new ArrayList();
            // The helper animators are added first, then the error animators. Only the outgoing
            // and incoming views contribute.
            this.addAnimators(animators, this.helperTextEnabled, this.helperTextView, 2, current, next);
            this.addAnimators(animators, this.errorEnabled, this.errorView, 1, current, next);
            int count = animators.size();
            long totalDuration = 0L;

            for(int index = 0; index < count; ++index) {
               Animator animator = (Animator)animators.get(index);
               // Finds the longest delay plus duration. For example, a fade delayed 167 and
               // lasting 167 ends at 334, which beats an undelayed 167 fade.
               totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
            }

            // A value animator from 0 to 0 lasting totalDuration keeps the set running for the
            // whole transition. It sits first in the list.
            Animator spacer = ValueAnimator.ofInt(new int[]{0, 0});
            spacer.setDuration(totalDuration);
            animators.add(0, spacer);
            this.captionAnimator.playTogether(animators);
            TextView currentView = this.getTextView(current);
            TextView nextView = this.getTextView(next);
            // The listener receives both views and both indicator values, so it can finish the
            // switch when the set ends.
            this.captionAnimator.addListener(new f32(this, next, currentView, current, nextView));
            this.captionAnimator.start();
         } else if (current != next) {
            // Immediate switch: the next view is shown at full alpha, and the current one is set
            // to 4 (INVISIBLE).
            if (next != 0) {
               TextView shownView = this.getTextView(next);
               if (shownView != null) {
                  shownView.setVisibility(0);
                  shownView.setAlpha(1.0F);
               }
            }

            if (current != 0) {
               TextView hiddenView = this.getTextView(current);
               if (hiddenView != null) {
                  hiddenView.setVisibility(4);
                  // Only the error view has its text cleared when hidden; the helper view keeps
                  // its text.
                  if (current == 1) {
                     hiddenView.setText((CharSequence)null);
                  }
               }
            }

            this.currentIndicatorState = next;
         }

         TextInputLayout layout = this.inputLayout;
         layout.r();
         layout.u(animate, false);
         layout.x();
      }
   }
}
