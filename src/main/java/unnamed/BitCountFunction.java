/*
 * Returns how many one bits a boxed Integer has in two's-complement form; for example, 6 (binary
 * 110) gives 2.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function
{
    @Override
    public final Object apply(final Object o) {
        return Integer.bitCount((Integer)o);
    }
}
