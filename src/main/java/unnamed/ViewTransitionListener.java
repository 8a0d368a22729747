/*
 * Transition listener with three behaviours chosen by kind. Kind 0 restores the target view's
 * transition alpha to 1 when the transition ends. Kind 1 runs the target transition's animators
 * when this one ends. Any other kind counts a TransitionGroup down, starting it on the first start
 * event and ending it when no transitions remain pending. Each kind removes itself after one end
 * event.
 */
package unnamed;

import android.view.View;

public final class ViewTransitionListener extends TransitionListenerAdapter {
    public final int kind;
    public Object target;

    public ViewTransitionListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        switch (kind) {
            case 0 -> {
                View view = (View) target;
                ViewAlphaSetter impl = ViewAlphaUtils.IMPL;
                impl.setTransitionAlpha(view, 1.0f);
                impl.getClass();
                transition.removeListener(this);
            }
            case 1 -> {
                ((Transition) target).runAnimators();
                transition.removeListener(this);
            }
            default -> {
                TransitionGroup view = (TransitionGroup) target;
                // Post-decrement minus one equals the new count; for example, pendingCount 1
                // becomes 0 and n is 0, so the group ends.
                int n = view.pendingCount-- - 1;
                if (n == 0) {
                    view.started = false;
                    view.end();
                }
                transition.removeListener(this);
            }
        }
    }

    @Override
    public void onTransitionStart(Transition transition) {
        switch (kind) {
            case 0, 1 -> {
                // Intentionally empty
            }
            case 2 -> {
                TransitionGroup view = (TransitionGroup) target;
                // started ensures start runs once for several transitions, and it is cleared at
                // the end so that a later round can start again.
                if (!view.started) {
                    view.start();
                    view.started = true;
                }
            }
        }
    }

    /**
     * Builds kind 2 with a null target, so target must be set before either callback fires.
     */
    public ViewTransitionListener() {
        super();
        kind = 2;
    }
}
