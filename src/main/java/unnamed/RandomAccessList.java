/*
 * List contract with random access plus a head(n) operation returning another RandomAccessList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList<E> extends List<E>, RandomAccess {
    RandomAccessList head(int n);
}
