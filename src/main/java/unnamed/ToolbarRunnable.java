/*
 * Runnable that performs one of two toolbar actions, chosen by the action code given at
 * construction.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final int action;
    public final Toolbar toolbar;

    @Override
    public final void run() {
        // Action 0 collapses the expanded item's action view when both the toolbar's
        // ExpandedMenuPresenter and its current expanded item exist, and does nothing otherwise;
        // every other code calls toolbar.n().
        switch (this.action) {
            case 0: {
                // Collapses the currently expanded action view, if any.
                ExpandedMenuPresenter presenter = this.toolbar.W;
                androidx.appcompat.view.menu.g expandedItem;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.currentExpandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
            }
            default:
                this.toolbar.n();
                break;
        }
    }

    public ToolbarRunnable(Toolbar toolbar, int i) {
        this.action = i;
        this.toolbar = toolbar;
    }
}
