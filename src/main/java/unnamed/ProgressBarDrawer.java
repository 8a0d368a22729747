/*
 * Draws a horizontal progress bar into a Compose DrawScope: a full-length rounded track, and over
 * it a rounded fill whose length follows fraction. Mode 0 uses the primary track height and
 * colours; any other mode uses the secondary ones. The bar thickness is the density-scaled track
 * height times the number in progressState, read on each call. The bar is centred across the
 * canvas. Every offset, size and corner radius is built as two floats packed into one long.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class ProgressBarDrawer implements Function1 {
    public final int mode;
    public final float fraction;
    public final State progressState;

    public ProgressBarDrawer(float fraction, State progressState, int mode) {
        this.mode = mode;
        this.fraction = fraction;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object target) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        State progressState = this.progressState;
        float fraction = this.fraction;
        switch (mode) {
            case 0:
                {
                    // getClass() makes a null target fail at once with a NullPointerException.
                    DrawScope canvas = (DrawScope) target;
                    canvas.getClass();
                    // Sizes and offsets pack two floats into one long, the first one in the high bits.
                    float height = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32));
                    // The first packed component, called height above, is the bar's length. This
                    // second one is the extent the bar is centred across.
                    float width = Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL));
                    float padding = Densities.toPx(canvas, LayoutDimens.PRIMARY_TRACK_HEIGHT);
                    // Thickness is the track height in pixels times the state's number: a 4 px
                    // track and a state of 0.5 give a 2 px bar.
                    float thumbSize = ((Number) progressState.getValue()).floatValue() * padding;
                    // Centres the bar: a cross extent of 40 and a thickness of 4 put it at offset
                    // 18.
                    float trackOffset = (width - thumbSize) / 2.0F;
                    // Fill length is fraction times the full length, clamped to it: fraction 0.5
                    // on a length of 300 gives 150, and fraction 1.5 gives 300.
                    float progressWidth = ContinuationIntrinsics.clamp(fraction * height, 0.0F, height);
                    long bgColor = DrawConstants.PRIMARY_TRACK_COLOR;
                    // The track starts at 0 along the length and at trackOffset across it, and
                    // spans the full length.
                    long bgPosition = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(trackOffset) & 0xffffffffL;
                    long bgSize = (long) Float.floatToRawIntBits(height) << 32
                            | Float.floatToRawIntBits(thumbSize) & 0xffffffffL;
                    // A corner radius of half the thickness rounds both ends fully, so each
                    // rectangle is pill-shaped.
                    float radius = thumbSize / 2.0F;
                    DrawScopes.drawRoundRect(canvas, bgColor, bgPosition, bgSize,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                            240);
                    // With zero or negative fill, only the track is drawn.
                    if (progressWidth > 0.0F) {
                        long fgColor = DrawConstants.PRIMARY_PROGRESS_COLOR;
                        long zeroBits = Float.floatToRawIntBits(0.0F);
                        // This is the same packed offset as the track's, written with the halves
                        // in the other order, so the fill starts where the track starts.
                        DrawScopes.drawRoundRect(canvas, fgColor, Float.floatToRawIntBits(trackOffset) & 0xffffffffL | zeroBits << 32,
                                (long) Float.floatToRawIntBits(progressWidth) << 32 | Float.floatToRawIntBits(thumbSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 240);
                    }
                    return unit;
                }
            default:
                {
                    DrawScope canvas = (DrawScope) target;
                    canvas.getClass();
                    float padding = Densities.toPx(canvas, LayoutDimens.SECONDARY_TRACK_HEIGHT);
                    float thumbSize = ((Number) progressState.getValue()).floatValue() * padding;
                    float trackOffset = (Float.intBitsToFloat((int) (DrawScopes.size(canvas) & 0xffffffffL)) - thumbSize) / 2.0F;
                    float height = Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32));
                    // Clamps fraction into 0..1 before scaling. For a positive length this gives
                    // the same result as the clamp in mode 0.
                    float progressWidth = ContinuationIntrinsics.clamp(fraction, 0.0F, 1.0F) * height;
                    long bgColor = DrawConstants.SECONDARY_TRACK_COLOR;
                    long bgPosition = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(trackOffset) & 0xffffffffL;
                    // Reads the size again instead of reusing height; both give the same first
                    // component.
                    long bgSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (DrawScopes.size(canvas) >> 32))) << 32
                            | Float.floatToRawIntBits(thumbSize) & 0xffffffffL;
                    float radius = thumbSize / 2.0F;
                    DrawScopes.drawRoundRect(canvas, bgColor, bgPosition, bgSize,
                            (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null,
                            240);
                    if (progressWidth > 0.0F) {
                        DrawScopes.drawRoundRect(canvas, DrawConstants.SECONDARY_PROGRESS_COLOR,
                                (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(trackOffset) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(progressWidth) << 32 | Float.floatToRawIntBits(thumbSize) & 0xffffffffL,
                                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL,
                                null, 240);
                    }
                    return unit;
                }
        }
    }
}
