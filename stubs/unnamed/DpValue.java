package unnamed;

/** Join: a boxed Dp (its value in dp, compared as Dp.compareTo does), as the compact main screen clamps its height. */
public final class DpValue implements Comparable<DpValue> {
    /**
     * Unlike Dp, equals() here compares identity.
     */
    public final float value;

    public DpValue(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(DpValue other) {
        return Float.compare(value, other.value);
    }
}
