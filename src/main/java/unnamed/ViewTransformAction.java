/*
 * A Function1 whose action is chosen by kind, applying the one float field scale to whatever
 * argument that kind expects. Kinds 0, 1 and 5 set uniform view scale, kind 3 sets elevation with
 * a damped scale, and 6, 8 and 10 rotate the view. Kinds 2 and 4 pack the float's bits into a
 * LongResult, 7, 9 and 11 draw a tinted shape crossed by two lines, and all other kinds start a
 * SCALE motion. Each branch casts arg to its own type; only the packing kinds return something
 * other than Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Transform and drawing lambdas, selected by kind.
public final class ViewTransformAction implements Function1 {
    public final int kind;
    public final float scale;

    /**
     * Arguments come as scale first, then kind, the reverse of the field order.
     */
    public ViewTransformAction(float scale, int kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = ge5.a;
        float scale = this.scale;
        switch (kind) {
            case 0:
            case 1:
            case 5: {
                SourceListener source = (SourceListener) arg;
                // getClass() throws NullPointerException on a null argument before any cast is
                // used.
                source.getClass();
                TransformableView view = (TransformableView) source;
                view.setScaleX(scale);
                view.setScaleY(scale);
                // Only kind 5 also resets the translation to offset (0, 0).
                if (kind == 5) {
                    view.setTranslation(OffsetFactory.of(0.0f, 0.0f));
                }
                return unit;
            }
            case 3: {
                SourceListener source = (SourceListener) arg;
                source.getClass();
                TransformableView view = (TransformableView) source;
                view.setElevation(scale);
                // Maps scale linearly onto 0.85..1.0: scale 0 gives 0.85, 0.5 gives 0.925, and 1
                // gives 1.0. Elevation takes scale unchanged.
                view.setScaleX((scale * 0.15f) + 0.85f);
                view.setScaleY((scale * 0.15f) + 0.85f);
                return unit;
            }
            case 2:
            case 4: {
                fz0 draw = (fz0) arg;
                draw.getClass();
                // Masking to 32 bits stops sign extension from filling the upper half. Kind 2
                // keeps the bits in the low half and kind 4 shifts them into the high half.
                long rawScale = FloatBits.toRawBits(scale) & 0xFFFFFFFFL;
                return new LongResult(kind == 2 ? rawScale : rawScale << 32);
            }
            case 6:
            case 8:
            case 10: {
                SourceListener source;
                source = (SourceListener) arg;
                source.getClass();
                ((TransformableView) source).setRotation(scale * 45.0f);
                return unit;
            }
            case 7:
            case 9:
            case 11: {
                DrawingCanvas canvas = (DrawingCanvas) arg;
                canvas.getClass();
                // The fill tint comes from ContinuationIntrinsics.lerp over the start and end
                // tints, driven by scale.
                long tint = ContinuationIntrinsics.lerp(DrawConstants.TINT_START, DrawConstants.TINT_END, scale);
                // The canvas size is a packed long with width float bits in the high 32 and height
                // in the low 32, as the shifts below read it. The stroke width is one sixteenth of
                // minDimension, so a minDimension of 160 gives 10.
                float radius = PackedFloat.minDimension(canvas.getSize()) / 16.0f;
                float cx = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) / 2.0f;
                float cy = Float.intBitsToFloat((int) (canvas.getSize() & 0xFFFFFFFFL)) / 2.0f;
                // Re-packs the half width and half height the same way to form the centre; a
                // 200x100 canvas gives centre (100, 50).
                long center = ((long) Float.floatToRawIntBits(cx) << 32) | (Float.floatToRawIntBits(cy) & 0xFFFFFFFFL);
                DrawingCanvas.drawBlob(canvas, tint, PackedFloat.minDimension(canvas.getSize()) / 2.0f, center, 0.0f, null, 0, 120);
                // Both lines span 20% to 80% of minDimension, so with 100 they run from 20 to 80.
                float start = PackedFloat.minDimension(canvas.getSize()) * 0.2f;
                float end = PackedFloat.minDimension(canvas.getSize()) * 0.8f;
                tint = DrawConstants.STROKE_COLOR;
                float f = Float.intBitsToFloat((int) (center >> 32));
                // First line is vertical: both ends take the centre x, and y runs from start to
                // end.
                DrawingCanvas.drawLine(canvas, tint,
                        ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(start) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32)
                                | (Float.floatToRawIntBits(end) & 0xFFFFFFFFL)),
                        radius, null, 480);
                // Second line is horizontal at the centre y, running from x start to end, which
                // forms a cross with the first.
                DrawingCanvas.drawLine(canvas, DrawConstants.STROKE_COLOR,
                        (((long) Float.floatToRawIntBits(start) << 32)
                                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL))) & 0xFFFFFFFFL)),
                        (((long) Float.floatToRawIntBits(end) << 32)
                                | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 0xFFFFFFFFL))) & 0xFFFFFFFFL)),
                        radius, null, 480);
                return unit;
            }
            default: {
                DrawSpec draw = (DrawSpec) arg;
                draw.getClass();
                // Scale is clamped to 0..1 for the animation target, so 1.5 is passed as 1.
                AnimationSpec2 animation = new AnimationSpec2(ContinuationIntrinsics.clamp(scale, 0.0f, 1.0f), new ValueRange(0.0f, 1.0f));
                MotionProperty[] properties = MotionSpecs.PROPERTIES;
                MotionKey key = MotionKeys.SCALE;
                MotionProperty property1 = MotionSpecs.PROPERTIES[1];
                ((MotionTarget) draw).animate(key, animation);
                return unit;
            }
        }
    }
}
