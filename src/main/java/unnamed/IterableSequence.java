/*
 * Minimal sequence type: it offers one method returning a raw Iterator.
 */
package unnamed;

import java.util.Iterator;

public interface IterableSequence<T> {
   Iterator iterator();
}
