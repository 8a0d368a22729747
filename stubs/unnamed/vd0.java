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

    /** Color.copy(alpha) on a raw colour: the ARGB colour with its alpha replaced. */
    public static long b(long color, float alpha) {
        // Every colour is read as sRGB: the low 32 bits, where a non-sRGB colour keeps its colour
        // space, are dropped, whereas Color.copy keeps the colour space.
        long argb = color >>> 32;
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((a << 24) | (argb & 0xFFFFFFL)) << 32;
    }

    public static final long g = 0xFFFF0000L << 32;
    public static final long h = 0xFF00FF00L << 32;
    /** Transparent (the text fields' indicators, as the password reminder's twin form passes them) and Unspecified. */
    public static final long i = 0L;
    public static final long j = 16L;
}
