/*
 * Immutable value for a hinge: its bounds rectangle plus four boolean traits. Equality, hash and
 * string form are all built from these five fields.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class HingeInfo {
    public final Rect bounds;
    public final boolean isFlat;
    public final boolean isVertical;
    public final boolean isSeparating;
    public final boolean isOccluding;

    public HingeInfo(Rect bounds, boolean isFlat, boolean isVertical, boolean isSeparating,
            boolean isOccluding) {
        this.bounds = bounds;
        this.isFlat = isFlat;
        this.isVertical = isVertical;
        this.isSeparating = isSeparating;
        this.isOccluding = isOccluding;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise the object must be a HingeInfo whose bounds
        // match by Rect.equals and whose four flags each match.
        if (this != other) {
            if (other instanceof HingeInfo) {
                HingeInfo that = (HingeInfo) other;
                Rect otherBounds = that.bounds;
                if (this.bounds.equals(otherBounds) && isFlat == that.isFlat && isVertical == that.isVertical
                        && isSeparating == that.isSeparating && isOccluding == that.isOccluding) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The bounds hash times 31 is fed through HashCodes.mixBoolean with isFlat, isVertical and
        // isSeparating in turn, and isOccluding's Boolean.hashCode is added last. Objects equal
        // under equals agree on every input, so they hash alike.
        int hash = HashCodes.mixBoolean(HashCodes.mixBoolean(HashCodes.mixBoolean(bounds.hashCode() * 31, 31, isFlat),
                31, isVertical), 31, isSeparating);
        return Boolean.hashCode(isOccluding) + hash;
    }

    @Override
    public final String toString() {
        return "HingeInfo(bounds=" + bounds + ", isFlat=" + isFlat + ", isVertical=" + isVertical
                + ", isSeparating=" + isSeparating + ", isOccluding=" + isOccluding + ")";
    }
}
