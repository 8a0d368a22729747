/*
 * On every animation frame, invalidates the parent of the host's root view so that parent redraws.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class InvalidatingAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

   public final AnimationCallback holder;
   public final View view;

   public InvalidatingAnimatorListener(AnimationCallback holder, View view) {
      this.holder = holder;
      this.view = view;
   }

   /**
    * The casts throw unless holder is a ViewAnimationCallback whose host is an AnimatedHost, and
    * the root view's parent must be a View.
    */
   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      ((View)((AnimatedHost)((ViewAnimationCallback)this.holder).host).rootView.getParent()).invalidate();
   }
}
