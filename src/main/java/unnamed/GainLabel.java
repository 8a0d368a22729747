/*
 * An immutable value holder: both fields are final and set only by the constructor, with no range
 * check on position.
 */
package unnamed;

/** A label of the equalizer's gain axis at a slider position (0..1), e.g. "+12" at 1.0. */
public final class GainLabel {
    public final float position;
    public final String label;

    public GainLabel(float position, String label) {
        this.position = position;
        this.label = label;
    }
}
