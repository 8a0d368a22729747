/*
 * Key for laid-out text whose equality and hash cover the text and eight style values. Each
 * instance also takes a uniqueId from a shared counter, which plays no part in equality, so two
 * keys built from the same arguments are equal yet carry different ids.
 */
package unnamed;

public final class TextLayoutKey {
    public final FontFamilySpec fontFamily;
    public final boolean italic;
    public final float lineHeight;
    public final float fontSize;
    public final float baseline;
    public final float spacing;
    public final long textUnit;
    public final int fontWeight;
    public final String text;
    public final int uniqueId;
    public static final IntLimiter idLock = new IntLimiter(0);
    /**
     * Read and incremented under idLock, so concurrent constructors get distinct ids: 0, 1, 2 in
     * creation order.
     */
    public static int nextId = 0;

    public TextLayoutKey(String text, float fontSize, float lineHeight, float baseline, float spacing, FontFamilySpec fontFamily, long textUnit, int fontWeight, boolean italic) {
        int secondId;
        synchronized (idLock) {
            secondId = nextId++;
        }
        this.text = text;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.baseline = baseline;
        this.spacing = spacing;
        this.fontFamily = fontFamily;
        this.textUnit = textUnit;
        this.fontWeight = fontWeight;
        this.italic = italic;
        this.uniqueId = secondId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextLayoutKey) {
            TextLayoutKey textLayoutKey = (TextLayoutKey) obj;
            // fontSize and lineHeight go through DpUnit.areEqual and textUnit through
            // PackedLong.areEqual, while baseline and spacing use plain float ==, under which NaN
            // never equals itself.
            if (RuntimeChecks.areEqual(this.text, textLayoutKey.text) && DpUnit.areEqual(this.fontSize, textLayoutKey.fontSize) && DpUnit.areEqual(this.lineHeight, textLayoutKey.lineHeight) && this.baseline == textLayoutKey.baseline && this.spacing == textLayoutKey.spacing && this.fontFamily.equals(textLayoutKey.fontFamily) && PackedLong.areEqual(this.textUnit, textLayoutKey.textUnit) && this.fontWeight == textLayoutKey.fontWeight && this.italic == textLayoutKey.italic) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from text.hashCode() * 31 and folds in the same nine fields equals compares, with
        // italic added last; uniqueId is left out.
        int hashCode = this.text.hashCode() * 31;
        float sizeValue = this.fontSize;
        int withLineHeight = Errors.hashWithFloat(this.lineHeight, Errors.hashWithFloat(sizeValue, hashCode, 31), 31);
        float baselineValue = this.baseline;
        int withSpacing = Errors.hashWithFloat(this.spacing, Errors.hashWithFloat(baselineValue, withLineHeight, 31), 31);
        int hashCode2 = (this.fontFamily.hashCode() + withSpacing) * 31;
        int colorSentinel = PackedColor.sentinel;
        int withWeight = HashMix.withInt(this.fontWeight, WorkUtils.hashWithLong(hashCode2, 31, this.textUnit), 31);
        return Boolean.hashCode(this.italic) + withWeight;
    }
}
