package unnamed;

/**
 * Join: R8's name of androidx.compose.ui.graphics.Color's companion colours, as the raw packed longs the code passes
 * (fields in Color's declaration order after its value field: {@code b} Black ... {@code f} White). An sRGB colour
 * packs its ARGB int into the high 32 bits.
 */
public final class vd0 {
    private vd0() {}

    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFF444444L << 32;
    public static final long d = 0xFF888888L << 32;
    public static final long e = 0xFFCCCCCCL << 32;
    public static final long f = 0xFFFFFFFFL << 32;
}
