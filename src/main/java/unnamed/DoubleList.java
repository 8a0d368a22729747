/*
 * Abstract random-access primitive list whose subclasses must accept doubles through addDouble.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends AbstractPrimitiveList implements RandomAccess, PrimitiveCollection {
    public abstract void addDouble(double x);
}
