/*
 * Describes an indication with an enabled flag, an elevation and a duration, and creates a
 * BoundedIndicationNode for an interaction source. equals and hashCode compare all three values,
 * so equal specs can be shared or cached together.
 */
package unnamed;

public final class AnimationSpec4 implements IndicationFactory {
    public final boolean enabled;
    public final float elevation;
    public final long durationMillis;

    public AnimationSpec4(boolean enabled, float elevation, long durationMillis) {
        this.enabled = enabled;
        this.elevation = elevation;
        this.durationMillis = durationMillis;
    }

    @Override
    public final IndicationNode create(InteractionEvents interactionSource) {
        // The provider receives this whole spec, while the node gets only the enabled flag and the
        // elevation directly.
        IndexedValueProvider valueProvider = new IndexedValueProvider(1, this);
        return new BoundedIndicationNode(interactionSource, this.enabled, this.elevation, valueProvider);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AnimationSpec4) {
            AnimationSpec4 that = (AnimationSpec4) other;
            // Elevation and duration are compared through helper equality functions rather than
            // with ==.
            if (this.enabled == that.enabled && DimensionValues.equal(this.elevation, that.elevation)) {
                int colorDefault = ColorValues.defaultValue;
                return ColorSpaceCheck.equal(this.durationMillis, that.durationMillis);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with enabled true, Boolean.hashCode gives 1231, and 1231 × 31 = 38161 is
        // combined with the elevation; the duration's hash is then added.
        int p = FloatHashing.combine(this.elevation, Boolean.hashCode(this.enabled) * 31, 961);
        int colorDefault = ColorValues.defaultValue;
        return Long.hashCode(this.durationMillis) + p;
    }
}
