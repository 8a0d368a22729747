package unnamed;

/**
 * Constants fixed at class initialization; a is the only float.
 */
public abstract class gb0 {
    public static final int b;
    public static final int c;
    public static final int d;
    public static final float a;
    public static final int e;
    public static final int f;

    static {
        // The value is unused; the read only loads ta4.
        sa4 unusedToken = ta4.a;
        b = 26;
        c = 18;
        d = 10;
        a = 40.0f;
        e = 18;
        f = 19;
    }
}
