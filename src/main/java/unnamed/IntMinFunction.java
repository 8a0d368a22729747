package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IntMinFunction extends FunctionReferenceImpl implements Function2
{
    public static final IntMinFunction MIN;

    static
    { MIN = new IntMinFunction(2, FloatBits.class, "min", "min(II)I", 1); }

    public IntMinFunction(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }

    /**
     * Both arguments are unboxed as Number and cut to int first, so 7L and 4.8 give min(7, 4) = 4.
     */
    @Override
    public final Object invoke(Object value1, Object value2)
    { return Math.min(((Number) value1).intValue(), ((Number) value2).intValue()); }
}
