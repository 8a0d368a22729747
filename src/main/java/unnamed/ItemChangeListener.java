/*
 * Callback that receives a ListItem together with an int.
 */
package unnamed;

public interface ItemChangeListener {
    void onItemChanged(ListItem item, int i);
}
