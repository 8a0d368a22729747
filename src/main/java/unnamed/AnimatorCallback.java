/*
 * Animator listener whose behaviour depends on kind. Kind 0 keeps a host's set of running
 * animators in step with an active list. Kind 1 forwards start, end and cancel to an
 * AnimationCallbacks. Any other kind finishes an AnimationState when the animation ends. The casts
 * of owner and target hold only for the pairing each constructor sets up.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallback extends AnimatorListenerAdapter {

    public final Object owner;
    public final Object target;
    public final int kind;

    public AnimatorCallback(AnimatorHost host, ActiveAnimators animators) {
        this.kind = 0;
        this.owner = host;
        this.target = animators;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kind 1 reacts to cancel; kind 0 and the other kinds fall back to the adapter's
        // no-op.
        switch (kind) {
            case 1:
                ((AnimationCallbacks) target).onCancel();
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Kind 0 drops the animator from both the active list and the host's running set, undoing
        // the add made in onAnimationStart.
        switch (kind) {
            case 0:
                ((ActiveAnimators) target).remove(animator);
                ((AnimatorHost) owner).runningAnimators.remove(animator);
                return;
            case 1:
                ((AnimationCallbacks) target).onEnd();
                return;
            default:
                // Other kinds force the animation's fraction to 1 before dispatching the end, so
                // the view receives the finished state.
                AnimationState state = (AnimationState) target;
                state.animation.setFraction(1.0f);
                AnimationDispatcher.dispatchEnd((View) owner, state);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                ((AnimatorHost) owner).runningAnimators.add(animator);
                return;
            case 1:
                ((AnimationCallbacks) target).onStart();
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * General constructor: target must be an AnimationCallbacks for kind 1 or an AnimationState
     * for other kinds, to match the unchecked casts in the callbacks.
     */
    public AnimatorCallback(Object target, View view, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = view;
    }
}
