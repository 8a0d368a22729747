/*
 * Four quality settings; declaration order fixes their ordinals from 0 to 3.
 */
package unnamed;

public enum RenderQuality {
    NEUTRAL,
    LOW_QUALITY,
    HIGH_QUALITY,
    CUSTOM;

    RenderQuality() {
    }
}
