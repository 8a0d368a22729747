/*
 * Builds a CursorAnchorInfo for the view held in inputContext and hands it to the
 * InputMethodManager. updateCursorAnchorInfo lets matrixUpdater fill matrixValues, maps them to
 * the screen with layoutCoordinates and loads them into transformMatrix. It then writes the
 * selection and, as the show flags allow, the insertion marker, per-character composing bounds,
 * editor bounds on API 33+ and visible line bounds on API 34+. layoutResult, offsetMapping,
 * textLayoutInfo, visibleRect and editorBounds must be set before a call, and the builder, matrix
 * and array are reused across calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorInfoUpdater {
    public final ScreenTransformSource layoutCoordinates;
    public final BindRequest inputContext;
    public final Object lock;
    public final float[] matrixValues;
    /**
     * Starts as NoOpLambdas.NO_OP; it is invoked before each update to write the local transform
     * into matrixValues.
     */
    public Function1 matrixUpdater;
    public final Matrix transformMatrix;

    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    /**
     * These four flags choose which optional sections go into each update; all start false, so a
     * fresh instance sends only the matrix and selection.
     */
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean showVisibleLineBounds;
    public boolean showEditorBounds;
    /**
     * Cleared at the end of each update that reaches the InputMethodManager; an early return
     * leaves it unchanged.
     */
    public boolean updateScheduled;
    public boolean pendingSelectionUpdate;
    public EditorSession layoutResult;
    public TextLayoutSnapshot textLayoutInfo;
    public OffsetTranslator offsetMapping;
    public HingeBounds visibleRect;
    public HingeBounds editorBounds;

    public CursorAnchorInfoUpdater(ScreenTransformSource layoutCoordinates, BindRequest inputContext) {
        this.layoutCoordinates = layoutCoordinates;
        this.inputContext = inputContext;
        this.lock = new Object();
        this.matrixUpdater = NoOpLambdas.NO_OP;
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixValues.create();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo() {
        InputMethodManager manager = (InputMethodManager) ((LazyValue) this.inputContext.inputMethodManager)
                .getValue();

        View view = (View) this.inputContext.view;

        // Nothing is built or sent while the input method is not active for this view.
        if (!manager.isActive(view)) {
            return;
        }

        Matrix matrix = this.transformMatrix;

        // Order matters: matrixUpdater writes first, transformToScreen then works on that same
        // array, and only the result is copied into the Matrix.
        this.matrixUpdater.invoke(new MatrixValues(this.matrixValues));
        this.layoutCoordinates.transformToScreen(this.matrixValues);
        FlowBuilder.setFrom(matrix, this.matrixValues);

        long selection = this.layoutResult.selection;
        // Null checks that throw before the shared builder is reset, so a missing field fails
        // without leaving half-built state.
        this.offsetMapping.getClass();
        this.textLayoutInfo.getClass();
        this.visibleRect.getClass();
        this.editorBounds.getClass();
        CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
        // The builder is reused, so reset drops everything from the previous update.
        builder.reset();
        builder.setMatrix(matrix);

        SelectionUtils composition = this.layoutResult.composition;

        // Taking min and max of the packed selection gives start and end in order even when the
        // selection runs backwards.
        builder.setSelectionRange(
                SelectionUtils.min(selection),
                SelectionUtils.max(selection)
        );

        // Flag bits: 1 = visible region, 2 = invisible region, 4 = right-to-left
        if (this.showInsertionMarker) {
            int selectionOffset = SelectionUtils.min(selection);

            // A negative selection start leaves the insertion marker out.
            if (selectionOffset >= 0) {
                int transformedOffset = this.offsetMapping.originalToTransformed(selectionOffset);
                HingeBounds cursorRect = this.textLayoutInfo
                        .cursorRect(transformedOffset);

                // Clamps the cursor's left edge between 0 and the upper 32 bits of
                // textLayoutInfo.size; for example, a left of -3 becomes 0.
                float x = MathUtils.coerceIn(
                        cursorRect.left,
                        0.0F,
                        (int) (this.textLayoutInfo.size >> 32)
                );

                // The top and bottom cursor points are both tested with o75.x against visibleRect,
                // and the two results decide bits 1 and 2.
                boolean startInVisible = o75.x(
                        this.visibleRect,
                        x,
                        cursorRect.top
                );
                boolean endInVisible = o75.x(
                        this.visibleRect,
                        x,
                        cursorRect.bottom
                );
                // Named ltr but true when the direction is Rtl, and it sets bit 4.
                boolean ltr = this.textLayoutInfo
                        .bidiDirectionAt(transformedOffset) == LayoutTextDirection.Rtl;

                int flags = 0;
                // Trace: top true and bottom false gives 1 | 2 = 3; both true gives 1; both false
                // gives 2.
                if (startInVisible || endInVisible) {
                    flags |= 1;
                }
                if (!startInVisible || !endInVisible) {
                    flags |= 2;
                }
                if (ltr) {
                    flags |= 4;
                }

                // cursorRect.bottom is passed both as the baseline and as the bottom.
                builder.setInsertionMarkerLocation(
                        x,
                        cursorRect.top,
                        cursorRect.bottom,
                        cursorRect.bottom,
                        flags
                );
            }
        }

        if (this.showComposingText) {
            // Without a composition both ends are -1 and the section is skipped.
            int compositionStart = composition != null
                    ? SelectionUtils.min(composition.packedValue)
                    : -1;
            int compositionEnd = composition != null
                    ? SelectionUtils.max(composition.packedValue)
                    : -1;

            // Also skips an empty composition, where start equals end.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                // The composing text is cut from layoutResult's text using original offsets, while
                // the bounds below are looked up by transformed offsets.
                builder.setComposingText(
                        compositionStart,
                        this.layoutResult.annotatedText.text
                                .subSequence(
                                        compositionStart,
                                        compositionEnd
                                )
                );

                int transformedStart = this.offsetMapping
                        .originalToTransformed(compositionStart);
                int transformedEnd = this.offsetMapping
                        .originalToTransformed(compositionEnd);
                // Four floats per transformed character (left, top, right, bottom); a transformed
                // range from 5 to 8 needs 12 floats.
                int visualBoundsSize = (transformedEnd - transformedStart)
                        * 4;
                float[] visualBounds = new float[visualBoundsSize];

                this.textLayoutInfo.paragraphs.fillBoundingBoxes(
                        TableInfoReader.textRange(transformedStart, transformedEnd),
                        visualBounds
                );

                // Walks original offsets and maps each one to its box: if i maps to 6 and
                // transformedStart is 5, its box starts at slot 4. Each mapped index must lie
                // between transformedStart and transformedEnd - 1, or the read throws
                // ArrayIndexOutOfBoundsException.
                for (int i = compositionStart; i < compositionEnd; i++) {
                    int transformedIndex = this.offsetMapping
                            .originalToTransformed(i);
                    int boundsIndex = (transformedIndex - transformedStart)
                            * 4;

                    float textLeft = visualBounds[boundsIndex];
                    float textTop = visualBounds[boundsIndex + 1];
                    float textRight = visualBounds[boundsIndex + 2];
                    float textBottom = visualBounds[boundsIndex + 3];

                    // Strict overlap test against the visible rectangle using non-short-circuit &;
                    // a box that only touches an edge counts as off screen.
                    boolean textOnScreen = this.visibleRect.left < textRight
                            & textLeft < this.visibleRect.right
                            & this.visibleRect.top < textBottom
                            & textTop < this.visibleRect.bottom;

                    boolean topInBounds = o75.x(
                            this.visibleRect,
                            textLeft,
                            textTop
                    );
                    boolean bottomInBounds = o75.x(
                            this.visibleRect,
                            textRight,
                            textBottom
                    );
                    boolean ltr = this.textLayoutInfo
                            .bidiDirectionAt(transformedIndex) == LayoutTextDirection.Rtl;

                    int flags = 0;
                    if (textOnScreen) {
                        flags |= 1;
                    }
                    // Bit 2 is set when either corner fails the o75.x test, even if the box
                    // overlaps the visible rectangle.
                    if (!topInBounds || !bottomInBounds) {
                        flags |= 2;
                    }
                    if (ltr) {
                        flags |= 4;
                    }

                    builder.addCharacterBounds(
                            i,
                            textLeft,
                            textTop,
                            textRight,
                            textBottom,
                            flags
                    );
                }
            }
        }

        // Each optional section is gated by both the API level and its own show flag.
        if (Build.VERSION.SDK_INT >= 33 && this.showEditorBounds) {
            EditorBoundsApi33.setEditorBounds(builder, this.editorBounds);
        }

        if (Build.VERSION.SDK_INT >= 34 && this.showVisibleLineBounds) {
            LineBoundsApi34.addVisibleLineBounds(
                    builder,
                    this.textLayoutInfo,
                    this.visibleRect
            );
        }

        // The manager is fetched from the LazyValue again for the send.
        CursorAnchorInfo info = builder.build();
        ((InputMethodManager) ((LazyValue) this.inputContext.inputMethodManager).getValue())
                .updateCursorAnchorInfo(
                        view,
                        info
                );

        // Reached only after the info has been sent.
        this.updateScheduled = false;
    }
}
