/*
 * Callback for menu item selection and for menu mode changes on a MenuOwner.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onItemSelected(MenuOwner menuBuilder, MenuItem menuItem);

    void onMenuModeChanged(MenuOwner menuBuilder, androidx.appcompat.view.menu.g menuPresenter);
}
