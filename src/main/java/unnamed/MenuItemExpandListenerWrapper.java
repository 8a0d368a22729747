/*
 * Adapts a platform action-expand listener to wrapped menu items: each callback turns the raw
 * MenuItem into the compat item with wrapMenuItem, forwards it to the delegate and returns the
 * delegate's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItemWrapperCompat wrapper;
    public final MenuItem.OnActionExpandListener delegate;

    public MenuItemExpandListenerWrapper(
            MenuItemWrapperCompat wrapper,
            MenuItem.OnActionExpandListener listener
    ) {
        this.wrapper = wrapper;
        this.delegate = listener;
    }


    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        MenuItemWrapperCompat wrapperLocal = this.wrapper;
        // The delegate never sees the raw item; expand and collapse follow the same path.
        MenuItem menuItem = wrapperLocal.wrapMenuItem(item);
        MenuItem.OnActionExpandListener delegateLocal = this.delegate;
        return delegateLocal.onMenuItemActionCollapse(menuItem);
    }


    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        MenuItemWrapperCompat wrapperLocal = this.wrapper;
        MenuItem menuItem = wrapperLocal.wrapMenuItem(item);
        MenuItem.OnActionExpandListener delegateLocal = this.delegate;
        return delegateLocal.onMenuItemActionExpand(menuItem);
    }
}
