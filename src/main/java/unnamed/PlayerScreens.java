/*
 * Builds the Compose player screens for a queue of tracks or stations. These are a swipeable pager
 * for the current item and a full player with artwork, seek bar, transport buttons, type badge and
 * stats, plus the buttons and text formatters they use. TrackPager and TrackDetails each clamp the
 * caller's index into the list and remember a PagerState and a coroutine scope. They attach
 * effects keyed on index, list size and scroll state, then pass everything to a BoxWithConstraints
 * content lambda. TrackDetails also remembers four MutableState flags and passes them to the
 * content, its gesture handlers and the skip callbacks.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlinx.coroutines.CoroutineScope;
import ru.dj.android.data.radio.RadioStation;

import kotlin.Unit;
import kotlin.Triple;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.text.PlatformTextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import ru.dj.android.data.model.Author;
import ru.dj.android.data.model.MusicStyle;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.model.TrackType;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

/**
 * Holds only static composables and helpers and has no instance state, so every value a screen
 * needs arrives as a parameter or is remembered in the composer slot table.
 */
public abstract class PlayerScreens {
    /**
     * Shows a pager over the queue with dataItem on the current page. It derives isPlaying and
     * isBuffering from itemStatus, reads the theme and the compact flag from composition locals,
     * and builds a page list and a remembered PagerState. It registers three keyed effects for
     * scrolling, page-change reporting and colours, and renders PlaylistItemContent inside a
     * full-size BoxWithConstraints. The int changedFlags carries the caller's per-parameter change
     * bits and is passed back unchanged when the function is scheduled to recompose.
     */
    public static final void TrackPager(RadioStation dataItem, List relatedItems, int index, Function1 onPageChanged,
            PagerCallback colorScheme, ItemStatus itemStatus, Function0 onPlayPause, Function0 onOpen, Function0 onSwipe,
            Function0 onDismiss, float progress, Modifier modifier, Composer composer, int changedFlags) {
        // Calling getClass on a null reference throws NullPointerException, so these lines fail
        // fast for the required arguments. relatedItems, onPageChanged, colorScheme and modifier
        // are not checked here.
        dataItem.getClass();
        itemStatus.getClass();
        onPlayPause.getClass();
        onOpen.getClass();
        onSwipe.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens a restart group that endRestartGroup at the end of the method must close. Between
        // the two, every composer call must follow the same group order on each run, or the slot
        // table gets out of step.
        composerImpl.startRestartGroup(-1866147898);
        int dirty;
        // Each parameter owns a three-bit slot in dirty (2/4/8, then 16/32/64, and so on). When
        // the caller has not already settled a slot, the composer compares the new value with the
        // stored one and sets the higher bit (4, 32, 256, …) on a change or the lower one (2, 16,
        // 128, …) when equal. Bit 8 of the caller's flags picks instance comparison over equality
        // for dataItem.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(dataItem) : composerImpl.changedInstance(dataItem))
                    ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(relatedItems) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(index) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPageChanged) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(colorScheme) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changed(itemStatus.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onPlayPause) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onOpen) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onSwipe) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 536870912 : 268435456;
        }
        // progress and modifier get their own word and are always compared, with no shortcut from
        // changedFlags.
        int dirty1 = (composerImpl.changed(progress) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16);
        // The body runs unless every checked slot holds its "unchanged" low bit and the force bit
        // is clear. It takes both words together, so a change in progress or modifier alone is
        // enough to re-run the body.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            // With no defaulted parameters this block does nothing useful. The start/end calls
            // keep the composer's group structure the same as for functions that do compute
            // defaults.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean isPlaying;
            if (itemStatus == ItemStatus.PLAYING) {
                isPlaying = true;
            } else {
                isPlaying = false;
            }
            boolean isBuffering = itemStatus == ItemStatus.BUFFERING;
            ThemeSpec themeSpec = (ThemeSpec) composerImpl.consume(LocalThemeSpec.local);
            boolean isCompact = (Boolean) composerImpl.consume(LocalIsCompact.local);
            Collection collection = (Collection) relatedItems;
            // An empty queue is shown as a single page with the current item.
            List pageItems = (List) (collection.isEmpty() ? ListUtils.listOf(dataItem) : collection);
            // For a three-item list, an index of 5 becomes 2 and an index of -1 becomes 0. With
            // the single-item fallback list the range is 0..0, so the index is always 0.
            int currentIndex = MathUtils.coerceIn(index, 0, pageItems.size() - 1);
            Iterable iterable = (Iterable) pageItems;
            // Copies the page list but puts dataItem in place of the entry at currentIndex, so the
            // visible page shows the caller's current object rather than the copy in the queue.
            // For example, queue [A, B, C] with index 1 yields [A, dataItem, C]. The
            // negative-position guard only trips if the counter wraps past Integer.MAX_VALUE.
            ArrayList arrayList = new ArrayList<>(CollectionIterablesKt.collectionSizeOrDefault(iterable, 10));
            int position = 0;
            for (Object element : iterable) {
                int nextPosition = position + 1;
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                RadioStation pageItem = (RadioStation) element;
                arrayList.add(position == currentIndex ? dataItem : pageItem);
                position = nextPosition;
            }
            // arrayList is a fresh instance on every run, so changedInstance is true each time
            // this body executes. The provider is therefore rebuilt whenever the function
            // recomposes, not only when the queue changes.
            boolean listChanged = composerImpl.changedInstance(arrayList);
            Object pageCount = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (listChanged || pageCount == empty) {
                pageCount = new PrefsInitializer(10, arrayList);
                composerImpl.updateRememberedValue(pageCount);
            }
            // The remembered Function0 is handed to the pager-state helper together with the
            // clamped index. The flags argument is 0, so the helper compares its own inputs.
            PagerState pagerState = PagerStates.rememberLazyListStateAt(currentIndex, (Function0) pageCount,
                    composerImpl, 0);
            // The coroutine scope is remembered once for the composition's lifetime and is not
            // keyed on any argument. It is passed into the content lambda for launching scrolls
            // and animations.
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Integer indexKey = currentIndex;
            Integer sizeKey = arrayList.size();
            // ScrollEffect is rebuilt when the pager state or the clamped index changes. It is
            // then run as a keyed effect on the index and the page count, so it restarts whenever
            // either key differs from the previous composition.
            boolean scrollChanged = composerImpl.changed(pagerState) | composerImpl.changed(currentIndex);
            Object scrollEffect = composerImpl.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollEffect(pagerState, currentIndex, null, 1);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            RememberHelpers.rememberCallbackKeys(indexKey, sizeKey, (Function2) scrollEffect, composerImpl);
            // Reading isScrollInProgress here makes this composable observe the scroll flag. The
            // update effect below is keyed on it and restarts each time a scroll starts or stops.
            Boolean isScrolling = pagerState.isScrollInProgress();
            // (dirty & 0x1c00) == 2048 tests whether onPageChanged's slot holds its "changed" bit.
            // A new callback instance therefore rebuilds TrackUpdateRequest, so the effect never
            // reports through a stale callback.
            boolean updateChanged = composerImpl.changed(pagerState) | composerImpl.changed(currentIndex)
                    | (dirty & 0x1c00) == 2048;
            Object updateEffect = composerImpl.rememberedValue();
            if (updateChanged || updateEffect == empty) {
                updateEffect = new TrackUpdateRequest(pagerState, currentIndex, onPageChanged, null);
                composerImpl.updateRememberedValue(updateEffect);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) updateEffect, isScrolling);
            Integer sizeKey2 = arrayList.size();
            // DispatchParams is rebuilt when the list instance, the pager state or colorScheme's
            // slot changes. It is keyed on the pager state and the page count, so adding or
            // removing pages restarts it.
            boolean colorChanged = composerImpl.changedInstance(arrayList) | composerImpl.changed(pagerState)
                    | (dirty & 0xe000) == 16384;
            Object colorEffect = composerImpl.rememberedValue();
            if (colorChanged || colorEffect == empty) {
                colorEffect = new DispatchParams(arrayList, pagerState, colorScheme, null, 23);
                composerImpl.updateRememberedValue(colorEffect);
            }
            RememberHelpers.rememberCallbackKeys(pagerState, sizeKey2, (Function2) colorEffect, composerImpl);
            // The content lambda captures every value computed above, including both state flags
            // and the scope. The composable-lambda wrapper under a fixed key keeps the lambda
            // stable across recompositions while its captured values are refreshed.
            ListUtils.boxWithConstraints(androidx.compose.foundation.layout.d.d(modifier, 1.0F), null,
                    KeyEventUtils.composableLambda(332449968, new PlaylistItemContent(themeSpec, dataItem, arrayList,
                    pagerState, itemStatus, onPlayPause, coroutineScope, onDismiss, progress, isCompact, onOpen,
                    isPlaying, isBuffering, onSwipe), composerImpl),
                    composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state that can invalidate it.
        // The registered TrackPagerUpdate calls this function again with the same arguments and
        // original flags, so recomposition can restart here without re-running the caller.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TrackPagerUpdate(dataItem, relatedItems, index, onPageChanged, colorScheme,
                    itemStatus, onPlayPause, onOpen, onSwipe, onDismiss, progress, modifier, changedFlags));
        }
    }

    /**
     * Full player screen for track. It clamps nothing itself, builds a PagerState over
     * relatedItems at currentIndex, and remembers four MutableState flags: dragging, drag start,
     * page settling and skip requested. It attaches effects that report dragging, align the pager
     * with the queue, react when a page settles, and update colours. The flags and callbacks then
     * go into TrackPlayerDetail inside a BoxWithConstraints. Three int words carry the caller's
     * change bits for the many parameters, and all three are replayed on recomposition.
     */
    public static final void TrackDetails(Track track, boolean isPlaying, float progress, boolean isBuffering,
            Function0 onPlayPause, Function0 onExpand, Function0 onMinimize, Function0 onCollapse,
            Function1 onDraggingChanged, List relatedItems, int currentIndex, Function1 onPageSelected,
            PagerCallback colorScheme, Function0 onSeekStart, Function0 onSeekEnd, Function0 onSkip,
            Function0 onPageSettled, Function1 onSeek, Function0 onRateClick, boolean isToggled, Function0 onToggle,
            Function1 onFavoriteClick, Set selectedIds, Function1 onCommentsClick, float handleOffset,
            TrackDownloadState detailsState, Function0 onMenuClick, Modifier modifier, Composer composer,
            int changedFlags, int changedFlags1, int changedFlags2) {
        // Only track and four callbacks are null-checked. The remaining reference parameters are
        // used without a check.
        track.getClass();
        onPlayPause.getClass();
        onExpand.getClass();
        onMinimize.getClass();
        onCollapse.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1253239150);
        int dirty;
        // The first word covers track, isPlaying, progress, isBuffering, onPlayPause, onCollapse,
        // onDraggingChanged and relatedItems. The slots for onExpand and onMinimize are never
        // filled, so those two callbacks take no part in deciding whether to skip.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(track) : composerImpl.changedInstance(track))
                    ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(isPlaying) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(progress) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(isBuffering) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onPlayPause) ? 16384 : 8192;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onCollapse) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onDraggingChanged) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(relatedItems) ? 536870912 : 268435456;
        }
        // The second and third words continue the same three-bit scheme. dirtyToggle ends with
        // isToggled in its top slot, and dirtyModifier ends with modifier, so each word stays
        // within 32 bits.
        int dirty1;
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changed(currentIndex) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onPageSelected) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(colorScheme) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeekStart) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeekEnd) ? 16384 : 8192;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSkip) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onPageSettled) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onSeek) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(onRateClick) ? 67108864 : 33554432;
        }
        int dirtyToggle = (changedFlags1 & 0x30000000) == 0
                ? dirty1 | (composerImpl.changed(isToggled) ? 536870912 : 268435456) : dirty1;
        int dirty2;
        if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composerImpl.changedInstance(onToggle) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        if ((changedFlags2 & 0x30) == 0) {
            dirty2 |= composerImpl.changedInstance(onFavoriteClick) ? 32 : 16;
        }
        if ((changedFlags2 & 0x180) == 0) {
            dirty2 |= composerImpl.changedInstance(selectedIds) ? 256 : 128;
        }
        if ((changedFlags2 & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(onCommentsClick) ? 2048 : 1024;
        }
        if ((changedFlags2 & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(handleOffset) ? 16384 : 8192;
        }
        if ((changedFlags2 & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(detailsState) ? 131072 : 65536;
        }
        if ((changedFlags2 & 0x180000) == 0) {
            dirty2 |= composerImpl.changedInstance(onMenuClick) ? 1048576 : 524288;
        }
        int dirtyModifier = (changedFlags2 & 0xc00000) == 0
                ? dirty2 | (composerImpl.changed(modifier) ? 8388608 : 4194304) : dirty2;
        // The first mask leaves out the unfilled onExpand and onMinimize slots. The third covers
        // only the eight slots the last word uses. The body re-runs if any covered parameter
        // changed.
        if (composerImpl.shouldExecute((dirty & 0x12402493) != 306193554
                || (dirtyToggle & 0x12492493) != 306783378 || (dirtyModifier & 0x492493) != 4793490, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            boolean listChanged = composerImpl.changedInstance(relatedItems);
            Object pageCount = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (listChanged || pageCount == empty) {
                pageCount = new ListProvider(1, relatedItems);
                composerImpl.updateRememberedValue(pageCount);
            }
            Function0 pageCountProvider = (Function0) pageCount;
            // The low bits of dirtyToggle hold currentIndex's slot. Passing them lets the
            // pager-state helper reuse this comparison, and comparing them with 4 later means
            // "currentIndex changed".
            int indexFlags = dirtyToggle & 0xe;
            PagerState pagerState = PagerStates.rememberLazyListStateAt(currentIndex, pageCountProvider,
                    composerImpl, indexFlags);
            // Remembered without keys, so this and the three flags below survive every
            // recomposition of this call site. They reset only when the composable leaves the
            // composition.
            Object draggingValue = composerImpl.rememberedValue();
            if (draggingValue == empty) {
                draggingValue = ChainCleanerBase.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            MutableState draggingState = (MutableState) draggingValue;
            Object scopeValue = composerImpl.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            ThemeSpec themeSpec = (ThemeSpec) composerImpl.consume(LocalThemeSpec.local);
            boolean isCompact = (Boolean) composerImpl.consume(LocalIsCompact.local);
            // dragStartState starts as null, and pageSettlingState and skipRequestedState start
            // false. All three go unchanged into TrackPlayerDetail, and the settle effect also
            // receives the last two. These are the shared values through which gestures, skip
            // buttons and the settle logic see each other's state.
            Object dragStartValue = composerImpl.rememberedValue();
            if (dragStartValue == empty) {
                dragStartValue = ChainCleanerBase.mutableStateOf(null);
                composerImpl.updateRememberedValue(dragStartValue);
            }
            MutableState dragStartState = (MutableState) dragStartValue;
            Object settlingValue = composerImpl.rememberedValue();
            if (settlingValue == empty) {
                settlingValue = ChainCleanerBase.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(settlingValue);
            }
            MutableState pageSettlingState = (MutableState) settlingValue;
            Object skipValue = composerImpl.rememberedValue();
            if (skipValue == empty) {
                skipValue = ChainCleanerBase.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(skipValue);
            }
            MutableState skipRequestedState = (MutableState) skipValue;
            // Reading the dragging value subscribes this composable to it, and the value becomes
            // the effect key. Every toggle of the dragging flag restarts DraggingEffect, which
            // holds onDraggingChanged and the state itself.
            Boolean dragging = (Boolean) draggingState.getValue();
            dragging.getClass();
            // True only when onDraggingChanged's slot reports "changed", so the effect object is
            // rebuilt for a new callback instance and kept otherwise.
            int draggingCallbackChanged = (dirty & 0xe000000) == 67108864 ? 1 : 0;
            Object draggingEffect = composerImpl.rememberedValue();
            if (draggingCallbackChanged != 0 || draggingEffect == empty) {
                draggingEffect = new DraggingEffect(onDraggingChanged, draggingState, null, 2);
                composerImpl.updateRememberedValue(draggingEffect);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) draggingEffect, dragging);
            Integer indexKey = currentIndex;
            Integer sizeKey = relatedItems.size();
            // QueueAlignEffect gets the list, index and pager state. It is rebuilt when the list
            // instance, the index or the pager state changes, and restarted when the index or the
            // list size differs from the last composition.
            boolean syncChanged = composerImpl.changedInstance(relatedItems) | indexFlags == 4
                    | composerImpl.changed(pagerState);
            Object syncEffect = composerImpl.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new QueueAlignEffect(relatedItems, currentIndex, pagerState, null, 0);
                composerImpl.updateRememberedValue(syncEffect);
            }
            RememberHelpers.rememberCallbackKeys(indexKey, sizeKey, (Function2) syncEffect, composerImpl);
            // The settle effect restarts whenever scrolling starts or stops, the settling flag
            // flips, or the index changes. It is rebuilt when any of the inputs it captures
            // changes: index, pager, onSkip, list, onPageSelected or onPageSettled. The
            // dirtyToggle tests pick those callbacks' "changed" bits.
            Boolean isScrolling = pagerState.isScrollInProgress();
            Boolean settling = (Boolean) pageSettlingState.getValue();
            settling.getClass();
            Integer indexKey2 = currentIndex;
            boolean settleChanged = indexFlags == 4 | (composerImpl.changed(pagerState)
                    | (dirtyToggle & 0x70000) == 131072 | composerImpl.changedInstance(relatedItems))
                    | (dirtyToggle & 0x70) == 32 | (dirtyToggle & 0x380000) == 1048576;
            Object settleEffect = composerImpl.rememberedValue();
            if (settleChanged || settleEffect == empty) {
                settleEffect = new PageSettleEffect(pagerState, onSkip, relatedItems, currentIndex, onPageSelected,
                        onPageSettled, pageSettlingState, skipRequestedState, null);
                composerImpl.updateRememberedValue(settleEffect);
            }
            RememberHelpers.rememberCallbackWithKeys(isScrolling, settling, indexKey2, (Function2) settleEffect,
                    composerImpl);
            // Matches the colour effect in TrackPager but with a different last constructor
            // argument, and is rebuilt when colorScheme's slot in dirtyToggle changes.
            Integer sizeKey2 = relatedItems.size();
            boolean colorChanged = composerImpl.changedInstance(relatedItems) | composerImpl.changed(pagerState)
                    | (dirtyToggle & 0x380) == 256;
            Object colorEffect = composerImpl.rememberedValue();
            if (colorChanged || colorEffect == empty) {
                colorEffect = new DispatchParams(relatedItems, pagerState, colorScheme, null, 22);
                composerImpl.updateRememberedValue(colorEffect);
            }
            RememberHelpers.rememberCallbackKeys(pagerState, sizeKey2, (Function2) colorEffect, composerImpl);
            // Hands every parameter plus the remembered scope, theme, compact flag and four state
            // flags to the content lambda. Its field list is the same as TrackPlayerContent's
            // parameters apart from the box scope and composer.
            ListUtils.boxWithConstraints(androidx.compose.foundation.layout.d.d(modifier, 1.0F), null,
                    KeyEventUtils.composableLambda(-243027880,
                    new TrackPlayerDetail(themeSpec, track, relatedItems, currentIndex, pagerState, isPlaying,
                    isBuffering, progress, onPlayPause, onSkip, coroutineScope, onCollapse, onDraggingChanged,
                    onSeekStart, onSeekEnd, onSeek, onRateClick, onFavoriteClick, selectedIds, onCommentsClick,
                    isToggled, onToggle, detailsState, onMenuClick, handleOffset, isCompact, skipRequestedState,
                    pageSettlingState, dragStartState, draggingState), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TrackCommand(track, isPlaying, progress, isBuffering, onPlayPause, onExpand,
                    onMinimize, onCollapse, onDraggingChanged, relatedItems, currentIndex, onPageSelected,
                    colorScheme, onSeekStart, onSeekEnd, onSkip, onPageSettled, onSeek, onRateClick, isToggled,
                    onToggle, onFavoriteClick, selectedIds, onCommentsClick, handleOffset, detailsState, onMenuClick,
                    modifier, changedFlags, changedFlags1, changedFlags2));
        }
    }

    /**
     * Moves the pager by offset pages from its current page, but only while no scroll is running.
     * Both the current page and the target are clamped to the list range before comparing. With 5
     * items, current page 3 and offset +1, the target is 4 and a scroll launches. With current
     * page 4 the target clamps to 4 and nothing happens. The scroll runs in the given scope, so it
     * is cancelled with that scope.
     */
    public static final void scrollToPage(PagerState pagerState, ArrayList items, CoroutineScope coroutineScope,
            int offset) {
        if (!pagerState.isScrollInProgress()) {
            int current = MathUtils.coerceIn(pagerState.getCurrentPage(), 0, items.size() - 1);
            int target = MathUtils.coerceIn(offset + current, 0, items.size() - 1);
            if (target != current) {
                Builders.launch(coroutineScope, null, null, new LoadPositionCoroutine(pagerState, target, null, 0), 3);
                return;
            }
        }
    }

    /**
     * Same clamping as scrollToPage, but it also returns early on an empty list and tells others
     * about the skip before moving. With 3 items, current page 0 and offset -1, the target clamps
     * to 0 and nothing is set or invoked.
     */
    public static final void scrollToPageAndNotify(PagerState pagerState, List items, Function0 onSkip,
            CoroutineScope coroutineScope, MutableState skipRequestedState, int offset) {
        if (!pagerState.isScrollInProgress() && !items.isEmpty()) {
            int current = MathUtils.coerceIn(pagerState.getCurrentPage(), 0, items.size() - 1);
            int target = MathUtils.coerceIn(offset + current, 0, items.size() - 1);
            if (target != current) {
                // The flag is set and onSkip is called before the scroll coroutine is launched.
                // Anything holding skipRequestedState, such as the settle effect TrackDetails
                // builds with it, already sees true when the pager starts and ends moving.
                skipRequestedState.setValue(Boolean.TRUE);
                onSkip.invoke();
                Builders.launch(coroutineScope, null, null, new LoadPositionCoroutine(pagerState, target, null, 1), 3);
            }
        }
    }

    /**
     * Renders the full player inside the BoxWithConstraints scope. When isAutomotiveWider says the
     * space is wide, it delegates to TrackPlayerScreen and returns. Otherwise it builds a column
     * with a collapse button, artwork pager, created date, title, artist with badges, seek row,
     * transport buttons, type badge and style, divider and stats row. Menu, toggle and drag-handle
     * overlays are then aligned in the box. It shows the queue entry at index when present,
     * otherwise track, and always returns Unit.INSTANCE.
     */
    public static final Unit TrackPlayerContent(ThemeSpec themeSpec, Track track, List items, int index,
            PagerState pagerState, boolean isPlaying, boolean isBuffering, float progress, Function0 onPlayPause,
            Function0 onSkip, CoroutineScope coroutineScope, Function0 onCollapse, Function1 onDraggingChanged,
            Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek, Function0 onRateClick,
            Function1 onFavoriteClick, Set selectedIds, Function1 onCommentsClick, boolean isToggled,
            Function0 onToggle, TrackDownloadState detailsState, Function0 onMenuClick, float handleOffset,
            boolean isCompact, MutableState skipRequestedState, MutableState pageSettlingState,
            MutableState dragStartState, MutableState draggingState, BoxWithConstraintsScope boxScope, Composer composer,
            int changedFlags) {
        boxScope.getClass();
        // Only the box scope is tracked as a parameter, and all other values are captured.
        // (changedFlags & 0x13) != 18 means "the scope changed or a force bit is set"; otherwise
        // the body may be skipped.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
        }
        boolean hasChanges = (changedFlags & 0x13) != 18;
        int forceFlag = changedFlags & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean execute = composerImpl.shouldExecute(hasChanges, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            BoxWithConstraintsScope constraintsScope = boxScope;
            // The decision uses the box's measured maximum width and height, so rotating or
            // resizing can switch between the delegated wide screen and the column layout on the
            // next composition.
            boolean wide = TrackComposables.isAutomotiveWider(themeSpec, BoxScopes.maxWidth(constraintsScope), BoxScopes.maxHeight(constraintsScope));
            Object empty = ComposerEmptyMarker.empty;
            if (wide) {
                composerImpl.startReplaceableGroup(1271414923);
                // Previous and next are built from the same inputs as scrollToPageAndNotify:
                // pager, list, onSkip, scope and the skip flag. They differ only in the last
                // integer. Each is rebuilt when the pager, list, onSkip or scope changes.
                boolean previousChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(items)
                        | composerImpl.changed(onSkip) | composerImpl.changedInstance(coroutineScope);
                Object previousValue = composerImpl.rememberedValue();
                if (previousChanged || previousValue == empty) {
                    TrackCallback callback = new TrackCallback(pagerState, items, onSkip, coroutineScope,
                            skipRequestedState, 3);
                    composerImpl.updateRememberedValue(callback);
                    previousValue = callback;
                }
                Function0 onPrevious = (Function0) previousValue;
                boolean nextChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(items)
                        | composerImpl.changed(onSkip) | composerImpl.changedInstance(coroutineScope);
                Object nextValue = composerImpl.rememberedValue();
                if (nextChanged || nextValue == empty) {
                    TrackCallback callback = new TrackCallback(pagerState, items, onSkip, coroutineScope,
                            skipRequestedState, 0);
                    composerImpl.updateRememberedValue(callback);
                    nextValue = callback;
                }
                Function0 onNext = (Function0) nextValue;
                // Remembered without keys and holding pageSettlingState. TrackPlayerScreen
                // receives it as a Function1.
                Object offsetValue = composerImpl.rememberedValue();
                if (offsetValue == empty) {
                    offsetValue = new ArgsHolder(pageSettlingState, 9);
                    composerImpl.updateRememberedValue(offsetValue);
                }
                TrackComposables.TrackPlayerScreen(track, items, index, pagerState, isPlaying, isBuffering, progress,
                        onPlayPause, onPrevious, onNext, onCollapse, onDraggingChanged, (Function1) offsetValue,
                        onSeekStart, onSeekEnd, onSeek, onRateClick, onFavoriteClick, selectedIds, onCommentsClick,
                        isToggled, onToggle, detailsState, onMenuClick, handleOffset, null, composerImpl,
                        Track.$stable);
                composerImpl.endReplaceableGroup();
                return unit;
            }
            // An empty group on the column branch keeps the group sequence distinct from the wide
            // branch's keyed group.
            composerImpl.startReplaceableGroup(1263425386);
            composerImpl.endReplaceableGroup();
            float maxWidth = BoxScopes.maxWidth(constraintsScope);
            // getOrNull returns null for an index outside the list, including any index into an
            // empty list. The text, stats and badges then fall back to the track parameter.
            Track current = (Track) ListUtils.getOrNull(index, items);
            if (current == null) {
                current = track;
            }
            // Compact layout when forced or when the available height is below the threshold.
            int compactLayout;
            if (!isCompact && Float.compare(BoxScopes.maxHeight(constraintsScope), LayoutDimens.compactHeightThreshold) >= 0) {
                compactLayout = 0;
            } else {
                compactLayout = 1;
            }
            // Set only when compact mode is forced and the height still reaches the threshold. For
            // example, with isCompact true and a tall box, compactLayout is 1 and tallCompact is
            // 1. With isCompact false and a short box, compactLayout is 1 but tallCompact is 0.
            int tallCompact = isCompact && Float.compare(BoxScopes.maxHeight(constraintsScope), LayoutDimens.compactHeightThreshold)
                    >= 0 ? 1 : 0;
            float artworkSize = compactLayout != 0 ? LayoutDimens.artworkSizeCompact : LayoutDimens.artworkSize;
            float topSpacerHeight = compactLayout != 0 ? LayoutDimens.topSpacerCompact : LayoutDimens.topSpacer;
            // The margin is about 5% of the artwork size. An artwork size of 200 gives a margin of
            // about 10, which is added to the info padding in both compact cases.
            float artworkMargin = 0.050000012F * artworkSize;
            float infoOffset;
            float infoTopPadding;
            // Three cases. Forced compact uses the regular info padding plus the margin. A tall,
            // non-compact layout uses the regular padding alone. A layout that is compact only by
            // height uses the compact padding plus the margin. infoOffset is only an intermediate
            // value.
            if (isCompact) {
                infoOffset = LayoutDimens.infoTopPadding;
                infoTopPadding = infoOffset + artworkMargin;
            } else if (compactLayout == 0) {
                infoTopPadding = LayoutDimens.infoTopPadding;
            } else {
                infoOffset = LayoutDimens.infoTopPaddingCompact;
                infoTopPadding = infoOffset + artworkMargin;
            }
            float infoSpacerHeight = compactLayout != 0 ? LayoutDimens.infoSpacerCompact : LayoutDimens.infoSpacer;
            float sliderTopPadding = compactLayout != 0 ? LayoutDimens.sliderTopPaddingCompact
                    : LayoutDimens.sliderTopPadding;
            float contentMaxHeight = LayoutDimens.contentMaxHeight;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier contentModifier = androidx.compose.foundation.layout.d.e(
                    androidx.compose.foundation.layout.d.s(modifierCompanion, 0.0F, contentMaxHeight, 1));
            Alignment center = AlignmentHolder.center;
            Modifier alignedModifier = constraintsScope.align(contentModifier, center);
            float horizontalPadding = LayoutDimens.screenHorizontalPadding;
            Modifier columnModifier = androidx.compose.foundation.layout.a.l(alignedModifier, horizontalPadding, 0.0F,
                    2);
            Alignment.Horizontal start = AlignmentHolder.start;
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = LayoutHelper.measurePolicy(top, start, composerImpl, 0);
            // The composite key hash, locals and materialized modifier are taken before the node
            // is opened, so they describe this call position. The same sequence repeats for every
            // layout node below.
            int columnHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = BooleanKt.materialize(composerImpl, columnModifier);
            Object nodeCompanion = ComposeUiNodeHolder.companion;
            nodeCompanion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // When the composer is inserting, a new layout node is created from the constructor.
            // Otherwise the existing node at this slot is reused. Each startReusableNode must be
            // closed by a matching endNode after the node's children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocalMap, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash setter runs when a node is new or the remembered hash differs, which avoids
            // re-applying it on every recomposition.
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), columnHash)) {
                Errors.updateHash(columnHash, composerImpl, columnHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, columnMaterialized);
            MediaTypes.Button(onCollapse,
                    androidx.compose.foundation.layout.a.n(new HorizontalAlignElement(AlignmentHolder.end), 0.0F,
                    LayoutDimens.backButtonTopPadding, 0.0F, 0.0F, 13), false, null, ScrollKt.backIconContent,
                    composerImpl, 196608, 28);
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion,
                    topSpacerHeight));
            // In forced compact mode the artwork area also gets the box's full maxWidth. The
            // pointer-input handler is keyed on Unit, so it is installed once. The remembered
            // GestureHandler, rebuilt only for a new scope, carries the drag-start and dragging
            // states.
            Modifier artworkModifier = androidx.compose.foundation.layout.d.g(modifierCompanion)
                    .then(isCompact ? androidx.compose.foundation.layout.d.n(modifierCompanion, maxWidth)
                    : modifierCompanion);
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            Object gestureValue = composerImpl.rememberedValue();
            if (scopeChanged || gestureValue == empty) {
                gestureValue = new GestureHandler(coroutineScope, dragStartState, draggingState);
                composerImpl.updateRememberedValue(gestureValue);
            }
            Modifier artworkInput = PointerInputKt.pointerInput(artworkModifier, unit,
                    (PointerInputEventHandler) gestureValue);
            MeasurePolicy artworkPolicy = BoxComposable.rememberBox(center, false);
            int artworkHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap artworkLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier artworkMaterialized = BooleanKt.materialize(composerImpl, artworkInput);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, artworkPolicy);
            Updater.set(composerImpl, setLocalMap, artworkLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), artworkHash)) {
                Errors.updateHash(artworkHash, composerImpl, artworkHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, artworkMaterialized);
            // The artwork pager sits in its own BoxWithConstraints inside the artwork box and
            // shares pagerState, the settling flag, the list and the dragging flag with the rest
            // of the screen.
            ListUtils.boxWithConstraints(androidx.compose.foundation.layout.d.g(modifierCompanion), null,
                    KeyEventUtils.composableLambda(-303603002, new ArtworkPagerContent(isCompact, artworkSize,
                    pagerState, pageSettlingState, items, draggingState), composerImpl), composerImpl, 3078, 6);
            composerImpl.endNode();
            Modifier infoModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.g(modifierCompanion), 0.0F, infoTopPadding, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = AlignmentHolder.centerHorizontally;
            MeasurePolicy infoPolicy = LayoutHelper.measurePolicy(top, centerHorizontally, composerImpl, 48);
            int infoHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap infoLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = BooleanKt.materialize(composerImpl, infoModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, infoPolicy);
            Updater.set(composerImpl, setLocalMap, infoLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), infoHash)) {
                Errors.updateHash(infoHash, composerImpl, infoHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, infoMaterialized);
            // A null created value emits an empty group. A value that formatDate cannot parse
            // gives an empty string, and that empty string also suppresses the text, so only a
            // successfully reformatted date is shown, at 70% white.
            String displayCreated = current.getDisplayCreated();
            if (displayCreated == null) {
                composerImpl.startReplaceableGroup(419408959);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(419408960);
                String createdDate = formatDate(displayCreated);
                if (createdDate.length() > 0) {
                    composerImpl.startReplaceableGroup(-769167262);
                    TextComposables.Text(StringResources.stringResourceWithArgs(R.string.player_created_date,
                            new Object[]{createdDate}, composerImpl), null,
                            ColorValues.copy(ColorValues.white, 0.7F), LayoutDimens.createdTextSize, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
                } else {
                    composerImpl.startReplaceableGroup(-787528872);
                }
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
            }
            String displayTitle = current.getDisplayTitle();
            long white = ColorValues.white;
            long titleTextSize = LayoutDimens.titleTextSize;
            FontWeight bold = FontWeight.Companion.getBold();
            TextComposables.Text(displayTitle, null, white, titleTextSize, bold, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composerImpl, 200064, 3120, 120786);
            Arrangement.Horizontal centerArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically = AlignmentHolder.centerVertically;
            MeasurePolicy artistPolicy = RowColumnMeasure.rowMeasurePolicy(centerArrangement, centerVertically,
                    composerImpl, 54);
            int artistHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap artistLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier artistMaterialized = BooleanKt.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, artistPolicy);
            Updater.set(composerImpl, setLocalMap, artistLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), artistHash)) {
                Errors.updateHash(artistHash, composerImpl, artistHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, artistMaterialized);
            // The VIP badge goes before the artist name and the pro badge after it, each with a
            // badge-spaced gap on its inner side. A null author shows neither. Each if/else opens
            // a group in both branches and closes it once after, so the group count is the same
            // either way.
            Author author = current.getAuthor();
            if (author != null && author.isVipUser()) {
                composerImpl.startReplaceableGroup(712273419);
                BadgeComposables.vipBadge(0, 1, composerImpl, null);
                SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                        LayoutDimens.badgeSpacing));
            } else {
                composerImpl.startReplaceableGroup(692854554);
            }
            composerImpl.endReplaceableGroup();
            TextComposables.Text(current.getDisplayArtist(), null, ColorValues.copy(white, 0.65F),
                    LayoutDimens.artistTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    3456, 0, 131058);
            Author proAuthor = current.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                composerImpl.startReplaceableGroup(712712875);
                SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                        LayoutDimens.badgeSpacing));
                BadgeComposables.proBadge(0, 1, composerImpl, null);
            } else {
                composerImpl.startReplaceableGroup(692854554);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion,
                    infoSpacerHeight));
            Modifier controlsModifier = androidx.compose.foundation.layout.d.g(modifierCompanion);
            MeasurePolicy controlsPolicy = LayoutHelper.measurePolicy(top, centerHorizontally, composerImpl,
                    48);
            int controlsHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap controlsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier controlsMaterialized = BooleanKt.materialize(composerImpl, controlsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, controlsPolicy);
            Updater.set(composerImpl, setLocalMap, controlsLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), controlsHash)) {
                Errors.updateHash(controlsHash, composerImpl, controlsHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, controlsMaterialized);
            // Only in tall forced-compact mode: a weighted spacer pushes the controls down, and a
            // fixed spacer equal to the play button size plus the info-row paddings reserves space
            // below them.
            if (tallCompact != 0) {
                composerImpl.startReplaceableGroup(193603814);
                SpacerComposable.Spacer(composerImpl, ContentScope.weight(modifierCompanion, 1.0F));
                SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion,
                        LayoutDimens.playButtonSize + LayoutDimens.infoRowTopPadding
                        + LayoutDimens.infoRowBottomPadding));
            } else {
                composerImpl.startReplaceableGroup(173239821);
            }
            composerImpl.endReplaceableGroup();
            // Both slider states are remembered once. sliderPosition is seeded with the progress
            // of the first composition only, and later updates to it come from the effect below
            // and the seek gesture.
            Object touchedValue = composerImpl.rememberedValue();
            if (touchedValue == empty) {
                touchedValue = ChainCleanerBase.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(touchedValue);
            }
            MutableState sliderTouched = (MutableState) touchedValue;
            Object sliderValue = composerImpl.rememberedValue();
            if (sliderValue == empty) {
                sliderValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
                composerImpl.updateRememberedValue(sliderValue);
            }
            MutableFloatState sliderPosition = (MutableFloatState) sliderValue;
            // The animation target is 2.0 while the slider is touched and 1.0 otherwise, over a
            // 150 ms tween. The resulting State is passed to the track drawer.
            State touchScale = AnimateHelper.animateFloat(
                    ((Boolean) sliderTouched.getValue()).booleanValue() ? 2.0F : 1.0F,
                    BooleanKt.tweenSpec(150, 6, null), "fullPlayerSliderTouchScale", composerImpl, 3120, 20);
            // SliderSync is rebuilt for each new progress value and restarted with progress as its
            // key. It receives the touched flag and the float state, so playback updates can reach
            // the slider position.
            Float progressKey = progress;
            boolean progressChanged = composerImpl.changed(progress);
            Object syncValue = composerImpl.rememberedValue();
            if (progressChanged || syncValue == empty) {
                syncValue = new SliderSync(progress, sliderTouched, sliderPosition, null, 1);
                composerImpl.updateRememberedValue(syncValue);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) syncValue, progressKey);
            // While the slider is touched, show the dragged position instead of the playback progress.
            if ((Boolean) sliderTouched.getValue()) {
                // Overwrites the local progress, so the drawer and the elapsed and remaining times
                // below all follow the finger instead of playback.
                progress = readSliderValue(sliderPosition);
            }
            Modifier sliderRowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.g(modifierCompanion), 0.0F, sliderTopPadding, 0.0F,
                    LayoutDimens.sliderBottomPadding, 5);
            float sliderRowSpacing = LayoutDimens.sliderRowSpacing;
            MeasurePolicy sliderPolicy = RowColumnMeasure.rowMeasurePolicy(
                    Arrangements.spacedBy(sliderRowSpacing), centerVertically, composerImpl,
                    54);
            int sliderHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap sliderLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier sliderMaterialized = BooleanKt.materialize(composerImpl, sliderRowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, sliderPolicy);
            Updater.set(composerImpl, setLocalMap, sliderLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), sliderHash)) {
                Errors.updateHash(sliderHash, composerImpl, sliderHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, sliderMaterialized);
            // A null or negative duration becomes 0, so both times read 0:00. Example: progress
            // 0.5 and duration 245 give elapsed (int) 122.5 = 122 and remaining 123, shown as 2:02
            // and 2:03. Progress above 1 is clamped first, so elapsed never exceeds duration.
            Integer displayDuration = current.getDisplayDuration();
            int duration;
            if (displayDuration != null) {
                duration = displayDuration;
            } else {
                duration = 0;
            }
            if (duration < 0) {
                duration = 0;
            }
            int elapsed = MathUtils.coerceIn((int) (MathUtils.coerceIn(progress, 0.0F, 1.0F) * duration), 0,
                    duration);
            int remainingRaw = duration - elapsed;
            int remaining = remainingRaw < 0 ? 0 : remainingRaw;
            String elapsedText = formatDuration(elapsed);
            long elapsedColor = ColorValues.copy(white, 0.7F);
            long timeTextSize = LayoutDimens.timeTextSize;
            float timeTextWidth = LayoutDimens.timeTextWidth;
            TextComposables.Text(elapsedText, androidx.compose.foundation.layout.d.r(modifierCompanion,
                    timeTextWidth), elapsedColor, timeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composerImpl, 3504, 0, 131056);
            // The seek bar takes the remaining row width with a weight of 1 and fill enabled. The
            // gesture handler is rebuilt when any of the three seek callbacks changes, and it
            // writes sliderPosition and sliderTouched.
            Modifier seekBarModifier = androidx.compose.foundation.layout.d.h(new LayoutWeightElement(1.0F, true),
                    LayoutDimens.sliderHeight);
            boolean seekChanged = composerImpl.changed(onSeekStart) | composerImpl.changed(onSeek)
                    | composerImpl.changed(onSeekEnd);
            Object seekValue = composerImpl.rememberedValue();
            if (seekChanged || seekValue == empty) {
                seekValue = new SeekGestureHandler(onSeekStart, onSeek, onSeekEnd, sliderPosition, sliderTouched, 1);
                composerImpl.updateRememberedValue(seekValue);
            }
            Modifier seekBarInput = PointerInputKt.pointerInput(seekBarModifier, unit,
                    (PointerInputEventHandler) seekValue);
            Alignment topStart = AlignmentHolder.topStart;
            MeasurePolicy seekBarPolicy = BoxComposable.rememberBox(topStart, false);
            int seekBarHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap seekBarLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier seekBarMaterialized = BooleanKt.materialize(composerImpl, seekBarInput);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, seekBarPolicy);
            Updater.set(composerImpl, setLocalMap, seekBarLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), seekBarHash)) {
                Errors.updateHash(seekBarHash, composerImpl, seekBarHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, seekBarMaterialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.d.e(modifierCompanion);
            // The drawer is rebuilt when the touch-scale State or the displayed progress changes,
            // so dragging redraws the track on each new position.
            boolean drawChanged = composerImpl.changed(touchScale) | composerImpl.changed(progress);
            Object drawValue = composerImpl.rememberedValue();
            if (drawChanged || drawValue == empty) {
                drawValue = new SliderTrackDrawer(progress, touchScale, 0);
                composerImpl.updateRememberedValue(drawValue);
            }
            ItemFinder.canvas(6, composerImpl, (Function1) drawValue, canvasModifier);
            composerImpl.endNode();
            String remainingText = formatDuration(remaining);
            long remainingColor = ColorValues.copy(white, 0.7F);
            TextComposables.Text(remainingText, androidx.compose.foundation.layout.d.r(modifierCompanion,
                    timeTextWidth), remainingColor, timeTextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composerImpl, 3504, 0, 131056);
            composerImpl.endNode();
            Modifier buttonsModifier = androidx.compose.foundation.layout.d.g(modifierCompanion);
            MeasurePolicy buttonsPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(),
                    centerVertically, composerImpl, 54);
            int buttonsHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = BooleanKt.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, buttonsPolicy);
            Updater.set(composerImpl, setLocalMap, buttonsLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), buttonsHash)) {
                Errors.updateHash(buttonsHash, composerImpl, buttonsHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, buttonsMaterialized);
            // Remembered once with no keys, so this button's action never changes for the lifetime
            // of the composition.
            Object secondaryValue = composerImpl.rememberedValue();
            if (secondaryValue == empty) {
                secondaryValue = new EmptyAction(24);
                composerImpl.updateRememberedValue(secondaryValue);
            }
            Function0 secondaryAction = (Function0) secondaryValue;
            float sideButtonSize = LayoutDimens.sideButtonSize;
            MediaTypes.Button(secondaryAction, androidx.compose.foundation.layout.d.o(modifierCompanion,
                    sideButtonSize), false, null, ScrollKt.secondaryIconContent, composerImpl, 196662, 28);
            // Same inputs as the wide-layout callbacks, with its own integer, and rebuilt when the
            // pager, list, onSkip or scope changes.
            boolean previousState = composerImpl.changed(pagerState) | composerImpl.changedInstance(items)
                    | composerImpl.changed(onSkip);
            boolean previousChanged = composerImpl.changedInstance(coroutineScope) | previousState;
            Object previousValue = composerImpl.rememberedValue();
            if (previousChanged || previousValue == empty) {
                previousValue = new TrackCallback(pagerState, items, onSkip, coroutineScope, skipRequestedState, 1);
                composerImpl.updateRememberedValue(previousValue);
            }
            Function0 onPrevious = (Function0) previousValue;
            float skipButtonSize = LayoutDimens.skipButtonSize;
            MediaTypes.Button(onPrevious, androidx.compose.foundation.layout.d.o(modifierCompanion, skipButtonSize),
                    false, null, ScrollKt.previousIconContent, composerImpl, 196656, 28);
            // The Animatable starts at 1.0 and scales the play button. PressScaleAction receives
            // it together with the scope and onPlayPause. The pill background appears only when
            // the player is neither playing nor buffering.
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleValue == empty) {
                scaleValue = KeyEventUtils.createAnimatable(1.0F);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Animatable playScale = (Animatable) scaleValue;
            Modifier playSizeModifier = androidx.compose.foundation.layout.d.o(modifierCompanion,
                    LayoutDimens.playButtonSize);
            float scale = ((Number) playScale.getValue()).floatValue();
            Modifier playModifier = ListUtils.scale(playSizeModifier, scale, scale)
                    .then(!isPlaying && !isBuffering ? androidx.compose.foundation.a.b(modifierCompanion,
                    DrawConstants.playButtonBackground, PillCornerShape.pill) : modifierCompanion);
            Object interactionValue = composerImpl.rememberedValue();
            // The interaction source is created when the slot is empty, but it is not written back
            // with updateRememberedValue.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty
                    ? Errors.createInteractionSource(composerImpl) : interactionValue);
            boolean playChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(playScale)
                    | composerImpl.changed(onPlayPause);
            Object playValue = composerImpl.rememberedValue();
            if (playChanged || playValue == empty) {
                playValue = new PressScaleAction(coroutineScope, onPlayPause, playScale, 1);
                composerImpl.updateRememberedValue(playValue);
            }
            Modifier playClickable = androidx.compose.foundation.a.d(playModifier, interactionSource, null, false,
                    null, (Function0) playValue, 28);
            MeasurePolicy playPolicy = BoxComposable.rememberBox(center, false);
            int playHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap playLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier playMaterialized = BooleanKt.materialize(composerImpl, playClickable);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, playPolicy);
            Updater.set(composerImpl, setLocalMap, playLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), playHash)) {
                Errors.updateHash(playHash, composerImpl, playHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, playMaterialized);
            // While buffering, a loading indicator replaces the icon entirely. Otherwise the
            // painter and the content description both follow isPlaying.
            if (isBuffering) {
                composerImpl.startReplaceableGroup(-875394100);
                ScrollKt.LoadingIndicator(androidx.compose.foundation.layout.d.o(modifierCompanion,
                        LayoutDimens.playIconSize), composerImpl, 6);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-875246757);
                Painter playPainter = PainterResources.painterResource(isPlaying ? R.drawable.ic_full_player_pause : R.drawable.ic_full_player_play, 0,
                        composerImpl);
                int descriptionRes;
                if (isPlaying) {
                    composerImpl.startReplaceableGroup(1495793528);
                    descriptionRes = R.string.player_pause;
                } else {
                    composerImpl.startReplaceableGroup(1495794871);
                    descriptionRes = R.string.player_play;
                }
                String description = StringResources.stringResource(descriptionRes, composerImpl);
                composerImpl.endReplaceableGroup();
                // The pause icon is white. The play icon is black, which contrasts with the pill
                // background drawn only in the not-playing state.
                long tint = isPlaying ? white : ColorValues.black;
                IconComposables.tintedIcon(playPainter, description,
                        androidx.compose.foundation.layout.d.o(modifierCompanion, LayoutDimens.playIconSize), tint,
                        composerImpl, 384);
                composerImpl.endReplaceableGroup();
            }
            composerImpl.endNode();
            boolean nextChanged = composerImpl.changed(pagerState) | composerImpl.changedInstance(items)
                    | composerImpl.changed(onSkip) | composerImpl.changedInstance(coroutineScope);
            Object nextValue = composerImpl.rememberedValue();
            if (nextChanged || nextValue == empty) {
                nextValue = new TrackCallback(pagerState, items, onSkip, coroutineScope, skipRequestedState, 2);
                composerImpl.updateRememberedValue(nextValue);
            }
            MediaTypes.Button((Function0) nextValue, androidx.compose.foundation.layout.d.o(modifierCompanion,
                    skipButtonSize), false, null, ScrollKt.nextIconContent, composerImpl, 196656, 28);
            // Rebuilt when the callback or the displayed track instance changes, so a tap always
            // passes the track currently shown. The icon content reads selectedIds for the same
            // track.
            boolean favoriteChanged = composerImpl.changed(onFavoriteClick) | composerImpl.changedInstance(current);
            Object favoriteValue = composerImpl.rememberedValue();
            if (favoriteChanged || favoriteValue == empty) {
                favoriteValue = new TrackActionLambda(onFavoriteClick, current, 5);
                composerImpl.updateRememberedValue(favoriteValue);
            }
            MediaTypes.Button((Function0) favoriteValue, androidx.compose.foundation.layout.d.o(modifierCompanion,
                    sideButtonSize), false, null,
                    KeyEventUtils.composableLambda(-879849212, new TrackStateIconContent(selectedIds, current, 7),
                    composerImpl), composerImpl, 196656, 28);
            composerImpl.endNode();
            // A weighted spacer inside the controls column pushes the meta row, divider and stats
            // to the bottom of the available height.
            SpacerComposable.Spacer(composerImpl, ContentScope.weight(modifierCompanion, 1.0F));
            Modifier metaBase = androidx.compose.foundation.layout.d.g(modifierCompanion);
            Modifier metaWidth;
            if (isCompact) {
                metaWidth = androidx.compose.foundation.layout.d.n(modifierCompanion, maxWidth);
            } else {
                metaWidth = modifierCompanion;
            }
            Modifier metaModifier = androidx.compose.foundation.layout.a.m(metaBase.then(metaWidth),
                    horizontalPadding, LayoutDimens.infoRowTopPadding, horizontalPadding,
                    LayoutDimens.infoRowBottomPadding);
            MeasurePolicy metaPolicy = RowColumnMeasure.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    centerVertically, composerImpl, 54);
            int metaHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap metaLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier metaMaterialized = BooleanKt.materialize(composerImpl, metaModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, metaPolicy);
            Updater.set(composerImpl, setLocalMap, metaLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), metaHash)) {
                Errors.updateHash(metaHash, composerImpl, metaHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, metaMaterialized);
            // The coloured type badge appears for every type except TRACK. That also guarantees
            // getTypeLabelRes is never asked for TRACK from here. The badge colour is parsed from
            // the type's hex string.
            TrackType trackType = current.getTrackType();
            TrackType regularType = TrackType.TRACK;
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            if (trackType != regularType) {
                composerImpl.startReplaceableGroup(-1612071513);
                Modifier badgeSize = androidx.compose.foundation.layout.d.h(modifierCompanion,
                        LayoutDimens.badgeHeight);
                long badgeColor = MathUtils.parseColor(trackType.getColorHex());
                float badgeCorner = LayoutDimens.badgeCornerRadius;
                Modifier badgeModifier = androidx.compose.foundation.a.b(badgeSize, badgeColor,
                        PillCornerShape.allCorners(badgeCorner));
                MeasurePolicy badgePolicy = BoxComposable.rememberBox(center, false);
                int badgeHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap badgeLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeMaterialized = BooleanKt.materialize(composerImpl, badgeModifier);
                nodeCompanion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, badgePolicy);
                Updater.set(composerImpl, setLocalMap, badgeLocals);
                if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), badgeHash)) {
                    Errors.updateHash(badgeHash, composerImpl, badgeHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, badgeMaterialized);
                // PlatformTextStyle(false) turns off font padding, which removes the extra space
                // Android text otherwise adds above and below the glyphs.
                PlatformTextStyle platformStyle = new PlatformTextStyle(false);
                long badgeTextSize = LayoutDimens.badgeTextSize;
                long letterSpacing = LayoutDimens.badgeLetterSpacing;
                TextStyle badgeStyle;
                badgeStyle = PlayerScreensCompose.badgeStyle(letterSpacing, badgeTextSize, platformStyle,
                        16121727);
                String label = StringResources.stringResource(getTypeLabelRes(trackType), composerImpl);
                // The first letter of the label is drawn on its own highlighted background.
                Character firstChar = StringUtils.firstChar(label);
                String highlight;
                if (firstChar != null) {
                    highlight = firstChar.toString();
                } else {
                    highlight = null;
                }
                if (highlight == null) {
                    highlight = "";
                }
                // The highlight is the label's own first character, so for any non-empty label the
                // search returns 0, and for an empty label it returns -1. For a label "Abc",
                // highlight is "A", highlightIndex is 0, prefix is "" and suffix is "bc".
                int highlightIndex = highlight.length() > 0 ? StringUtils.indexOf(label, highlight, 0, false, 6) : -1;
                Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
                // The sp letter spacing is converted to dp with the current density. The spacers
                // between the split text pieces then match the spacing inside each piece.
                float letterGap = PlayerScreensCompose.spToDp(density, letterSpacing);
                float startPadding;
                // With the highlight at the very start, the row gets no start padding, so the
                // highlight box touches the badge's leading edge. Any other case uses the normal
                // horizontal padding.
                if (highlightIndex == 0) {
                    float unitSize = LayoutDimens.unitSize;
                    startPadding = 0.0F;
                } else {
                    startPadding = LayoutDimens.badgeHorizontalPadding;
                }
                float endPadding = LayoutDimens.badgeHorizontalPadding;
                float leadingUnit = LayoutDimens.unitSize;
                float trailingUnit = LayoutDimens.unitSize;
                Modifier badgeRowModifier = androidx.compose.foundation.layout.a.m(modifierCompanion, startPadding,
                        0.0F, endPadding, 0.0F);
                MeasurePolicy badgeRowPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement,
                        centerVertically, composerImpl, 48);
                int badgeRowHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
                CompositionLocalMap badgeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier badgeRowMaterialized = BooleanKt.materialize(composerImpl, badgeRowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, badgeRowPolicy);
                Updater.set(composerImpl, setLocalMap, badgeRowLocals);
                if (composerImpl.getInserting()
                        || !TrackUtils.areEqual(composerImpl.rememberedValue(), badgeRowHash)) {
                    Errors.updateHash(badgeRowHash, composerImpl, badgeRowHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, badgeRowMaterialized);
                // Splits the label around the highlight. The prefix is drawn only when non-empty,
                // and the suffix follows after a letter-sized gap. A -1 index skips the split and
                // draws the whole label as one text.
                if (highlightIndex >= 0) {
                    composerImpl.startReplaceableGroup(802840756);
                    String prefix = label.substring(0, highlightIndex);
                    String suffix = label.substring(highlight.length() + highlightIndex);
                    if (prefix.length() > 0) {
                        composerImpl.startReplaceableGroup(802972630);
                        TextComposables.Text(prefix, null, white, badgeTextSize, bold, 0L, null, null, 0L, 0, false,
                                1, 0, null, badgeStyle, composerImpl, 200064, 3456, 53202);
                        SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(
                                modifierCompanion, letterGap));
                    } else {
                        composerImpl.startReplaceableGroup(767428526);
                    }
                    composerImpl.endReplaceableGroup();
                    Shape highlightShape;
                    // At index 0 two corners take the badge radius and two are square, so the
                    // highlight follows the badge's rounded leading edge. In any other position
                    // all corners are square.
                    if (highlightIndex == 0) {
                        float topUnit = LayoutDimens.unitSize;
                        float bottomUnit = LayoutDimens.unitSize;
                        highlightShape = PillCornerShape.cornersOf(badgeCorner, 0.0F, 0.0F, badgeCorner);
                    } else {
                        float topUnit = LayoutDimens.unitSize;
                        highlightShape = PillCornerShape.allCorners(0.0F);
                    }
                    Modifier highlightModifier = androidx.compose.foundation.layout.a.k(
                            androidx.compose.foundation.a.b(modifierCompanion,
                            ColorValues.copy(DrawConstants.badgeBackground, LayoutDimens.badgeHighlightAlpha),
                            highlightShape), LayoutDimens.badgeHighlightHorizontalPadding,
                            LayoutDimens.badgeHighlightVerticalPadding);
                    MeasurePolicy highlightPolicy = BoxComposable.rememberBox(center, false);
                    int highlightHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
                    CompositionLocalMap highlightLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier highlightMaterialized = BooleanKt.materialize(composerImpl, highlightModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, highlightPolicy);
                    Updater.set(composerImpl, setLocalMap, highlightLocals);
                    if (composerImpl.getInserting()
                            || !TrackUtils.areEqual(composerImpl.rememberedValue(), highlightHash)) {
                        Errors.updateHash(highlightHash, composerImpl, highlightHash, setKeyHash);
                    }
                    Updater.set(composerImpl, setModifier, highlightMaterialized);
                    int colorIndex = ColorValues.defaultIndex;
                    FontWeight normal = FontWeight.Companion.getNormal();
                    TextComposables.Text(highlight, null, white, badgeTextSize, bold, 0L, null, null, 0L, 0, false, 1,
                            0, null, badgeStyle, composerImpl, 200064, 3456, 53202);
                    composerImpl.endNode();
                    if (suffix.length() > 0) {
                        composerImpl.startReplaceableGroup(805976406);
                        SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(
                                modifierCompanion, letterGap));
                        TextComposables.Text(suffix, null, white, badgeTextSize, bold, 0L, null, null, 0L, 0, false,
                                1, 0, null, badgeStyle, composerImpl, 200064, 3456, 53202);
                    } else {
                        composerImpl.startReplaceableGroup(767428526);
                    }
                    composerImpl.endReplaceableGroup();
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(806702426);
                    TextComposables.Text(label, null, white, badgeTextSize, bold, 0L, null, null, 0L, 0, false, 1, 0,
                            null, badgeStyle, composerImpl, 200064, 3456, 53202);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceableGroup();
            } else {
                // For a regular track, a 1-unit spacer stands in for the badge, so the
                // space-between row still has a first child and the style name stays at the end.
                composerImpl.startReplaceableGroup(-1605480014);
                SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                        1.0F));
                composerImpl.endReplaceableGroup();
            }
            // The first style's name wins. An empty or null style list, or a nameless first style,
            // falls back to getStyle. If that is null too, no style text is shown.
            List<MusicStyle> styles = current.getStyles();
            MusicStyle style;
            String name;
            if (styles == null || (style = (MusicStyle) CollectionsKt.firstOrNull(styles)) == null
                    || (name = style.getName()) == null) {
                name = current.getStyle();
            }
            if (name == null) {
                composerImpl.startReplaceableGroup(-1605196458);
            } else {
                composerImpl.startReplaceableGroup(-1605196457);
                TextComposables.Text(name, null, ColorValues.copy(white, 0.7F), LayoutDimens.styleTextSize, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 131058);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            Modifier dividerBase = androidx.compose.foundation.layout.d.g(modifierCompanion);
            // The divider's draw lambda is rebuilt when compact mode or maxWidth changes. The
            // divider is drawn at 20% white.
            boolean dividerChanged = composerImpl.changed(isCompact) | composerImpl.changed(maxWidth);
            Object dividerValue = composerImpl.rememberedValue();
            if (dividerChanged || dividerValue == empty) {
                dividerValue = new DividerDrawer(maxWidth, isCompact);
                composerImpl.updateRememberedValue(dividerValue);
            }
            FloatBits.horizontalDivider(androidx.compose.foundation.layout.a.n(
                    androidx.compose.ui.graphics.a.a(dividerBase, (Function1) dividerValue), 0.0F, 0.0F, 0.0F, 0.0F,
                    5), LayoutDimens.dividerThickness, ColorValues.copy(white, 0.2F), composerImpl, 432);
            String commentsDescription = StringResources.stringResource(R.string.comments_title, composerImpl);
            Modifier statsBase = androidx.compose.foundation.layout.d.g(modifierCompanion)
                    .then(isCompact ? androidx.compose.foundation.layout.d.n(modifierCompanion, maxWidth)
                    : modifierCompanion);
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // Navigation-bar insets are applied before the padding, so the stats row sits above
            // the system navigation bar. In forced compact mode it also gets the full maxWidth.
            Modifier statsModifier = androidx.compose.foundation.layout.a.n(InsetsPadding.windowInsetsPadding(
                    statsBase, InsetsPadding.navigationBars(composerImpl, 0)), horizontalPadding,
                    LayoutDimens.statsTopPadding, 0.0F, LayoutDimens.statsBottomPadding, 4);
            MeasurePolicy statsPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement, centerVertically,
                    composerImpl, 54);
            int statsHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap statsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = BooleanKt.materialize(composerImpl, statsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, statsPolicy);
            Updater.set(composerImpl, setLocalMap, statsLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), statsHash)) {
                Errors.updateHash(statsHash, composerImpl, statsHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, statsMaterialized);
            float statItemWidth = LayoutDimens.statItemWidth;
            Modifier ratingSize = androidx.compose.foundation.layout.d.r(modifierCompanion, statItemWidth);
            Object ratingInteraction = composerImpl.rememberedValue();
            // The rating item is clickable with onRateClick directly. Its interaction source is
            // created on demand without being written back.
            Modifier ratingModifier = androidx.compose.foundation.a.d(ratingSize,
                    (MutableInteractionSource) (ratingInteraction == empty ? Errors.createInteractionSource(composerImpl)
                    : ratingInteraction), null, false, null, onRateClick, 28);
            MeasurePolicy ratingPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement, centerVertically,
                    composerImpl, 48);
            int ratingHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap ratingLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier ratingMaterialized = BooleanKt.materialize(composerImpl, ratingModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, ratingPolicy);
            Updater.set(composerImpl, setLocalMap, ratingLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), ratingHash)) {
                Errors.updateHash(ratingHash, composerImpl, ratingHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, ratingMaterialized);
            // The "on" rating icon shows when the user's rating is above 0. The count uses
            // getRating cast to long, so a fractional rating is truncated before formatting.
            TrackUtils.icon(PainterResources.painterResource(current.getMyRating() > 0.0F ? R.drawable.ic_player_rating_on : R.drawable.ic_player_rating_off, 0,
                    composerImpl), StringResources.stringResource(R.string.player_rating_description, composerImpl),
                    androidx.compose.foundation.layout.d.p(modifierCompanion, LayoutDimens.ratingIconWidth,
                    LayoutDimens.ratingIconHeight), null, null, 0.0F, null, composerImpl, 384, 120);
            float statSpacing = LayoutDimens.statSpacing;
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                    statSpacing));
            String ratingText = FormatUtils.formatCount((long) current.getRating());
            long dimmedWhite = ColorValues.copy(white, 0.5F);
            long statTextSize = LayoutDimens.statTextSize;
            FontWeight medium = FontWeight.Companion.getMedium();
            TextComposables.Text(ratingText, null, dimmedWhite, statTextSize, medium, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composerImpl, 200064, 0, 131026);
            composerImpl.endNode();
            Modifier listenedModifier = androidx.compose.foundation.layout.d.r(modifierCompanion, statItemWidth);
            MeasurePolicy listenedPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement, centerVertically,
                    composerImpl, 48);
            int listenedHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap listenedLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier listenedMaterialized = BooleanKt.materialize(composerImpl, listenedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, listenedPolicy);
            Updater.set(composerImpl, setLocalMap, listenedLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), listenedHash)) {
                Errors.updateHash(listenedHash, composerImpl, listenedHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, listenedMaterialized);
            // When the user has listened, both the icon size and the count colour switch to their
            // active versions (the accent colour). Otherwise the count is 50% white.
            TrackUtils.icon(PainterResources.painterResource(current.getMyListened() ? R.drawable.ic_player_listened_on : R.drawable.ic_player_listened_off, 0,
                    composerImpl), StringResources.stringResource(R.string.player_listened_description, composerImpl),
                    androidx.compose.foundation.layout.d.p(modifierCompanion,
                    current.getMyListened() ? LayoutDimens.listenedIconWidthActive : LayoutDimens.listenedIconWidth,
                    current.getMyListened() ? LayoutDimens.listenedIconHeightActive
                    : LayoutDimens.listenedIconHeight), null, null, 0.0F, null, composerImpl, 0, 120);
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                    statSpacing));
            String listenedText = FormatUtils.formatCount(current.getListened());
            long listenedColor;
            if (current.getMyListened()) {
                listenedColor = DrawConstants.accent;
            } else {
                listenedColor = ColorValues.copy(white, 0.5F);
            }
            TextComposables.Text(listenedText, null, listenedColor, statTextSize, medium, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            composerImpl.endNode();
            Modifier commentsSize = androidx.compose.foundation.layout.d.r(modifierCompanion, statItemWidth);
            // The comments item is clickable with the default role and gets a semantics content
            // description from the comments title. The icon itself is passed a null description,
            // which avoids reading it twice. Both lambdas are rebuilt only when their inputs
            // change.
            Object role = SemanticsHelper.defaultRole();
            boolean commentsChanged = composerImpl.changed(onCommentsClick) | composerImpl.changedInstance(current);
            Object commentsValue = composerImpl.rememberedValue();
            if (commentsChanged || commentsValue == empty) {
                commentsValue = new TrackActionLambda(onCommentsClick, current, 6);
                composerImpl.updateRememberedValue(commentsValue);
            }
            Modifier commentsClickable = androidx.compose.foundation.a.e(commentsSize, false, null, role,
                    (Function0) commentsValue, 11);
            boolean descriptionChanged = composerImpl.changed(commentsDescription);
            Object semanticsValue = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsValue == empty) {
                semanticsValue = new ContentDescriptionLambda(commentsDescription);
                composerImpl.updateRememberedValue(semanticsValue);
            }
            Modifier commentsModifier = SemanticsModifiers.semantics(commentsClickable, (Function1) semanticsValue);
            MeasurePolicy commentsPolicy = RowColumnMeasure.rowMeasurePolicy(startArrangement, centerVertically,
                    composerImpl, 48);
            int commentsHash = Long.hashCode(FloatBits.currentCompositeKeyHash(composerImpl));
            CompositionLocalMap commentsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier commentsMaterialized = BooleanKt.materialize(composerImpl, commentsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, commentsPolicy);
            Updater.set(composerImpl, setLocalMap, commentsLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), commentsHash)) {
                Errors.updateHash(commentsHash, composerImpl, commentsHash, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, commentsMaterialized);
            TrackUtils.icon(PainterResources.painterResource(current.getMyCommented() ? R.drawable.ic_player_comments_on : R.drawable.ic_player_comments, 0,
                    composerImpl), null, androidx.compose.foundation.layout.d.p(modifierCompanion,
                    LayoutDimens.commentsIconWidth, LayoutDimens.commentsIconHeight), null, null, 0.0F, null,
                    composerImpl, 432, 120);
            SpacerComposable.Spacer(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion,
                    statSpacing));
            // Unlike rating and listened, the comments count is shown with String.valueOf, without
            // the count formatter.
            String commentsText = String.valueOf(current.getComments());
            long commentsColor;
            if (current.getMyCommented()) {
                commentsColor = DrawConstants.accent;
            } else {
                commentsColor = ColorValues.copy(white, 0.5F);
            }
            TextComposables.Text(commentsText, null, commentsColor, statTextSize, medium, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            // Closes, in order, the comments item, the stats row, the controls column and the
            // outer column. Every node opened since the outer column is now closed, so the three
            // following elements are laid out directly in the box as overlays.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            // The menu button is aligned to the box's top-start corner, outside the column. Its
            // icon content is a composable lambda over detailsState.
            MediaTypes.Button(onMenuClick,
                    androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.n(
                    constraintsScope.align(modifierCompanion, topStart), LayoutDimens.menuButtonStartPadding,
                    LayoutDimens.menuButtonTopPadding, 0.0F, 0.0F, 12), LayoutDimens.menuButtonSize), false, null,
                    KeyEventUtils.composableLambda(1624605275, new LambdaDispatcher(6, detailsState), composerImpl),
                    composerImpl, 196608, 28);
            Alignment topCenter = AlignmentHolder.topCenter;
            // Passing defaultFlags 12 (4 | 8) makes StateIconButton replace both zero sizes with
            // its default icon width and height.
            StateIconButton(isToggled, onToggle, 0.0F, 0.0F, androidx.compose.foundation.layout.a.n(
                    constraintsScope.align(modifierCompanion, topCenter), 0.0F, LayoutDimens.toggleButtonTopPadding, 0.0F,
                    0.0F, 13), composerImpl, 0, 12);
            // The drag handle is aligned top-centre. Its top padding is handleOffset plus a fixed
            // offset, so the caller can shift it vertically. It is clipped to rounded corners and
            // filled with 50% white.
            Modifier handleModifier = ItemFinder.clip(androidx.compose.foundation.layout.d.p(
                    androidx.compose.foundation.layout.a.n(constraintsScope.align(modifierCompanion, topCenter), 0.0F,
                    handleOffset + LayoutDimens.handleTopOffset, 0.0F, 0.0F, 13), LayoutDimens.handleWidth,
                    LayoutDimens.handleHeight), PillCornerShape.allCorners(LayoutDimens.handleCornerRadius));
            BoxComposable.box(androidx.compose.foundation.a.c(ColorValues.copy(white, 0.5F), handleModifier),
                    composerImpl, 0);
            return unit;
        }
        // Skipped when the box scope is unchanged and no force bit is set. Unit is still returned.
        composerImpl.skipToGroupEnd();
        return unit;
    }

    /**
     * Reads the primitive float state directly, without boxing. Reading it during composition
     * makes the caller recompose when the slider moves.
     */
    public static final float readSliderValue(MutableFloatState sliderPosition) {
        return sliderPosition.getFloatValue();
    }

    /**
     * Standalone play/pause button sized by scale. It remembers a scope and a press-scale
     * Animatable, and it draws a pill background only when neither playing nor buffering. A tap
     * runs PressScaleAction with onClick. The content is a loading indicator, a pause icon or a
     * play icon, each sized playIconSize * scale and with its own tint.
     */
    public static final void PlayPauseButton(boolean isPlaying, boolean isBuffering, Function0 onClick, float scale,
            Composer composer, int changedFlags, int defaultFlags) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(725882624);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(isPlaying) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(isBuffering) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of defaultFlags means the caller omitted scale. Its slot is then marked static
        // (0xc00), and the body sets scale to 1.0.
        int scaleDefault = defaultFlags & 8;
        if (scaleDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(scale) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (scaleDefault != 0) {
                scale = 1.0F;
            }
            Object scopeValue = composerImpl.rememberedValue();
            Object empty = ComposerEmptyMarker.empty;
            if (scopeValue == empty) {
                scopeValue = RememberHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object scaleValue = composerImpl.rememberedValue();
            if (scaleValue == empty) {
                scaleValue = KeyEventUtils.createAnimatable(1.0F);
                composerImpl.updateRememberedValue(scaleValue);
            }
            Animatable pressScale = (Animatable) scaleValue;
            // The button and icon both scale linearly. For example, scale 0.8 gives a button of
            // 0.8 × playButtonSize and an icon of 0.8 × playIconSize. The press animation is
            // applied on top of that size.
            float buttonSize = LayoutDimens.playButtonSize * scale;
            Modifier modifierCompanion = Modifier.Companion;
            Modifier sizeModifier = androidx.compose.foundation.layout.d.o(modifierCompanion, buttonSize);
            float pressValue = ((Number) pressScale.getValue()).floatValue();
            Modifier scaledModifier = ListUtils.scale(sizeModifier, pressValue, pressValue);
            Modifier backgroundModifier;
            if (!isPlaying && !isBuffering) {
                backgroundModifier = androidx.compose.foundation.a.b(modifierCompanion,
                        DrawConstants.playButtonBackground, PillCornerShape.pill);
            } else {
                backgroundModifier = modifierCompanion;
            }
            Modifier buttonModifier = scaledModifier.then(backgroundModifier);
            Object interactionValue = composerImpl.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty
                    ? Errors.createInteractionSource(composerImpl) : interactionValue);
            // (dirty & 0x380) == 256 is onClick's "changed" bit. A new callback rebuilds the click
            // action, and the same scope and Animatable otherwise keep the existing action.
            boolean clickChanged = composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(pressScale) | (dirty & 0x380) == 256;
            Object clickValue = composerImpl.rememberedValue();
            if (clickChanged || clickValue == empty) {
                clickValue = new PressScaleAction(coroutineScope, onClick, pressScale, 2);
                composerImpl.updateRememberedValue(clickValue);
            }
            Modifier clickable = androidx.compose.foundation.a.d(buttonModifier, interactionSource, null, false, null,
                    (Function0) clickValue, 28);
            MeasurePolicy boxPolicy = BoxComposable.rememberBox(AlignmentHolder.center, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BooleanKt.materialize(composerImpl, clickable);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.updateHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Buffering takes priority over playing, so a buffering item shows the loader even if
            // isPlaying is also true. Each branch uses its own group key.
            if (isBuffering) {
                composerImpl.startReplaceableGroup(833857466);
                ScrollKt.LoadingIndicator(androidx.compose.foundation.layout.d.o(modifierCompanion,
                        LayoutDimens.playIconSize * scale), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (isPlaying) {
                composerImpl.startReplaceableGroup(79924209);
                Painter painter = PainterResources.painterResource(R.drawable.ic_full_player_pause, 6, composerImpl);
                String description = StringResources.stringResource(R.string.player_pause_description, composerImpl);
                long tint = DrawConstants.playingIconTint;
                IconComposables.tintedIcon(painter, description, androidx.compose.foundation.layout.d.o(
                        modifierCompanion, LayoutDimens.playIconSize * scale), tint, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(80241618);
                Painter painter = PainterResources.painterResource(R.drawable.ic_full_player_play, 6, composerImpl);
                String description = StringResources.stringResource(R.string.player_play_description, composerImpl);
                long tint = DrawConstants.pausedIconTint;
                IconComposables.tintedIcon(painter, description, androidx.compose.foundation.layout.d.o(
                        modifierCompanion, LayoutDimens.playIconSize * scale), tint, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlayPauseUpdate(isPlaying, isBuffering, onClick, scale, changedFlags,
                    defaultFlags));
        }
    }

    /**
     * A clickable toggle button of fixed toggleButton size that shows a collapse icon when
     * isActive and an expand icon otherwise, with a matching content description. onClick is
     * applied directly as the click action. Icon width and height come from the arguments unless
     * defaultFlags marks them as omitted.
     */
    public static final void StateIconButton(boolean isActive, Function0 onClick, float iconWidth, float iconHeight,
            Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1535577103);
        int dirty = changedFlags | (composerImpl.changed(isActive) ? 4 : 2)
                | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Bits 4 and 8 of defaultFlags mark iconWidth and iconHeight as omitted. Their slots are
        // then set static, and the body replaces them with toggleIconWidth and toggleIconHeight.
        // With flags 12, both sizes are replaced.
        int widthDefault = defaultFlags & 4;
        int dirtyWidth;
        if (widthDefault != 0) {
            dirtyWidth = dirty | 0x180;
        } else {
            dirtyWidth = dirty | (composerImpl.changed(iconWidth) ? 256 : 128);
        }
        int heightDefault = defaultFlags & 8;
        int dirtyHeight;
        if (heightDefault != 0) {
            dirtyHeight = dirtyWidth | 0xc00;
        } else {
            dirtyHeight = dirtyWidth | (composerImpl.changed(iconHeight) ? 2048 : 1024);
        }
        int dirtyAll = dirtyHeight | (composerImpl.changed(modifier) ? 16384 : 8192);
        // Skips only when all five slots report unchanged and no force bit is set.
        if (composerImpl.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            if (widthDefault != 0) {
                iconWidth = LayoutDimens.toggleIconWidth;
            }
            if (heightDefault != 0) {
                iconHeight = LayoutDimens.toggleIconHeight;
            }
            int iconRes = isActive ? R.drawable.ic_menu_collapse : R.drawable.ic_menu_expand;
            int descriptionRes = isActive ? R.string.hq_turn_off : R.string.hq_turn_on;
            Modifier sizeModifier = androidx.compose.foundation.layout.d.p(modifier, LayoutDimens.toggleButtonWidth,
                    LayoutDimens.toggleButtonHeight);
            Object interactionValue = composerImpl.rememberedValue();
            Modifier clickable = androidx.compose.foundation.a.d(sizeModifier,
                    (MutableInteractionSource) (interactionValue == ComposerEmptyMarker.empty
                    ? Errors.createInteractionSource(composerImpl) : interactionValue), null, false, null, onClick,
                    28);
            MeasurePolicy boxPolicy = BoxComposable.rememberBox(AlignmentHolder.center, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = BooleanKt.materialize(composerImpl, clickable);
            ComposeUiNodeHolder.companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.updateHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            TrackUtils.icon(PainterResources.painterResource(iconRes, 0, composerImpl),
                    StringResources.stringResource(descriptionRes, composerImpl),
                    androidx.compose.foundation.layout.d.p(Modifier.Companion, iconWidth, iconHeight), null,
                    null, 0.0F, null, composerImpl, 0, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new BorderDrawAction(isActive, onClick, iconWidth, iconHeight, modifier,
                    changedFlags, defaultFlags));
        }
    }

    /**
     * Draws the page indicator in a BoxWithConstraints whose size modifier receives 1.1 × size.
     * For example, size 10 passes 11, which leaves room around the indicator items.
     * PageIndicatorItem gets isExpanded, size, the pager state and the list. All four arguments
     * are compared on every call, without shortcuts from changedFlags.
     */
    public static final void PageIndicator(ArrayList items, PagerState pagerState, float size,
            boolean isExpanded, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(574547976);
        int dirty = (composerImpl.changedInstance(items) ? 4 : 2) | changedFlags
                | (composerImpl.changed(pagerState) ? 32 : 16) | (composerImpl.changed(size) ? 256 : 128)
                | (composerImpl.changed(isExpanded) ? 2048 : 1024);
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            ListUtils.boxWithConstraints(androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), 1.1F * size), null,
                    KeyEventUtils.composableLambda(-425153934, new PageIndicatorItem(isExpanded, size, pagerState,
                    items), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ListUpdateAction(items, pagerState, size, isExpanded, changedFlags));
        }
    }

    /**
     * Reformats a server date string for display as day/month/year with slashes. It tries a full
     * date-time pattern first and then a date-only pattern, and it creates new formatters on every
     * call, so no SimpleDateFormat instance is shared between calls.
     */
    public static final String formatDate(String value) {
        String result = "";
        // Unparseable dates yield an empty string.
        try {
            DateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date;
            // A value without a time part makes the first parse throw, and the inner catch retries
            // with the date-only pattern. If that also fails, its exception reaches the outer
            // catch and the result stays empty.
            try {
                date = dateTimeFormat.parse(value);
            } catch (Exception e) {
                date = dateFormat.parse(value);
            }
            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
            if (date != null) {
                String formatted = outputFormat.format(date);
                if (formatted != null) {
                    result = formatted;
                }
            }
        } catch (Exception e) {}
        return result;
    }

    /**
     * Formats whole seconds as minutes and zero-padded seconds with no hour field. For example,
     * 125 gives 2:05, 3725 gives 62:05, and -5 gives 0:00. The fixed US locale keeps ASCII digits
     * whatever the device's default locale is.
     */
    public static final String formatDuration(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        Object[] args = new Object[2];
        int minutes = seconds / 60;
        int remainder = seconds % 60;
        Locale locale = Locale.US;
        args[0] = minutes;
        args[1] = remainder;
        return String.format(locale, "%d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * Maps each non-regular track type to its badge label string. TRACK goes to Checks.fail and an
     * unmatched value to noBranchMatched, and in both cases the return of 0 is reached only if
     * those calls return. TrackPlayerContent calls this only for types other than TRACK.
     */
    public static final int getTypeLabelRes(TrackType type) {
        type.getClass();
        switch (type) {
            case AUTHOR:
                return R.string.track_type_author;
            case MIX:
                return R.string.track_type_mix;
            case PODCAST:
                return R.string.track_type_podcast;
            case REMIX:
                return R.string.track_type_remix;
            case LIVE:
                return R.string.track_type_live;
            case SHOW:
                return R.string.track_type_show;
            case TRACK:
                Checks.fail("A regular track has no badge label");
                return 0;
            default:
                WhenBranches.noBranchMatched();
                return 0;
        }
    }

    // Splits a fractional page position into the current page, the next page and the fraction between them.
    public static final Triple splitPageProgress(float position, int lastIndex) {
        // Example with lastIndex 4: position 2.3 gives page 2, next page 3 and fraction about 0.3.
        // Position 4.0 gives page 4, and next page 5 is past the end, so the result is (4, null,
        // 0). Position 7 clamps to 4 first.
        Float zero = 0.0F;
        // A negative lastIndex means there are no pages, so the result is page 0, no next page and
        // zero fraction, before any clamping, which would otherwise use an empty range.
        if (lastIndex < 0) {
            return new Triple(0, null, zero);
        }
        float clamped = MathUtils.coerceIn(position, 0.0F, lastIndex);
        int page = (int) (float) Math.floor(clamped);
        Number nextPage = page + 1;
        if (nextPage.intValue() > lastIndex) {
            nextPage = null;
        }
        float fraction = MathUtils.coerceIn(clamped - page, 0.0F, 1.0F);
        // An exact page position such as 3.0 also ends in the final return, so callers get a next
        // page only when there is a next page and the fraction is non-zero.
        if (nextPage != null && fraction != 0.0F) {
            return new Triple(page, nextPage, fraction);
        }
        return new Triple(page, null, zero);
    }
}
