/*
 * Alignment that places content of one packed size inside another, spreading the free space on
 * each axis by a bias where -1 is the start, 0 the centre and 1 the end; the horizontal bias is
 * negated for any layout direction other than Ltr.
 */
package unnamed;

public final class BiasAlignment implements ca {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public long a(long size, long space, ed2 layoutDirection) {
        float centerY = ((int) (space & 0xffffffffL) - (int) (size & 0xffffffffL)) / 2.0F;
        ed2 ltr = ed2.Ltr;
        float bias = layoutDirection != ltr ? horizontalBias * -1.0F : horizontalBias;
        float x = (bias + 1.0F) * (((int) (space >> 32) - (int) (size >> 32)) / 2.0F);
        float y = (1.0F + verticalBias) * centerY;
        int roundedX = Math.round(x);
        return Math.round(y) & 0xffffffffL | (long) roundedX << 32;
    }

    /**
     * Returns true if the specified object is a {@code BiasAlignment} with the
     * exact same {@link #horizontalBias} and {@link #verticalBias} as this object.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment alignment = (BiasAlignment) other;
        if (Float.compare(horizontalBias, alignment.horizontalBias) != 0) return false;
        return Float.compare(verticalBias, alignment.verticalBias) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(horizontalBias);
        result = 31 * result + Float.hashCode(verticalBias);
        return result;
    }

    @Override
    public String toString() {
        return Errors.appendAndClose(new StringBuilder("BiasAlignment(horizontalBias=").append(horizontalBias)
                .append(", verticalBias="), verticalBias, ')');
    }
}
