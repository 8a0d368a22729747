/*
 * Builds shared selection defaults once at class load: a spring spec, and colors pairing one fixed
 * ARGB color with the same color at 0.4 alpha.
 */
package unnamed;

public abstract class SelectionDefaults {
    public static final SpringSpec springSpec;
    public static final SelectionColors defaultSelectionColors;

    static {
        springSpec = new SpringSpec(0, new SpringSelectionColors(8));
        long color = ColorConversions.fromArgb(4282550004L);
        defaultSelectionColors = new SelectionColors(color, ColorValues.withAlpha(color, 0.4f));
    }
}
