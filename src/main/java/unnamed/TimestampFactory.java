/*
 * Zero-argument factory with two shared instances. TIMESTAMP_FACTORY builds a new ColorValue from
 * a fixed packed colour on each call, while NULL_FACTORY, like any variant other than 0, returns
 * null.
 */
package unnamed;

public final class TimestampFactory implements Func0 {
    public static final TimestampFactory NULL_FACTORY;
    public static final TimestampFactory TIMESTAMP_FACTORY;
    public final int variant;

    static {
        TIMESTAMP_FACTORY = new TimestampFactory(0);
        NULL_FACTORY = new TimestampFactory(1);
    }

    public TimestampFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                long color = MathUtils.colorFromInt(1308617531);
                return new ColorValue(color);
            }
            default: {
                return null;
            }
        }
    }
}
