/*
 * Layout modifier that measures its single child with the incoming constraints and reports the
 * child's width and height as its own size, passing an empty map to layout.
 */
package unnamed;

public final class SizedMeasurePolicy extends LayoutNodeBase implements LayoutModifier {
    public float paddingStart;
    public boolean clipOverflow;
    public float paddingTop;

    @Override // unnamed.LayoutNodeBase
    public final boolean autoInvalidate() {
        return false;
    }

    @Override // unnamed.LayoutModifier
    public final LayoutResult measure(RequestFactory factory, Measurable measurable, long j) {
        LazyLayoutState placeable = measurable.measure(j);
        int width = placeable.size;
        int height = placeable.height;
        // Placement is deferred to the ListenerLambda, which receives this node and the measured
        // child.
        return factory.layout(width, height, EmptyMaps.EMPTY_MAP, new ListenerLambda(this, placeable, 21));
    }
}
