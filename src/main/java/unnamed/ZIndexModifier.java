/*
 * A layout node that measures its single child with the incoming constraints and reports the
 * child's width and height as its own, with an empty map of extra layout data.
 */
package unnamed;

public final class ZIndexModifier extends LayoutNodeBase implements md2 {
    public float zIndex;

    @Override
    public final LayoutResult measure(yq2 factory, rq2 measurable, long constraints) {
        LazyLayoutState placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        // Placement is left to a BranchLambda that holds both the placeable and this node.
        BranchLambda layoutBlock = new BranchLambda(placeable, this, 22);
        return factory.createRequest(width, height, EmptyMaps.INSTANCE, layoutBlock);
    }

    @Override
    public final String toString() {
        return Errors.appendAndClose(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
    }
}
