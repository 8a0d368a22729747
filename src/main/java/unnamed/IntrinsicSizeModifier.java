/*
 * Layout modifier that enforces a minimum width and height, each a float that NaN leaves unset.
 * The intrinsic-size queries raise the child's answer to the rounded minimum. measure replaces a
 * zero incoming minimum with the modifier's own and passes the incoming maxima through unchanged.
 * The node takes the size of its measured child.
 */
package unnamed;

public final class IntrinsicSizeModifier extends LayoutNodeBase implements LayoutModifier {
    public float minHeight;
    public float minWidth;

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, IntrinsicSource measurable, int width) {
        int min = measurable.minIntrinsicHeight(width);
        // An unset minimum becomes 0, which never raises a non-negative intrinsic height.
        int px = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return min < px ? px : min;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, IntrinsicSource measurable, int width) {
        int max = measurable.maxIntrinsicHeight(width);
        int px = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return max < px ? px : max;
    }

    @Override
    public final MeasureOutcome measure(MeasuringScope measure, MeasurableNode measurable, long j) {
        int m;
        int m2;
        // A missing minimum in the incoming constraints is replaced by the modifier's minimum,
        // clamped to 0..max
        if (Float.isNaN(this.minWidth) || ConstraintBits.minWidth(j) != 0) {
            // A minimum set by the parent is kept as is, so the modifier only fills in a minimum
            // of 0.
            m = ConstraintBits.minWidth(j);
        } else {
            // A minWidth rounding to 144 px under a max width of 100 gives a minimum of 100; a
            // negative result becomes 0.
            int px = measure.roundToPx(this.minWidth);
            m = ConstraintBits.maxWidth(j);
            if (px < 0) {
                px = 0;
            }
            if (px <= m) {
                m = px;
            }
        }
        int h = ConstraintBits.maxWidth(j);
        if (Float.isNaN(this.minHeight) || ConstraintBits.minHeight(j) != 0) {
            m2 = ConstraintBits.minHeight(j);
        } else {
            int px = measure.roundToPx(this.minHeight);
            m2 = ConstraintBits.maxHeight(j);
            if (px < 0) {
                px = 0;
            }
            if (px <= m2) {
                m2 = px;
            }
        }
        int g = ConstraintBits.maxHeight(j);
        PlaceableFirst placeable = measurable.measure(ConstraintFactory.create(m, h, m2, g));
        int i2 = placeable.width;
        int i3 = placeable.height;
        zr placementBlock = new zr(placeable, 9);
        // The reported size is the child's, with no alignment lines.
        return measure.createRequest(i2, i3, EmptyMaps.EMPTY, placementBlock);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, IntrinsicSource measurable, int height) {
        int m = measurable.minIntrinsicWidth(height);
        int px = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return m < px ? px : m;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicSource measurable, int height) {
        int p = measurable.maxIntrinsicWidth(height);
        int px = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return p < px ? px : p;
    }
}
