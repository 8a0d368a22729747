/*
 * Runs the start and end steps of a popup transition, with kind choosing how target is cast and
 * which steps apply. Kinds 0 and 1 reveal a popup view on start and, on end, restore full alpha
 * and detach the running animation. Any other kind does nothing on start and, on end, hides and
 * tears down the popup held in a CrashStore. The same instance must get both calls, since onEnd
 * clears the animation onStart's kind set up.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class TransitionAction extends TransitionActionBase {
   public final int kind;
   public final Object target;

   public TransitionAction(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onStart() {
      int kind = this.kind;
      Object target = this.target;
      // Kind 0 expects a PopupOwner and reaches its popup; kind 1 expects the PopupWrapper itself;
      // any other kind does nothing here.
      switch (kind) {
         // Case 0 falls through into default, which only breaks, so it never reaches the parent
         // refresh of case 1.
         case 0:
            ((PopupOwner)target).popup.view.setVisibility(0);
         default:
            break;
         case 1:
            PopupWrapper popup = (PopupWrapper)target;
            popup.view.setVisibility(0);
            // The parent is refreshed only when it is a View; other parent types are skipped.
            if (popup.view.getParent() instanceof View) {
               View parent = (View)popup.view.getParent();
               WeakHashMap tags = ViewCompat.tags;
               ViewUtils.refreshView(parent);
            }
      }

   }

   @Override
   public final void onEnd() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            PopupWrapper ownerPopup = ((PopupOwner)target).popup;
            ownerPopup.view.setAlpha(1.0F);
            // The listener is detached and the reference cleared, leaving the wrapper with no
            // animation recorded.
            ownerPopup.animation.setListener(null);
            ownerPopup.animation = null;
            break;
         case 1:
            PopupWrapper popup = (PopupWrapper)target;
            popup.view.setAlpha(1.0F);
            popup.animation.setListener(null);
            popup.animation = null;
            break;
         default:
            // Any kind other than 0 or 1 expects a CrashStore whose wrapper is a PopupWrapper; its
            // view visibility is set to 8 and torn down.
            PopupWrapper storedPopup = (PopupWrapper)((CrashStore)target).wrapper;
            storedPopup.view.setVisibility(8);
            PopupWindow window = storedPopup.popupWindow;
            // With a PopupWindow, dismissing it removes the view; without one, the parent View is
            // refreshed instead.
            if (window != null) {
               window.dismiss();
            } else if (storedPopup.view.getParent() instanceof View) {
               View parent = (View)storedPopup.view.getParent();
               WeakHashMap parentTags = ViewCompat.tags;
               ViewUtils.refreshView(parent);
            }

            storedPopup.view.closeContent();
            storedPopup.animation.setListener(null);
            storedPopup.animation = null;
            // The container is refreshed last, after the content is closed and the animation
            // released.
            ViewGroup container = storedPopup.container;
            WeakHashMap containerTags = ViewCompat.tags;
            ViewUtils.refreshView(container);
      }

   }
}
