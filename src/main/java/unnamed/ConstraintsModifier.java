/*
 * Layout modifier that turns four optional size bounds into packed pixel constraints and applies
 * them when measuring its single child; each bound is a float where NaN means unset.
 * resolveConstraints does the conversion and is called afresh by measure and by each intrinsic
 * query, so changed fields take effect on the next call. When reverse is set, measure intersects
 * the incoming constraints with the resolved ones; otherwise each set bound overrides the incoming
 * one. The intrinsic methods answer from the resolved constraints when an axis is fixed and
 * otherwise ask the child.
 */
package unnamed;

public final class ConstraintsModifier extends LayoutNodeBase implements LayoutModifier {
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean reverse;
    public float minWidth;

    /**
     * Rounds each bound with scope.roundToPx and clamps negatives to 0. An unset max becomes
     * Integer.MAX_VALUE (unbounded) and an unset min becomes 0. Each min is capped at its max, so
     * if minWidth rounds to 120 and maxWidth to 80, the width range is 80..80.
     */
    public final long resolveConstraints(RequestFactory scope) {
        boolean maxWidthUnset = Float.isNaN(maxWidth);
        int resolvedMinHeight = 0;
        int resolvedMaxWidth;
        if (!maxWidthUnset) {
            resolvedMaxWidth = scope.roundToPx(maxWidth);
            if (resolvedMaxWidth < 0) {
                resolvedMaxWidth = 0;
            }
        } else {
            resolvedMaxWidth = Integer.MAX_VALUE;
        }
        int resolvedMaxHeight;
        if (!Float.isNaN(maxHeight)) {
            resolvedMaxHeight = scope.roundToPx(maxHeight);
            if (resolvedMaxHeight < 0) {
                resolvedMaxHeight = 0;
            }
        } else {
            resolvedMaxHeight = Integer.MAX_VALUE;
        }
        int resolvedMinWidth;
        if (!Float.isNaN(minWidth)) {
            resolvedMinWidth = scope.roundToPx(minWidth);
            if (resolvedMinWidth < 0) {
                resolvedMinWidth = 0;
            }
            if (resolvedMinWidth > resolvedMaxWidth) {
                resolvedMinWidth = resolvedMaxWidth;
            }
            // A min that reached Integer.MAX_VALUE falls back to 0; this can only happen when its
            // max is Integer.MAX_VALUE too. The height branch below does the same by leaving
            // resolvedMinHeight at 0.
            if (resolvedMinWidth == Integer.MAX_VALUE) {
                resolvedMinWidth = 0;
            }
        } else {
            resolvedMinWidth = 0;
        }
        if (!Float.isNaN(minHeight)) {
            int height = scope.roundToPx(minHeight);
            if (height < 0) {
                height = 0;
            }
            if (height > resolvedMaxHeight) {
                height = resolvedMaxHeight;
            }
            if (height != Integer.MAX_VALUE) {
                resolvedMinHeight = height;
            }
        }
        return ConstraintMath.createConstraints(resolvedMinWidth, resolvedMaxWidth, resolvedMinHeight, resolvedMaxHeight);
    }

    /**
     * A fixed resolved height is returned directly, without asking the child.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        long constraints = resolveConstraints(scope);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        // Unless reverse is set, the given width is mapped through ConstraintMath.toOppositeAxis
        // with the resolved constraints before the child is asked. The child's answer always goes
        // through fromOppositeAxis.
        return ConstraintMath.fromOppositeAxis(measurable.minIntrinsicHeight(!reverse ? ConstraintMath.toOppositeAxis(width, constraints) : width), constraints);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
        long constraints = resolveConstraints(scope);
        if (ConstraintBits.hasFixedHeight(constraints)) {
            return ConstraintBits.maxHeight(constraints);
        }
        return ConstraintMath.fromOppositeAxis(measurable.maxIntrinsicHeight(!reverse ? ConstraintMath.toOppositeAxis(width, constraints) : width), constraints);
    }

    @Override
    public final MeasureResult measure(RequestFactory scope, Measurable measurable, long incoming) {
        long target = resolveConstraints(scope);
        long constraints;
        if (reverse) {
            // In reverse mode, incoming and resolved constraints are combined through
            // ConstraintMath.intersect instead of being chosen bound by bound.
            constraints = ConstraintMath.intersect(incoming, target);
        } else {
            int minW;
            if (!Float.isNaN(minWidth)) {
                minW = ConstraintBits.minWidth(target);
            } else {
                // An unset min width keeps the incoming min but never goes above the resolved max.
                // An unset max width keeps the incoming max but never goes below the resolved min.
                // Example: incoming width 300..500 with only maxWidth resolving to 200 gives
                // 200..200, since the incoming min of 300 is capped at 200.
                minW = ConstraintBits.minWidth(incoming);
                int limit = ConstraintBits.maxWidth(target);
                if (minW > limit) {
                    minW = limit;
                }
            }
            int maxW;
            if (!Float.isNaN(maxWidth)) {
                maxW = ConstraintBits.maxWidth(target);
            } else {
                maxW = ConstraintBits.maxWidth(incoming);
                int limit = ConstraintBits.minWidth(target);
                if (maxW < limit) {
                    maxW = limit;
                }
            }
            int minH;
            if (!Float.isNaN(minHeight)) {
                minH = ConstraintBits.minHeight(target);
            } else {
                // Heights follow the same rules as widths.
                minH = ConstraintBits.minHeight(incoming);
                int limit = ConstraintBits.maxHeight(target);
                if (minH > limit) {
                    minH = limit;
                }
            }
            int maxH;
            if (!Float.isNaN(maxHeight)) {
                maxH = ConstraintBits.maxHeight(target);
            } else {
                maxH = ConstraintBits.maxHeight(incoming);
                int limit = ConstraintBits.minHeight(target);
                if (maxH < limit) {
                    maxH = limit;
                }
            }
            constraints = ConstraintMath.createConstraints(minW, maxW, minH, maxH);
        }
        // The child is measured once with the chosen constraints, and its width and height become
        // this node's size. The placeable is wrapped in a PlacementBlock and reported with
        // EmptyMaps.EMPTY.
        LazyLayoutState placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock placement = new PlacementBlock(placeable, 4);
        return scope.createRequest(width, height, EmptyMaps.EMPTY, placement);
    }

    /**
     * A fixed resolved width is returned directly, without asking the child.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        long constraints = resolveConstraints(scope);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        // Mirrors the height case with the helpers swapped: fromOppositeAxis is applied to the
        // given height, and toOppositeAxis to the child's answer.
        return ConstraintMath.toOppositeAxis(measurable.minIntrinsicWidth(!reverse ? ConstraintMath.fromOppositeAxis(height, constraints) : height), constraints);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
        long constraints = resolveConstraints(scope);
        if (ConstraintBits.hasFixedWidth(constraints)) {
            return ConstraintBits.maxWidth(constraints);
        }
        return ConstraintMath.toOppositeAxis(measurable.maxIntrinsicWidth(!reverse ? ConstraintMath.fromOppositeAxis(height, constraints) : height), constraints);
    }
}
