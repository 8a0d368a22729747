/*
 * Drives the end icon of a text field that acts as an exposed dropdown. It binds to an
 * AutoCompleteTextView, opens or closes its popup, and runs fade animators when the open state
 * changes. initAnimators must run before setUpEditText, onAccessibilityEvent,
 * dismissDropdownAfterTouch and setDropdownOpen, because it assigns the animators and
 * accessibilityManager that they use. dropdownOpen tracks the intended popup state.
 * dropdownTouched and lastTouchTimeMillis let a toggle triggered by an accessibility event absorb
 * a second toggle that arrives within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class DropdownMenuEndIconDelegate extends EndIconDelegateBase {
  public final int fadeInDuration;
  public final int fadeOutDuration;
  public final TimeInterpolator motionInterpolator;

  /**
   * The listeners and the delegate are created once per instance, and the getters below return
   * these same objects each time.
   */
  public final IndexedClickListener endIconClickListener = new IndexedClickListener(1, this);
  public final IndexedFocusListener focusChangeListener = new IndexedFocusListener(this, 1);
  public final ContentCommitCallback accessibilityDelegate =
      new ContentCommitCallback(7, this);

  public ValueAnimator fadeInAnimator;
  public ValueAnimator fadeOutAnimator;
  public AccessibilityManager accessibilityManager;
  /**
   * Starting at Long.MAX_VALUE makes the first delta in toggleDropdown negative (now − MAX < 0),
   * which clears dropdownTouched.
   */
  public long lastTouchTimeMillis = Long.MAX_VALUE;
  public boolean dropdownOpen;
  public boolean dropdownTouched;
  public boolean dropdownPopupDirty;
  public AutoCompleteTextView autoCompleteTextView;

  public DropdownMenuEndIconDelegate(
      com.google.android.material.textfield.EndCompoundLayout textInputLayout) {
    super(textInputLayout);
    this.fadeInDuration =
        Errors.resolveInteger(textInputLayout.getContext(), 2130969415, 67);
    this.fadeOutDuration =
        Errors.resolveInteger(textInputLayout.getContext(), 2130969415, 50);
    this.motionInterpolator =
        CacheKeys.resolveInterpolator(
            textInputLayout.getContext(),
            2130969424,
            AnimationInterpolators.DEFAULT);
  }

  @Override
  public final int getIconDrawableRes() {
    return 2131231182;
  }

  @Override
  public final int getIconContentDescription() {
    return 2131886349;
  }

  @Override
  public final View.OnFocusChangeListener getOnFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getOnClickListener() {
    return endIconClickListener;
  }

  @Override
  public final AccessibilityDelegateBase getAccessibilityDelegate() {
    return accessibilityDelegate;
  }

  @Override
  public final boolean isValidInputType(int inputType) {
    // Any input type is accepted except TYPE_NULL, which is 0.
    return inputType != InputType.TYPE_NULL;
  }

  @Override
  public final boolean isEndIconChecked() {
    return dropdownOpen;
  }

  @Override
  public final void setUpEditText(EditText editText) {
    // A plain EditText is rejected with a RuntimeException before any listener is attached.
    if (!(editText instanceof AutoCompleteTextView)) {
      throw new RuntimeException(
          "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is"
              + " being used.");
    }
    autoCompleteTextView = (AutoCompleteTextView) editText;
    autoCompleteTextView.setOnTouchListener(
        new DoubleTapListener(this));
    autoCompleteTextView.setOnDismissListener(
        new AutoCompleteDismissListener(this));
    autoCompleteTextView.setThreshold(0);
    TextInputLayout textInputLayout = this.textInputLayout;
    textInputLayout.setErrorIconDrawable(null);
    // For a read-only field under touch exploration, the end icon is hidden from accessibility (2
    // is IMPORTANT_FOR_ACCESSIBILITY_NO). accessibilityManager must already be set here.
    if (editText.getInputType() == InputType.TYPE_NULL
        && accessibilityManager.isTouchExplorationEnabled()) {
      WeakHashMap weakHashMap = ViewCompatHelper.viewMap;
      endIconView.setImportantForAccessibility(2);
    }
    textInputLayout.setEndIconVisible(true);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoWrapper info) {
    AccessibilityNodeInfo nodeInfo = info.nodeInfo;
    // A read-only field is reported to accessibility services with the Spinner class name.
    if (autoCompleteTextView.getInputType() == InputType.TYPE_NULL) {
      info.setClassName(Spinner.class.getName());
    }
    if (nodeInfo.isShowingHintText()) {
      nodeInfo.setHintText(null);
    }
  }

  @Override
  public final void onAccessibilityEvent(AccessibilityEvent event) {
    if (accessibilityManager.isEnabled()
        && autoCompleteTextView.getInputType() == InputType.TYPE_NULL) {
      // An accessibility-focus event toggles only when the state says open but the popup is not
      // showing.
      boolean shouldPopupToggle =
          event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
              && dropdownOpen
              && !autoCompleteTextView.isPopupShowing();
      if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
          || shouldPopupToggle) {
        toggleDropdown();
        // The flag and timestamp turn the next toggleDropdown call within 300 ms into a call that
        // only clears the flag.
        dropdownTouched = true;
        lastTouchTimeMillis = System.currentTimeMillis();
      }
    }
  }

  @Override
  public final void initAnimators() {
    fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    fadeInAnimator.setInterpolator(motionInterpolator);
    fadeInAnimator.setDuration(fadeInDuration);
    fadeInAnimator.addUpdateListener(
        new IndexedUpdateListener(1, this));

    fadeOutAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
    fadeOutAnimator.setInterpolator(motionInterpolator);
    fadeOutAnimator.setDuration(fadeOutDuration);
    fadeOutAnimator.addUpdateListener(
        new IndexedUpdateListener(1, this));
    // Only the fade-out animator gets this extra listener.
    fadeOutAnimator.addListener(
        new IndexedAnimatorListener(2, this));

    accessibilityManager =
        (AccessibilityManager) context.getSystemService(
            Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  public final void tearDownEditText() {
    // This guard covers the case where setUpEditText never bound a view.
    if (autoCompleteTextView != null) {
      autoCompleteTextView.setOnTouchListener(null);
      autoCompleteTextView.setOnDismissListener(null);
    }
  }

  public final void setDropdownOpen(boolean open) {
    // Nothing happens when the state is unchanged, so repeated calls with the same value do not
    // restart the animators.
    if (dropdownOpen != open) {
      dropdownOpen = open;
      fadeInAnimator.cancel();
      fadeOutAnimator.start();
    }
  }

  public final void toggleDropdown() {
    if (autoCompleteTextView == null) {
      return;
    }

    // A touch handled within the last 300 ms has already toggled the dropdown.
    long deltaTime = System.currentTimeMillis() - lastTouchTimeMillis;
    // Example: a touch at 1000 ms checked at 1200 ms gives 200, so the flag is kept; checked at
    // 1400 ms it gives 400, so the flag is cleared. A clock that moved backward gives a negative
    // value, which also clears the flag.
    if (deltaTime < 0 || deltaTime > 300) {
      dropdownTouched = false;
    }
    if (!dropdownTouched) {
      setDropdownOpen(!dropdownOpen);
      // This reads the state just flipped by setDropdownOpen; opening requests focus before
      // showing the popup.
      if (dropdownOpen) {
        autoCompleteTextView.requestFocus();
        autoCompleteTextView.showDropDown();
      } else {
        autoCompleteTextView.dismissDropDown();
      }
    } else {
      dropdownTouched = false;
    }
  }

  @Override
  public final void dismissDropdownAfterTouch() {
    // The popup is dismissed here only under touch exploration, for an editable field, when the
    // end icon lacks focus.
    if (accessibilityManager.isTouchExplorationEnabled()
        && autoCompleteTextView.getInputType() != InputType.TYPE_NULL
        && !endIconView.hasFocus()) {
      autoCompleteTextView.dismissDropDown();
    }
    // The follow-up task is always posted to the view's queue, so it runs after the current event
    // has been handled.
    autoCompleteTextView.post(new IndexedRunnable(21, this));
  }
}
