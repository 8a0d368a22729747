/*
 * Draw modifier node that paints a background colour and an optional brush behind the node's
 * content, filled in a shape. When the shape field is the rectangle key, both fills cover the
 * whole draw area; otherwise an outline is obtained for the current size, layout direction and
 * shape, cached across draws, and used for both fills. onReset clears that cache and asks for a
 * redraw.
 */
package unnamed;

public final class DrawableNode extends LayoutNodeBase implements ResultListener, ObserverNode, SemanticsHost {
    /**
     * Brush for the second fill layer; null skips it.
     */
    public FillBrush painter;
    /**
     * Shape spec compared against CacheKeys.rectangle; any other value goes through the outline
     * path.
     */
    public ShapeSpec layoutDirection;
    public float alpha;
    /**
     * Outline produced while observeReads runs; onEvent takes it and sets the field back to null.
     */
    public ShapeOutline pendingPainter;
    /**
     * cachedSize, cachedDirection, cachedPainter and cachedLayoutDirection are the inputs and
     * result of the last outline computation.
     */
    public long cachedSize;
    public LayoutDir cachedDirection;
    public ShapeOutline cachedPainter;
    public ShapeSpec cachedLayoutDirection;
    /**
     * Background colour; ColorValues.unspecified turns the colour fill off.
     */
    public long cachedColor;

    @Override
    public void onEvent(ContentDrawContext event) {
        DrawingCanvas canvas = event.drawScope;

        boolean isDefaultLayoutDirection = this.layoutDirection == CacheKeys.rectangle;
        if (isDefaultLayoutDirection) {
            boolean isNotModulate = !ColorCompare.same(this.cachedColor, ColorValues.unspecified);
            if (isNotModulate) {
                DrawingCanvas.fillColor(
                        event,
                        this.cachedColor,
                        0L,
                        0.0F,
                        126
                );
            }

            FillBrush brush = this.painter;
            if (brush != null) {
                DrawingCanvas.fillBrush(
                        event,
                        brush,
                        0L,
                        0L,
                        this.alpha,
                        null,
                        118
                );
            }
        } else {
            // The cached outline is reused only if size, layout direction and shape all match the
            // last computation.
            boolean sizeMatches = PackedFloat.sizeEquals(canvas.getSize(), this.cachedSize);
            boolean layoutDirMatches = sizeMatches
                    && event.getLayoutDirection() == this.cachedDirection
                    && ObjectChecks.areEqual(cachedLayoutDirection, this.layoutDirection);

            ShapeOutline painter;
            if (sizeMatches && layoutDirMatches) {
                painter = this.cachedPainter;
                painter.getClass();
            } else {
                AnimationSpecsKt.observeReads(
                        this,
                        new SwitchLambda2(this, event, 4)
                );

                // The outline is taken from pendingPainter after the observed block and the field
                // is cleared so a later draw cannot pick it up again.
                painter = pendingPainter;
                pendingPainter = null;
            }

            this.cachedPainter = painter;
            this.cachedSize = canvas.getSize();
            cachedDirection = event.getLayoutDirection();
            this.cachedLayoutDirection = this.layoutDirection;
            painter.getClass();

            boolean isNotModulate = !ColorCompare.same(this.cachedColor, ColorValues.unspecified);
            if (isNotModulate) {
                FloatBits.drawOutline(event, painter, this.cachedColor);
            }

            FillBrush brush = this.painter;
            if (brush != null) {
                float alpha = this.alpha;
                boolean isRectPainter = painter instanceof RectOutline;

                FillStyle style = FillStyle.INSTANCE;
                if (isRectPainter) {
                    RectOutline rectPainter = (RectOutline) painter;
                    RectBounds size = rectPainter.rect;

                    float left = size.left;
                    float top = size.top;

                    // Packs left into the high 32 bits and top into the low 32; the mask stops a
                    // negative top, whose int bits sign-extend, from overwriting left. Example:
                    // left 0f, top 1f gives 0x000000003F800000.
                    long topLeft = (long) Float.floatToRawIntBits(left) << 32
                            | (long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL;

                    long sizePacked = FloatBits.sizeOf(size);

                    event.drawRect(
                            brush,
                            topLeft,
                            sizePacked,
                            alpha,
                            style,
                            3
                    );
                } else {
                    DrawPath shape;

                    if (painter instanceof RoundedOutline) {
                        RoundedOutline rrPainter = (RoundedOutline) painter;
                        shape = rrPainter.path;

                        if (shape == null) {
                            RoundRectBounds bounds = rrPainter.bounds;

                            float top = bounds.top;
                            float left = bounds.left;

                            // The x radius of the top-left corner, taken from the high half of
                            // topLeftRadius, is used for both axes of every corner.
                            float cornerRadius = Float.intBitsToFloat((int) (bounds.topLeftRadius >> 32));

                            long topLeftPacked = (long) Float.floatToRawIntBits(left) << 32
                                    | (long) Float.floatToRawIntBits(top) & 0xFFFFFFFFL;

                            float right = bounds.right;
                            float bottom = bounds.bottom;

                            // Despite its name this packs width and height: right 110, left 10
                            // gives a width of 100.
                            long rightBottomPacked = (long) Float.floatToRawIntBits(right - left) << 32
                                    | (long) Float.floatToRawIntBits(bottom - top) & 0xFFFFFFFFL;

                            long widthHeightPacked = (long) Float.floatToRawIntBits(cornerRadius) << 32
                                    | (long) Float.floatToRawIntBits(cornerRadius) & 0xFFFFFFFFL;

                            event.drawRoundRect(
                                    brush,
                                    topLeftPacked,
                                    rightBottomPacked,
                                    widthHeightPacked,
                                    alpha,
                                    style
                            );
                        } else {
                            event.drawPath(
                                    shape,
                                    brush,
                                    alpha,
                                    style,
                                    3
                            );
                        }
                    } else {
                        // Any outline type other than rectangle, rounded or path goes to
                        // ImmutableGuard.fail, and the return skips drawContent.
                        if (!(painter instanceof PathOutline)) {
                            ImmutableGuard.fail();

                            return;
                        }

                        PathOutline pathPainter = (PathOutline) painter;
                        shape = pathPainter.path;

                        event.drawPath(
                                shape,
                                brush,
                                alpha,
                                style,
                                3
                        );
                    }
                }
            }
        }

        // Content is drawn after both fills so it sits on top of the background.
        event.drawContent();
    }

    @Override
    public boolean isSized() {
        return false;
    }

    @Override
    public void onRemeasure(DrawSpec drawModifier) {
    }

    @Override
    public void onReset() {
        // Clears every cached outline input, then invalidateDraw asks for the node to be drawn
        // again.
        this.cachedSize = 9205357640488583168L;
        this.cachedDirection = null;
        this.cachedPainter = null;
        this.cachedLayoutDirection = null;

        NodeInvalidation.invalidateDraw(this);
    }
}
