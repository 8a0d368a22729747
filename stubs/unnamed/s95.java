package unnamed;

/**
 * Join: R8's name of androidx.compose.ui.graphics.TransformOrigin: {@code b} = TransformOrigin.Center, packed (the
 * field after the class's value field, as in Color).
 */
public final class s95 {
    private s95() {}

    public static final long b = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
}
