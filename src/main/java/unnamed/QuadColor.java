/*
 * Value holding four longs, compared pairwise with vd5.a.
 */
package unnamed;

public final class QuadColor {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public QuadColor(long firstColor, long secondColor, long thirdColor, long fourthColor) {
        this.first = firstColor;
        this.second = secondColor;
        this.third = thirdColor;
        this.fourth = fourthColor;
    }

    @Override
    public boolean equals(Object $result) {
        QuadColor other;
        // Equal to itself, or to another QuadColor whose four fields each pass vd5.a in order.
        if ((this == $result) || ($result != null && $result instanceof QuadColor) && vd5.a(this.first, (other = (QuadColor) $result).first) && vd5.a(this.second, other.second) && vd5.a(this.third, other.third) && vd5.a(this.fourth, other.fourth)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds first through third via hashCombine with factor 31, then adds the fourth's hash
        // without a further multiply.
        int $result = OutlinedCalls.hashCombine(OutlinedCalls.hashCombine(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third);
        return Long.hashCode(this.fourth) + $result;
    }
}
