/*
 * Lays out one child inside padding: the child is measured with constraints shrunk by the summed
 * left plus right and top plus bottom pixels, and the reported size is the child's size plus that
 * padding, clamped to the incoming constraints.
 */
package unnamed;

public final class OffsetPaddingModifier extends LayoutNodeBase implements LayoutModifier {
    public float top;
    public float right;
    public float bottom;
    public boolean includeExtra;
    public float left;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        int leftPx = measureScope.roundToPx(this.left);
        int horizontal = measureScope.roundToPx(this.right) + leftPx;
        int topPx = measureScope.roundToPx(this.top);
        int vertical = measureScope.roundToPx(this.bottom) + topPx;
        Placeable placeable = measurable.measure(Constraints.offset(-horizontal, -vertical, j));
        // With 8 px on each side and a 100 px child, the width is 116 before clamping.
        int width = Constraints.constrainWidth(placeable.width + horizontal, j);
        int height = Constraints.constrainHeight(placeable.height + vertical, j);
        ListenerLambda placement = new ListenerLambda(this, placeable, 23);
        return measureScope.layout(width, height, EmptyMap.INSTANCE, placement);
    }
}
