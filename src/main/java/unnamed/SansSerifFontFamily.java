/*
 * Font family with no fields, told apart only by its fixed toString text "FontFamily.SansSerif".
 */
package unnamed;

public final class SansSerifFontFamily extends FontFamilyBase {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
