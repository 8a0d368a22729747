/*
 * Maps a number through a power curve: mode 0 raises it to 1/value, and any other mode raises it
 * to value.
 */
package unnamed;

public final class PowerEasing implements DoubleMapper {
    public final int mode;
    public final double value;

    public PowerEasing(int i, double d) {
        this.mode = i;
        this.value = d;
    }

    @Override // unnamed.DoubleMapper
    public final double apply(double d) {
        switch (this.mode) {
            case 0:
                // Negative input is clamped to 0 first. With value 2 and input 0.25, mode 0 gives
                // 0.5 and other modes give 0.0625.
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.value);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.value);
        }
    }
}
