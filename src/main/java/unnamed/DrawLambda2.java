/*
 * Captured placement step: when invoked with a LazyStateScope it places the captured layout state
 * through BoxPlacement.placeChild, passing the measure input, the two ints and the overflow
 * layout's alignment, and returns VoidResult.
 */
package unnamed;

public final class DrawLambda2 implements Func1 {
    public final LazyLayoutState node;
    public final MeasureInput style;
    public final MeasureHost density;
    public final int minWidth;
    public final int maxLines;
    public final OverflowLayout overflow;

    public DrawLambda2(LazyLayoutState container, MeasureInput counter, MeasureHost outer, int minWidth, int maxLines, OverflowLayout result) {
        this.node = container;
        this.style = counter;
        this.density = outer;
        this.minWidth = minWidth;
        this.maxLines = maxLines;
        this.overflow = result;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyStateScope drawScope = (LazyStateScope) obj;
        // The direction is read from the host on each invoke rather than when the lambda is built,
        // so a later change is picked up.
        LayoutDirectionValue layoutDirection = this.density.getLayoutDirection();
        AlignmentSpec actualOverflow = this.overflow.alignment;

        BoxPlacement.placeChild(drawScope, this.node, this.style, layoutDirection, this.minWidth, this.maxLines, actualOverflow);
        return VoidResult.INSTANCE;
    }
}
