/*
 * Factories for RoundedShape: one shared shape with every corner at 50 percent, and shapes built
 * from fixed corner values.
 */
package unnamed;

public abstract class CornerShapesKt {
    public static final RoundedShape PillCornerShape;

    static {
        // One PercentCorner instance is reused for all four corners.
        PercentCorner percentCorner = new PercentCorner(50.0f);
        PillCornerShape = new RoundedShape(percentCorner, percentCorner, percentCorner, percentCorner);
    }

    public static final RoundedShape allCorners(float f) {
        FixedCorner fixedCorner = new FixedCorner(f);
        return new RoundedShape(fixedCorner, fixedCorner, fixedCorner, fixedCorner);
    }

    public static final RoundedShape cornersOf(float f, float f2, float f3, float f4) {
        return new RoundedShape(new FixedCorner(f), new FixedCorner(f2), new FixedCorner(f3), new FixedCorner(f4));
    }

    /**
     * Each set bit of i replaces one argument with 0: bit 1 the first, 2 the second, 4 the third
     * and 8 the fourth. For example, i = 5 zeroes f and f3 and keeps f2 and f4.
     */
    public static RoundedShape cornersOf$default(float f, float f2, float f3, float f4, int i) {
        if ((i & 1) != 0) {
            f = 0.0f;
        }
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 0.0f;
        }
        if ((i & 8) != 0) {
            f4 = 0.0f;
        }
        return cornersOf(f, f2, f3, f4);
    }
}
