package unnamed;

/** Join: DpSize's width and height of a packed DpSize (width in the high 32 bits, height in the low, as floats). */
public final class SizeUtils {
    private SizeUtils() {}

    public static float dpWidth(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float dpHeight(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
