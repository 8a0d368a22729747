/*
 * Holds the packed color values for a selection handle and selection background, with value
 * equality, hashing and a readable toString.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    /**
     * Equal when both color pairs match under ColorSpaceCheck.colorsEqual rather than raw ==.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SelectionColors) {
                SelectionColors selectionColors = (SelectionColors) obj;
                if (ColorSpaceCheck.colorsEqual(this.selectionHandleColor, selectionColors.selectionHandleColor) && ColorSpaceCheck.colorsEqual(this.selectionBackgroundColor, selectionColors.selectionBackgroundColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes 31 × hash(handle) + hash(background), using the same two fields as equals.
        return Long.hashCode(this.selectionBackgroundColor) + (Long.hashCode(this.selectionHandleColor) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
        // Formats the handle color with appendFormattedLong and the background color with
        // ColorValues.colorToString.
        WorkUtils.appendFormattedLong(this.selectionHandleColor, ", selectionBackgroundColor=", sb);
        return sb.append(ColorValues.colorToString(this.selectionBackgroundColor)).append(')').toString();
    }
}
