/*
 * Animation listener for an ActionBarContextView. onStart calls the view's a helper and clears
 * hideSuppressed, onCancel sets that flag, and onEnd does its work only when no cancel came after
 * the latest start.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarContextView;

public final class ContextActionCallback implements ViewAnimatorListener {
    public final ActionBarContextView contextView;
    public boolean hideSuppressed;
    public int pendingPosition;

    public ContextActionCallback(ActionBarContextView actionBarContextView) {
        this.contextView = actionBarContextView;
        this.hideSuppressed = false;
    }

    @Override
    public final void onCancel() {
        this.hideSuppressed = true;
    }

    @Override
    public final void onStart() {
        ActionBarContextView.a(this.contextView);
        this.hideSuppressed = false;
    }

    @Override
    public final void onEnd() {
        if (this.hideSuppressed) {
            return;
        }
        ActionBarContextView actionBarContextView = this.contextView;
        actionBarContextView.f = null;
        // pendingPosition is never assigned here, so callers must set it before the animation
        // ends.
        ActionBarContextView.b(actionBarContextView, this.pendingPosition);
    }
}
