/*
 * Drop-down list used for menus: it reports hover changes to a listener and maps left and right
 * arrow keys to opening a submenu or closing the menu. Hover and key handling both unwrap a
 * HeaderViewListAdapter when present, so positions are counted past any header rows. Arrow-key
 * meaning follows the layout direction read once in the constructor.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class MenuHoverListView extends DropDownListBase {
   public androidx.appcompat.view.menu.g hoveredItem;
   public MenuCallback hoverListener;
   public final int expandKeyCode;
   public final int collapseKeyCode;

   public MenuHoverListView(Context context, boolean hijackFocus) {
      super(context, hijackFocus);
      // Right-to-left layouts swap the expand and collapse arrow keys
      if (1 == LayoutDirections.getLayoutDirection(context.getResources().getConfiguration())) {
         // Key 21 is the left arrow and 22 the right arrow, so under right-to-left layout left
         // opens a submenu and right closes.
         this.expandKeyCode = 21;
         this.collapseKeyCode = 22;
         return;
      }

      this.expandKeyCode = 22;
      this.collapseKeyCode = 21;
   }

   @Override
   public boolean onHoverEvent(MotionEvent event) {
      // With no listener set, hover events go straight to the superclass.
      if (this.hoverListener != null) {
         ListAdapter adapter = this.getAdapter();
         int headersCount;
         androidx.appcompat.view.menu.e menuAdapter;
         if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter)adapter;
            headersCount = headerAdapter.getHeadersCount();
            menuAdapter = (androidx.appcompat.view.menu.e)headerAdapter.getWrappedAdapter();
         } else {
            menuAdapter = (androidx.appcompat.view.menu.e)adapter;
            headersCount = 0;
         }

         int position;
         int index;
         androidx.appcompat.view.menu.g item;
         // Action 10 is hover exit, which clears the hovered item. A point outside any row (-1) or
         // on a header or footer row also gives null. For example, with 1 header, list position 3
         // maps to item index 2.
         if (event.getAction() != 10
               && (position = this.pointToPosition((int)event.getX(), (int)event.getY())) != -1
               && (index = position - headersCount) >= 0 && index < menuAdapter.getCount()) {
            item = menuAdapter.getItem(index);
         } else {
            item = null;
         }

         androidx.appcompat.view.menu.g previous = this.hoveredItem;
         // The listener is called only when the hovered item changes: first onItemSelected for the
         // item being left, then onMenuModeChanged for the new one.
         if (previous != item) {
            MenuModel menu = menuAdapter.a;
            if (previous != null) {
               this.hoverListener.onItemSelected(menu, previous);
            }

            this.hoveredItem = item;
            if (item != null) {
               this.hoverListener.onMenuModeChanged(menu, item);
            }
         }
      }

      // The superclass always sees the event, whether or not the listener was called.
      return super.onHoverEvent(event);
   }

   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      ListMenuItemView selectedView = (ListMenuItemView)this.getSelectedView();
      // The expand key is consumed even when the selected row is disabled or has no submenu. The
      // click is performed only when both hold.
      if (selectedView != null && keyCode == this.expandKeyCode) {
         if (selectedView.isEnabled() && selectedView.getItemData().hasSubMenu()) {
            this.performItemClick(selectedView, this.getSelectedItemPosition(), this.getSelectedItemId());
         }

         return true;
      } else if (selectedView != null && keyCode == this.collapseKeyCode) {
         // The collapse key clears the selection and calls close(false) on the MenuModel held by
         // the unwrapped adapter. Like expand, it needs a selected row.
         this.setSelection(-1);
         ListAdapter adapter = this.getAdapter();
         androidx.appcompat.view.menu.e menuAdapter;
         if (adapter instanceof HeaderViewListAdapter) {
            menuAdapter = (androidx.appcompat.view.menu.e)((HeaderViewListAdapter)adapter).getWrappedAdapter();
         } else {
            menuAdapter = (androidx.appcompat.view.menu.e)adapter;
         }

         menuAdapter.a.close(false);
         return true;
      } else {
         return super.onKeyDown(keyCode, event);
      }
   }

   public void setHoverListener(MenuCallback hoverListener) {
      this.hoverListener = hoverListener;
   }
}
