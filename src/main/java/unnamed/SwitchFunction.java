/*
 * Callback type whose id, fixed at construction, selects one of many behaviours in invoke. Ids 0
 * to 3 and 11 cast or check their argument and return Unit; ids 4 to 9 turn an editor's cursor
 * position into a DeleteAroundCursor span or null; 12, 14 and 15 draw on a canvas; 16 and 19 read
 * a QueryCursor; 17 reconciles a seek animation with a changed duration; the rest delegate or
 * convert between value holders. Any id outside 0 to 28 takes the default branch, which expects a
 * PackedOffset.
 */
package unnamed;

import kotlin.Unit;

import com.vk.id.VKID;
import com.vk.id.internal.api.VKIDApiService;
import com.vk.id.network.http.HttpResponse;
import com.vk.id.network.http.UrlBuilder;

import java.util.List;
import java.util.Map;

public final class SwitchFunction implements UnaryCallback {
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = UnitValue.INSTANCE;
        DeleteAroundCursor deletion = null;
        switch (i) {
            case 0: {
                InputEvent inputEvent = (InputEvent) obj;
                return unit;
            }
            case 1: {
                LazyStateScope lazyStateScope = (LazyStateScope) obj;
                return unit;
            }
            case 2: {
                AnimationFrame frame = (AnimationFrame) obj;
                return unit;
            }
            case 3:
                ((Float) obj).getClass();
                return unit;
            case 4: {
                EditorContext editorContext = (EditorContext) obj;
                String text = editorContext.textValue.text;
                long selection = editorContext.selection;
                int defaultOffset = SelectionUtils.DEFAULT_OFFSET;
                // The cursor is the low 32 bits of the packed selection.
                int cursor = (int) (selection & 4294967295L);
                int offsetByCodePoints = -1;
                // At offset 0 nothing precedes the cursor, so the result stays -1 and null is
                // returned.
                if (cursor > 0) {
                    BoundaryFinder finder = TextBoundaries.getFinder();
                    if (finder == null) {
                        // Without a boundary finder, or when the finder reports no boundary, the
                        // step back is one code point, so a surrogate pair counts as one: in a
                        // letter followed by an emoji stored as two chars, cursor 3 steps back to
                        // 1 and 2 chars are deleted before the cursor.
                        offsetByCodePoints = cursor > 0 ? Character.offsetByCodePoints(text, cursor, -1) : -1;
                    } else {
                        offsetByCodePoints = finder.precedingBoundary(text, cursor - 1);
                        if (offsetByCodePoints < 0) {
                            if (cursor > 0) {
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        }
                    }
                }
                if (offsetByCodePoints != -1) {
                    // Example: cursor 5 with preceding boundary 4 gives DeleteAroundCursor(1, 0),
                    // one char before the cursor.
                    int before = ((int) (editorContext.selection & 4294967295L)) - offsetByCodePoints;
                    deletion = new DeleteAroundCursor(before, 0);
                }
                return deletion;
            }
            case 5: {
                EditorContext editorContext = (EditorContext) obj;
                String text = editorContext.textValue.text;
                long selection = editorContext.selection;
                int defaultOffset = SelectionUtils.DEFAULT_OFFSET;
                // The span from the cursor to the following break is deleted after the cursor; -1
                // means no break and yields null.
                int nextStart = TextBoundaries.followingBreak((int) (selection & 4294967295L), text);
                if (nextStart != -1) {
                    deletion = new DeleteAroundCursor(0, nextStart - ((int) (editorContext.selection & 4294967295L)));
                }
                return deletion;
            }
            case 6: {
                EditorContext editorContext = (EditorContext) obj;
                Number offset = editorContext.getPreviousWordOffset();
                // A null offset leaves the result null; cursor 10 with offset 6 deletes 4 chars
                // before the cursor.
                if (offset != null) {
                    int intValue = offset.intValue();
                    int before = ((int) (editorContext.selection & 4294967295L)) - intValue;
                    deletion = new DeleteAroundCursor(before, 0);
                }
                return deletion;
            }
            case 7: {
                EditorContext editorContext = (EditorContext) obj;
                Number offset = editorContext.getNextWordOffset();
                // Mirror of the previous case running forward: cursor 3 with offset 8 deletes 5
                // chars after the cursor.
                if (offset != null) {
                    int after = offset.intValue() - ((int) (editorContext.selection & 4294967295L));
                    deletion = new DeleteAroundCursor(0, after);
                }
                return deletion;
            }
            // Cases 8 and 9 repeat that pattern with the line start and line end offsets.
            case 8: {
                EditorContext editorContext = (EditorContext) obj;
                Number offset = editorContext.getLineStartOffset();
                if (offset != null) {
                    int before = ((int) (editorContext.selection & 4294967295L)) - offset.intValue();
                    deletion = new DeleteAroundCursor(before, 0);
                }
                return deletion;
            }
            case 9: {
                EditorContext editorContext = (EditorContext) obj;
                Number offset = editorContext.getLineEndOffset();
                if (offset != null) {
                    int after = offset.intValue() - ((int) (editorContext.selection & 4294967295L));
                    deletion = new DeleteAroundCursor(0, after);
                }
                return deletion;
            }
            case 10: {
                List list = (List) obj;
                Object companion = ScrollPosition.COMPANION;
                // list[1] is read first as the orientation flag and list[0] as the starting float;
                // getClass() makes a null entry throw before the cast.
                Object vertical = list.get(1);
                vertical.getClass();
                TrackUpdateFlow trackUpdateFlow = ((Boolean) vertical).booleanValue() ? TrackUpdateFlow.Vertical : TrackUpdateFlow.Horizontal;
                Object initial = list.get(0);
                initial.getClass();
                return new ScrollPosition(trackUpdateFlow, ((Float) initial).floatValue());
            }
            case 11: {
                TextChange change = (TextChange) obj;
                return unit;
            }
            case 12: {
                DrawingCanvas drawingCanvas = (DrawingCanvas) obj;
                drawingCanvas.getClass();
                // A canvas size packs the width's float bits in the high 32 bits and the height's
                // in the low 32; the rectangle size re-packs the full width with BAR_HEIGHT in
                // pixels, drawn in the overlay colour at 30% alpha.
                DrawingCanvas.drawRectDefault(drawingCanvas, ColorMath.copyWithAlpha(DrawConstants.OVERLAY_COLOR, 0.3f), (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingCanvas.getSize() >> 32)))) << 32) | (Float.floatToRawIntBits(drawingCanvas.toPx(LayoutDimens.BAR_HEIGHT)) & 4294967295L), 0.0f, 122);
                return unit;
            }
            case 13: {
                ErrorHolder errorHolder = (ErrorHolder) obj;
                errorHolder.getClass();
                ErrorSource errorSource = errorHolder.source;
                throw null;
            }
            case 14: {
                DrawingCanvas drawingCanvas = (DrawingCanvas) obj;
                drawingCanvas.getClass();
                float strokeWidth = drawingCanvas.toPx(LayoutDimens.STROKE_WIDTH);
                float inset = drawingCanvas.toPx(LayoutDimens.INSET);
                long color = DrawConstants.STROKE_COLOR;
                // Two full-width horizontal lines, at y = inset and y = height - inset, with each
                // point packing x in the high half and y in the low half; height 100 and inset 4
                // put them at y 4 and 96.
                DrawingCanvas.drawLineDefault(drawingCanvas, color, ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(inset) & 4294967295L), ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingCanvas.getSize() >> 32))) & 4294967295L) << 32) | (4294967295L & Float.floatToRawIntBits(inset)), strokeWidth, null, 496);
                DrawingCanvas.drawLineDefault(drawingCanvas, color, ((Float.floatToRawIntBits(0.0f) & 4294967295L) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingCanvas.getSize() & 4294967295L)) - inset) & 4294967295L), ((Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingCanvas.getSize() >> 32))) & 4294967295L) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawingCanvas.getSize() & 4294967295L)) - inset) & 4294967295L), strokeWidth, null, 496);
                return unit;
            }
            case 15: {
                DrawingCanvas drawingCanvas = (DrawingCanvas) obj;
                drawingCanvas.getClass();
                // The outline is laid out on a 50-unit grid scaled to the canvas height.
                float scale = Float.intBitsToFloat((int) (drawingCanvas.getSize() & 4294967295L)) / 50.0f;
                // The left side runs from startX along the top, rounds the top-left and
                // bottom-left corners with cubic curves, then returns along the bottom.
                float edge = scale * 1.0f;
                float bottom = 49.0f * scale;
                float startX = 9.7f * scale;
                float width = Float.intBitsToFloat((int) (drawingCanvas.getSize() >> 32));
                float tipWidth = 27.2f * scale;
                // tipStart anchors the right-hand point to the canvas width, so tipEnd lands
                // exactly on the right edge whatever the width; height 50 gives scale 1, and with
                // width 200 tipStart is 172.8 and the point sits at x 200 between y 23.3 and 26.7.
                float tipStart = width - tipWidth;
                VectorPath path = PathBuilders.newPath();
                path.moveTo(startX, edge);
                float cornerEnd = scale * 6.7f;
                path.lineTo(cornerEnd, edge);
                float cornerControl = scale * 3.5f;
                path.cubicTo(cornerControl, edge, edge, cornerControl, edge, cornerEnd);
                path.lineTo(edge, 43.4f * scale);
                path.cubicTo(edge, 46.5f * scale, cornerControl, bottom, cornerEnd, bottom);
                path.lineTo(startX, bottom);
                float tipX1 = 3.6f * scale + tipStart;
                path.lineTo(tipX1, bottom);
                float tipX2 = 4.7f * scale + tipStart;
                float tipX3 = 5.8f * scale + tipStart;
                float tipX4 = 6.6f * scale + tipStart;
                path.cubicTo(tipX2, bottom, tipX3, scale * 48.5f, tipX4, scale * 47.7f);
                float tipEnd = tipWidth + tipStart;
                path.lineTo(tipEnd, 26.7f * scale);
                float tipControl = 28.1f * scale + tipStart;
                path.cubicTo(tipControl, scale * 25.8f, tipControl, scale * 24.3f, tipEnd, scale * 23.3f);
                path.lineTo(tipX4, 2.3f * scale);
                path.cubicTo(tipX3, scale * 1.5f, tipX2, edge, tipX1, edge);
                path.lineTo(startX, edge);
                long color = DrawConstants.STROKE_COLOR;
                float strokeWidth = drawingCanvas.toPx(LayoutDimens.STROKE_WIDTH);
                DrawingCanvas.drawPathDefault(drawingCanvas, path, color, new StrokeStyle(strokeWidth, 0.0f, 1, 1, 18), 52);
                return unit;
            }
            case 16: {
                QueryCursor queryCursor = (QueryCursor) obj;
                queryCursor.getClass();
                // Advances the cursor one row and returns what step reports.
                return queryCursor.step();
            }
            case 17: {
                SeekController seekController = (SeekController) obj;
                // The duration is captured, recomputed inside observeReads so its state reads are
                // tracked, and compared; nothing more happens when it is unchanged.
                long previousDuration = seekController.totalDurationNanos;
                StateObserver observer = (StateObserver) SeekObservers.observer.getValue();
                observer.observeReads(seekController, SeekObservers.onCommit, seekController.recalculateBlock);
                long duration = seekController.totalDurationNanos;
                if (previousDuration != duration) {
                    SeekAnimation animation = seekController.currentAnimation;
                    if (animation != null) {
                        // An animation already past the new duration snaps to the end; otherwise
                        // it adopts the new duration, and without a spec its remaining time is
                        // rescaled from progress, so progress 0.25 of 8,000,000 ns leaves
                        // 6,000,000 ns.
                        if (animation.valueNanos > duration) {
                            seekController.snapToEnd();
                        } else {
                            animation.durationNanos = duration;
                            if (animation.animationSpec == null) {
                                animation.remainingNanos = MathUtils.roundToLong((1.0d - animation.progress.get(0)) * seekController.totalDurationNanos);
                            }
                        }
                    } else if (duration != 0) {
                        // With no animation running, a new nonzero duration starts one.
                        seekController.startAnimation();
                    }
                }
                return unit;
            }
            case 18:
                ((NoArgCallback) obj).invoke();
                return unit;
            case 19: {
                QueryCursor queryCursor = (QueryCursor) obj;
                queryCursor.getClass();
                GrowableList values = new GrowableList();
                // Collects column 0 of each row until step returns false; each long is narrowed to
                // int by keeping its low 32 bits.
                while (queryCursor.step()) {
                    values.add((int) queryCursor.getLong(0));
                }
                return ListBuilders.build(values);
            }
            case 20:
                // Cases 20 to 23 pass the argument to static helpers and return their result as
                // is.
                return UrlBuilder.a((Map.Entry) obj);
            case 21:
                return VKID.a((Throwable) obj);
            case 22:
                return VKIDApiService.c((HttpResponse) obj);
            case 23:
                return VKIDApiService.d((HttpResponse) obj);
            case 24:
                return new FloatHolder(((Float) obj).floatValue());
            // The Integer is widened to float, so values beyond 2^24 can lose precision.
            case 25:
                return new FloatHolder(((Integer) obj).intValue());
            case 26:
                // The float is truncated toward zero: 2.9 becomes 2 and -2.9 becomes -2.
                return Integer.valueOf((int) ((FloatHolder) obj).value);
            case 27: {
                float dpValue = ((LengthDp) obj).value;
                return new FloatHolder(dpValue);
            }
            case 28: {
                float holderValue = ((FloatHolder) obj).value;
                return new LengthDp(holderValue);
            }
            default: {
                PackedOffset offset = (PackedOffset) obj;
                // The packed offset's high 32 bits become the first float and its low 32 bits the
                // second.
                return new FloatPairHolder(Float.intBitsToFloat((int) (offset.packed >> 32)), Float.intBitsToFloat((int) (offset.packed & 4294967295L)));
            }
        }
    }

    public SwitchFunction(int i) {
        this.id = i;
    }
}
