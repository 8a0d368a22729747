/*
 * Abstract random-access ListBase, also Orderable, whose subclasses must implement setAscending.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractSortedList extends ListBase implements RandomAccess, Orderable {
    public abstract void setAscending(boolean ascending);
}
