/*
 * An immutable path node holding two offset pairs, with value equality, hashing and a readable
 * string over all four floats.
 */
package unnamed;

public final class RelativeQuadTo extends VectorPathNode {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        // Passes 1 to the VectorPathNode constructor.
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // the Float.hashCode used in hashCode.
        return Float.compare(this.dx1, relativeQuadTo.dx1) == 0 && Float.compare(this.dy1, relativeQuadTo.dy1) == 0 && Float.compare(this.dx2, relativeQuadTo.dx2) == 0 && Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in the order dx1, dy1, dx2, dy2, with 31 as the multiplier at each
        // step, so equal nodes hash equally.
        return Float.hashCode(this.dy2) + Errors.mixHash(this.dx2, Errors.mixHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("RelativeQuadTo(dx1=");
        s.append(this.dx1);
        s.append(", dy1=");
        s.append(this.dy1);
        s.append(", dx2=");
        s.append(this.dx2);
        s.append(", dy2=");
        // appendEnd receives the last value and the closing ')' to finish the string.
        return Errors.appendEnd(s, this.dy2, ')');
    }
}
