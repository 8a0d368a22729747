/*
 * Packs several unrelated one-argument callbacks into one Function1. The branch is chosen by kind
 * and reads five captured objects, which each branch casts to its own types. The branches build
 * lazy list content for playlist, charts and equalizer screens, fill a selection background scope,
 * start a drag, consume pointer changes while scrolling, and hand back stack entries to a
 * callback. Others run a suspending playlist cache update or draw a text cursor. The constructors
 * differ in which argument goes into which field, so a kind's casts only hold for the constructor
 * layout its creator used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.dj.android.data.playlists.PlaylistCacheStateEntity;

public final class PlaylistActionLambda implements Function1 {
    public final int kind;
    public final Object playlistScreen$audioRecorder;
    public final Object playlistScreen$btnReset;
    public final Object playlistScreen$playlistRow;
    public final Object playlistScreen$uiSettings;
    public final Object playlistScreen$viewModel;

    /**
     * Always sets kind 8, which reaches the default branch, the cursor drawer. That branch reads
     * the PushTokenHolder from uiSettings, the OffsetMapper from audioRecorder, the session from
     * playlistRow, the layout holder from viewModel and the brush from btnReset.
     */
    public PlaylistActionLambda(PushTokenHolder playlistScreen, OffsetMapper canvasDrawingModeToggled, EditorSession playlistScreen2, LayoutResultHolder colors, CursorBrush slider) {
        kind = 8;
        this.playlistScreen$uiSettings = playlistScreen;
        this.playlistScreen$audioRecorder = canvasDrawingModeToggled;
        this.playlistScreen$playlistRow = playlistScreen2;
        this.playlistScreen$viewModel = colors;
        this.playlistScreen$btnReset = slider;
    }

    /**
     * This overload puts the third argument in btnReset, the fourth in audioRecorder and the fifth
     * in viewModel. The next overload stores them in audioRecorder, viewModel and btnReset
     * instead, so the same argument order yields different field contents.
     */
    public PlaylistActionLambda(Object playlistScreen, Object canvasDrawingModeToggled, Function1 block, FunctionHandle disconnectedDevice, FunctionHandle switchToDevice, int i) {
        this.kind = i;
        this.playlistScreen$playlistRow = playlistScreen;
        this.playlistScreen$uiSettings = canvasDrawingModeToggled;
        this.playlistScreen$btnReset = block;
        this.playlistScreen$audioRecorder = disconnectedDevice;
        this.playlistScreen$viewModel = switchToDevice;
    }

    public PlaylistActionLambda(Object playlistScreen, Object canvasDrawingModeToggled, Object block, Object disconnectedDevice, Object switchToDevice, int i) {
        this.kind = i;
        this.playlistScreen$playlistRow = playlistScreen;
        this.playlistScreen$uiSettings = canvasDrawingModeToggled;
        this.playlistScreen$audioRecorder = block;
        this.playlistScreen$viewModel = disconnectedDevice;
        this.playlistScreen$btnReset = switchToDevice;
    }

    /**
     * Fixed to kind 1. The row list, item actions and menu actions fill playlistRow, uiSettings
     * and audioRecorder. The primary callback goes to btnReset and the secondary one to viewModel,
     * which is the layout the kind 1 branch casts.
     */
    public PlaylistActionLambda(List playlistScreen, ItemActions canvasDrawingModeToggled, ItemMenuActions onItemFourthButtonClick, Function1 onItemPrimaryAction, Function1 onItemSecondaryAction) {
        this.kind = 1;
        this.playlistScreen$playlistRow = playlistScreen;
        this.playlistScreen$uiSettings = canvasDrawingModeToggled;
        this.playlistScreen$audioRecorder = onItemFourthButtonClick;
        this.playlistScreen$btnReset = onItemPrimaryAction;
        this.playlistScreen$viewModel = onItemSecondaryAction;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List emptyList = EmptyList.INSTANCE;
        LocalService localService = null;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        // Fields are copied into locals once. Each branch then casts only the ones it needs.
        Object obj2 = this.playlistScreen$btnReset;
        Object obj3 = this.playlistScreen$viewModel;
        Object obj4 = this.playlistScreen$audioRecorder;
        Object obj5 = this.playlistScreen$uiSettings;
        Object obj6 = this.playlistScreen$playlistRow;
        switch (i) {
            case 0:
                // Copies session, input state, style and change callback into the selection
                // background scope. It then takes primary, secondary and the local service from
                // the node's TextNode; when no TextNode is attached, all three become null.
                EditorSession playlistScreen2 = (EditorSession) obj6;
                NodeHolder playlistScreen = (NodeHolder) obj5;
                InputState btnReset = (InputState) obj4;
                SelectionStyle viewModel = (SelectionStyle) obj3;
                Function1 colors = (Function1) obj2;
                SelectionBackgroundScope selectionBackground = (SelectionBackgroundScope) obj;
                TextNode textNode = playlistScreen.node;
                selectionBackground.session = playlistScreen2;
                selectionBackground.inputState = btnReset;
                selectionBackground.style = viewModel;
                selectionBackground.onChange = colors;
                selectionBackground.primary = textNode != null ? textNode.primary : null;
                selectionBackground.secondary = textNode != null ? textNode.secondary : null;
                if (textNode != null) {
                    localService = (LocalService) NodeLocals.currentValueOf(textNode, CompositionLocals.localService);
                    result = localService;
                }
                selectionBackground.localService = localService;
                return unit;
            case 1:
                // Adds playlistRow.size() lazy items without keys. Each is rendered by
                // PlaylistItemContent with the full list, both action holders and the two
                // callbacks, primary passed before secondary.
                List playlistRow = (List) obj6;
                ItemActions playlist = (ItemActions) obj5;
                ItemMenuActions block = (ItemMenuActions) obj4;
                Function1 switchToDevice = (Function1) obj3;
                Function1 disconnectedDevice = (Function1) obj2;
                LazyListBuilder LazyListScaffold = (LazyListBuilder) obj;
                ((LazyListContent) LazyListScaffold).items(playlistRow.size(), null, new IndexLambda(1, playlistRow), new ComposableLambdaHolder(802480018, new PlaylistItemContent(playlistRow, playlist, block, disconnectedDevice, switchToDevice, 0), true));
                return unit;
            case 2:
                // Starts a drag. It records the pointer x as the drag start, snapshots widthState
                // as the trailing width, sets draggingState to true and clears dragFlag.
                FloatBox dragStart = (FloatBox) obj6;
                FloatBox trailingWidth = (FloatBox) obj5;
                BoolBox dragFlag = (BoolBox) obj4;
                BooleanState widthState = (BooleanState) obj3;
                BooleanState draggingState = (BooleanState) obj2;
                PackedOffset position = (PackedOffset) obj;
                // The x coordinate is stored in the upper 32 bits
                dragStart.value = Float.intBitsToFloat((int) (position.packed >> 32));
                trailingWidth.value = ((Number) widthState.getValue()).floatValue();
                draggingState.setValue(Boolean.TRUE);
                dragFlag.value = false;
                return unit;
            case 3:
                // Takes the next change from the tracker's event queue, consumes it and adds it to
                // the DragDelta held in sliderState. The merged amount is projected onto the
                // scroll axis and dispatched, and offset keeps what the axis reports as consumed.
                PointerTracker tracker = (PointerTracker) obj6;
                ObjectBox sliderState = (ObjectBox) obj5;
                FloatBox offset = (FloatBox) obj4;
                ScrollAxis listState = (ScrollAxis) obj3;
                BoolBox preVolume = (BoolBox) obj2;
                float f = ((Float) obj).floatValue();
                DragDelta change = PointerTracker.nextChange((EventQueue) tracker.events);
                if (change != null) {
                    tracker.consume(change);
                    DragDelta merged = ((DragDelta) sliderState.value).plus(change);
                    sliderState.value = merged;
                    float consumed = listState.dispatch(listState.project(merged.amount));
                    offset.value = consumed;
                    // preVolume is true when consumed minus f is not near zero by
                    // FloatMath.isNearZero. For example, consumed 12 against f 12 leaves it false.
                    preVolume.value = !FloatMath.isNearZero(consumed - f);
                }
                // When nextChange returns null, no state is touched and false is returned.
                return Boolean.valueOf(change != null);
            case 4:
                // Marks visited, then gives onClick the entry together with the slice of all from
                // pos through this entry. pos then moves past the entry. Example: pos 2 and the
                // entry at index 4 give subList(2, 5), three entries, and pos becomes 5. An entry
                // not found in all gets an empty list and leaves pos unchanged.
                BoolBox visited = (BoolBox) obj6;
                ArrayList all = (ArrayList) obj5;
                IntBox pos = (IntBox) obj4;
                EntryCallback onClick = (EntryCallback) obj3;
                Bundle res = (Bundle) obj2;
                BackStackEntry ch = (BackStackEntry) obj;
                visited.value = true;
                int indexOf = all.indexOf(ch);
                if (indexOf != -1) {
                    int start = pos.value;
                    int end = indexOf + 1;
                    emptyList = all.subList(start, end);
                    pos.value = end;
                }
                onClick.onEntry(ch.destination, res, ch, emptyList);
                return unit;
            case 5:
                // Runs the suspending cache update with the DAO, the string, both lists and the
                // entity, passing the argument as its Continuation. Whatever it returns is
                // returned directly, not Unit.
                return PlaylistCacheStore.updateCacheState((PlaylistCacheDao) obj6, (String) obj5, (ArrayList) obj4, (ArrayList) obj3, (PlaylistCacheStateEntity) obj2, (Continuation) obj);
            case 6:
                // Builds the charts list in order: two fixed items, a header item only when
                // playbackState2.header is set, a loading item while loading, then the content for
                // the current mode.
                LazyListBuilder LazyColumnScaffold = (LazyListBuilder) obj;
                PlaybackState2 playbackState2 = (PlaybackState2) obj6;
                QueryEvent event = (QueryEvent) obj5;
                Function1 event2 = (Function1) obj2;
                Function1 secondaryAction = (Function1) obj4;
                Function0 state = (Function0) obj3;
                LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(1275306064, new ChartsScreenContent(event, playbackState2, event2), true), 3);
                LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(-343829767, new PlaylistAccess(playbackState2, secondaryAction, 3), true), 3);
                boolean showLoading = playbackState2.loading;
                if (playbackState2.header != null) {
                    LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(-725085867, new HeaderContent(playbackState2, state, 1), true), 3);
                }
                if (showLoading) {
                    LazyListBuilder.addItem(LazyColumnScaffold, null, ChartsComposables.loadingItem, 3);
                }
                ChartsData chartsData = playbackState2.data;
                // Ordinal 0 groups entries by day, 1 groups tracks by category, and 2 adds a
                // single item built from chartsData and event. Any other ordinal calls noMatch,
                // and if that returns, the method returns result, which is still null here.
                int ordinal = playbackState2.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenMappings.noMatch();
                            return result;
                        }
                        LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(2095069264, new PlaylistAccess(chartsData, event, 4), true), 3);
                    } else {
                        // Missing data or a missing track list falls back to the empty list, which
                        // produces no groups.
                        List tracks = chartsData != null ? chartsData.tracks : null;
                        Iterable items = tracks != null ? tracks : emptyList;
                        // Group the tracks by category, keeping the first-seen order
                        LinkedHashMap linkedHashMap = new LinkedHashMap();
                        // Example: categories A, B, A give bucket A with the first and third
                        // tracks, then bucket B with the second.
                        for (Object next : items) {
                            String category = ((ChartTrack) next).getCategory();
                            Object bucket = linkedHashMap.get(category);
                            if (bucket == null) {
                                bucket = new ArrayList();
                                linkedHashMap.put(category, bucket);
                            }
                            ((List) bucket).add(next);
                        }
                        ArrayList groups = new ArrayList(linkedHashMap.size());
                        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                            groups.add(new TrackGroup((String) entry.getKey(), (List) entry.getValue()));
                        }
                        // The empty-state item appears only when loading has finished and no group
                        // exists. While loading, the loading item added above stands in for it.
                        if (!showLoading && groups.isEmpty()) {
                            LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(-649940396, new EmptyStateContent(4, state), true), 3);
                        }
                        int size = groups.size();
                        int index = 0;
                        // Each group adds one header item, then one lazy item per track in that
                        // group.
                        while (index < size) {
                            TrackGroup trackGroup = (TrackGroup) groups.get(index);
                            index++;
                            LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(1483158842, new GroupHeaderContent(7, trackGroup), true), 3);
                            List list = trackGroup.items;
                            ((LazyListContent) LazyColumnScaffold).items(list.size(), null, new IndexLambda(3, list), new ComposableLambdaHolder(802480018, new TrackRowContent(1, list), true));
                        }
                    }
                } else {
                    // Same shape as the track branch, but keyed by day. Rows use EntryRowContent,
                    // which also receives the playback state and event, and the empty state uses
                    // variant 3.
                    List days = chartsData != null ? chartsData.days : null;
                    Iterable items2 = days != null ? days : emptyList;
                    // Group the entries by day, keeping the first-seen order
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Object next2 : items2) {
                        String day = ((DayEntry) next2).getDay();
                        Object obj8 = linkedHashMap2.get(day);
                        if (obj8 == null) {
                            obj8 = new ArrayList();
                            linkedHashMap2.put(day, obj8);
                        }
                        ((List) obj8).add(next2);
                    }
                    ArrayList dayGroups = new ArrayList(linkedHashMap2.size());
                    for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                        dayGroups.add(new DayGroup((String) entry2.getKey(), (List) entry2.getValue()));
                    }
                    if (!showLoading && dayGroups.isEmpty()) {
                        LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(1347438813, new EmptyStateContent(3, state), true), 3);
                    }
                    int size = dayGroups.size();
                    int index = 0;
                    while (index < size) {
                        DayGroup group = (DayGroup) dayGroups.get(index);
                        index++;
                        LazyListBuilder.addItem(LazyColumnScaffold, null, new ComposableLambdaHolder(397392168, new GroupHeaderContent(6, group), true), 3);
                        List list2 = group.items;
                        ((LazyListContent) LazyColumnScaffold).items(list2.size(), null, new IndexLambda(2, list2), new ComposableLambdaHolder(802480018, new EntryRowContent(list2, playbackState2, event, 0), true));
                    }
                }
                return unit;
            case 7:
                LazyListBuilder LazyListScaffold2 = (LazyListBuilder) obj;
                // Adds a header built from the equalizer state and both header callbacks, then a
                // divider. One row per preset follows only while equalizerState.expanded is true.
                EqualizerState equalizerState = (EqualizerState) obj6;
                List presets = (List) obj5;
                Function1 headerAction = (Function1) obj2;
                TwoArgFunction headerEvent = (TwoArgFunction) obj4;
                Function1 rowAction = (Function1) obj3;
                LazyListBuilder.addItem(LazyListScaffold2, null, new ComposableLambdaHolder(997427037, new ChartsScreenContent(equalizerState, headerAction, headerEvent, 3), true), 3);
                LazyListBuilder.addItem(LazyListScaffold2, null, EqualizerComposables.divider, 3);
                if (equalizerState.expanded) {
                    ((LazyListContent) LazyListScaffold2).items(presets.size(), null, new IndexLambda(4, presets), new ComposableLambdaHolder(802480018, new EntryRowContent(presets, equalizerState, rowAction, 1), true));
                }
                return unit;
            default:
                // Draws the node's content first, then a vertical cursor line over it unless the
                // alpha read from pushTokenHolder.state is exactly 0.
                PushTokenHolder pushTokenHolder = (PushTokenHolder) obj5;
                OffsetMapper offsetMapper = (OffsetMapper) obj4;
                EditorSession session = (EditorSession) obj6;
                LayoutResultHolder layoutHolder = (LayoutResultHolder) obj3;
                CursorBrush brush = (CursorBrush) obj2;
                NodeDrawScope drawScope = (NodeDrawScope) (DrawScope) obj;
                drawScope.drawContent();
                float alpha = pushTokenHolder.state.getFloat();
                if (alpha != 0.0f) {
                    long selection = session.selection;
                    int rangeFlags = SelectionRange.flags;
                    // The upper 32 bits of the selection go through offsetMapper to give the
                    // cursor offset. Without a layout result, the cursor rect is all zeros, so the
                    // line collapses to the left edge at height 0.
                    int cursorOffset = offsetMapper.mapOffset((int) (selection >> 32));
                    LayoutResult layoutResult = layoutHolder.getLayoutResult();
                    Bounds cursorBounds;
                    if (layoutResult != null) {
                        cursorBounds = layoutResult.paragraphs.cursorRect(cursorOffset);
                    } else {
                        cursorBounds = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Stroke is 2 dp in pixels, floored, and at least 1 px. At density 2.75 that
                    // is floor(5.5) = 5.
                    float strokeWidth = (float) Math.floor(drawScope.toPx(2.0f));
                    if (strokeWidth < 1.0f) {
                        strokeWidth = 1.0f;
                    }
                    // Keep the cursor line inside the drawing area
                    float halfWidth = strokeWidth / 2.0f;
                    float centerX = cursorBounds.left + halfWidth;
                    // maxX is the canvas width, taken from the upper 32 bits of the size, less
                    // half the stroke. The lower bound halfWidth is applied last, so it wins when
                    // the canvas is narrower than the stroke.
                    float maxX = Float.intBitsToFloat((int) (drawScope.canvasScope.getSize() >> 32)) - halfWidth;
                    if (centerX > maxX) {
                        centerX = maxX;
                    }
                    float clampedX = halfWidth;
                    if (!(centerX < halfWidth)) {
                        clampedX = centerX;
                    }
                    // Snap to the pixel grid so odd widths stay sharp
                    float snappedX;
                    // Example: width 5 at x 10.7 gives 10.5, the middle of a pixel. Width 4 at
                    // 10.7 rounds to 11, a pixel edge.
                    if ((int) strokeWidth % 2 == 1) {
                        snappedX = (float) Math.floor(clampedX) + 0.5f;
                    } else {
                        snappedX = (float) Math.rint(clampedX);
                    }
                    float top = cursorBounds.top;
                    // Each point packs x in the upper 32 bits and y in the lower. Both ends share
                    // snappedX, so the line runs straight down from the rect's top to its bottom.
                    long start = (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float bottom = cursorBounds.bottom;
                    DrawOps.drawLine(drawScope, brush, start,
                            (long) Float.floatToRawIntBits(snappedX) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL,
                            strokeWidth, alpha, 432);
                }
                return unit;
        }
    }
}
