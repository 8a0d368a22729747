/*
 * Draws the music player surface as a Compose composable, choosing radio mode when the state holds
 * a radio station and track mode otherwise. One function reads a PlayerUiState and builds a
 * full-size box with a cover image, a gradient, the expanded content, the collapsed controls row
 * and, when opened, a comments route. The surface slides between expanded and collapsed using a
 * remembered offset Animatable. Several remembered snapshot states (dragging, settling, animating,
 * menu open, page index, swipe target, swipe progress, pending target, reacting) are handed to the
 * launched effects, the pointer-input handler and the pager callbacks, so all of them read and
 * write the same values. Small helpers at the end compute a clamped difference and read or write
 * boxed state values.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.animation.core.Animatable;
import coil.request.ImageRequest;
import coil.request.CachePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import coil.ImageLoader;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import ru.dj.android.data.model.Track;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import ru.dj.android.data.radio.RadioStation;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Has only static members: the PlayerContent composable, one easing constant and four small
 * helpers for float and boolean values held in snapshot state.
 */
public abstract class PlayerContentKt {
    /**
     * Cubic Bezier curve with control points (0.42, 0) and (0.58, 1), the standard ease-in-out
     * shape that starts and ends slowly and is fastest in the middle.
     */
    public static final CubicBezierEasing easeInOut = new CubicBezierEasing(0.42f, 0.0f, 0.58f, 1.0f);

    /**
     * Composable entry point. changedFlags, changedFlags1 and changedFlags2 carry the caller's
     * change state, three bits per parameter with bit 0 kept apart. defaultFlags marks omitted
     * arguments: bit 0x80000 means chartDetailsState was left out and bit 0x100000 means
     * onChartClose was left out. The function draws nothing and returns early when the player is
     * hidden, or when it is in track mode with no current track.
     */
    public static final void PlayerContent(PlayerUiState state, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onStop, Function0 onCollapse, Function0 onShuffle, Function0 onRepeat, Function1 onTrackClick,
            Function0 onOpenQueue, Function0 onOpenHistory, Function0 onLike, Function0 onDislike,
            Function1 onSleepTimerChange, Function0 onOpenSleepTimer, boolean sleepTimerActive, Function0 onOpenSettings,
            Function1 onHistoryItemClick, Set selectedIds, TrackDownloadState chartDetailsState, Function0 onChartClose,
            Function1 onChartTracks, Modifier modifier, Composer composer, int changedFlags, int changedFlags1,
            int changedFlags2, int defaultFlags) {
        // Both values are read once, before any group starts, and are used throughout this
        // composition. Later changes to state take effect only on the next recomposition.
        int currentIndex = state.currentIndex;
        boolean expanded = state.isFullscreen;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The restart group must be closed by endRestartGroup on every path that leaves the
        // function, including the early return for a hidden player. Otherwise the composer's group
        // stack would go out of balance.
        composerImpl.startRestartGroup(1704095042);
        // Compose change-tracking bits for every parameter
        int dirty;
        // The state slot is computed only when the caller left bits 1 and 2 clear. Bit 8 chooses
        // an instance comparison instead of an equality comparison. The result is 4 when the value
        // changed and 2 when it is the same.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Each later parameter takes the next three-bit slot, so its flags are 2 and 4 shifted
        // left by 3 per slot. onPlayPause is slot 1 and gets 16 or 32, onPrevious is slot 2 and
        // gets 128 or 256, and so on. A slot the caller has already filled is kept and not
        // compared again.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onPlayPause) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onPrevious) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onStop) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onCollapse) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onShuffle) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onRepeat) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onTrackClick) ? 67108864 : 33554432;
        }
        // dirty0 holds ten slots: state and the nine callbacks up to onOpenQueue. Ten slots use 30
        // bits, so the parameters after them go into dirty1, which starts again at slot 0.
        int dirty0 = (changedFlags & 0x30000000) == 0
                ? dirty | (composerImpl.changedInstance(onOpenQueue) ? 536870912 : 268435456) : dirty;
        int dirty1;
        // dirty1 covers onOpenHistory through chartDetailsState, again ten slots. onOpenHistory
        // sits in slot 0 and uses the flags 2 and 4 without any shift.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = changedFlags1 | (composerImpl.changedInstance(onOpenHistory) ? 4 : 2);
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onLike) ? 32 : 16;
        }
        if ((changedFlags1 & 0x180) == 0) {
            dirty1 |= composerImpl.changedInstance(onDislike) ? 256 : 128;
        }
        if ((changedFlags1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changedInstance(onSleepTimerChange) ? 2048 : 1024;
        }
        if ((changedFlags1 & 0x6000) == 0) {
            dirty1 |= composerImpl.changedInstance(onOpenSleepTimer) ? 16384 : 8192;
        }
        if ((changedFlags1 & 0x30000) == 0) {
            // sleepTimerActive is a primitive, so it is compared by value rather than by instance.
            dirty1 |= composerImpl.changed(sleepTimerActive) ? 131072 : 65536;
        }
        if ((changedFlags1 & 0x180000) == 0) {
            dirty1 |= composerImpl.changedInstance(onOpenSettings) ? 1048576 : 524288;
        }
        if ((changedFlags1 & 0xc00000) == 0) {
            dirty1 |= composerImpl.changedInstance(onHistoryItemClick) ? 8388608 : 4194304;
        }
        if ((changedFlags1 & 0x6000000) == 0) {
            dirty1 |= composerImpl.changedInstance(selectedIds) ? 67108864 : 33554432;
        }
        if ((changedFlags1 & 0x30000000) == 0) {
            // chartDetailsState counts as changed only when the caller supplied it and it differs.
            // When it was omitted, its slot reads "same" (2 shifted into slot 9, which is
            // 268435456), because its default value is built below instead.
            dirty1 |= (defaultFlags & 0x80000) == 0 && composerImpl.changed(chartDetailsState) ? 536870912 : 268435456;
        }
        // When onChartClose was omitted, its slot is forced to 6 and it is not compared. A
        // remembered default lambda replaces it further down.
        int chartCloseDefault = defaultFlags & 0x100000;
        int dirty2;
        if (chartCloseDefault != 0) {
            dirty2 = changedFlags2 | 6;
        } else if ((changedFlags2 & 6) == 0) {
            dirty2 = changedFlags2 | (composerImpl.changedInstance(onChartClose) ? 4 : 2);
        } else {
            dirty2 = changedFlags2;
        }
        // onChartTracks takes slot 1 of dirty3. OR-ing 0x180 fills slot 2, the modifier slot, with
        // 6, so the modifier is never compared here.
        int dirty3 = ((changedFlags2 & 0x30) == 0 ? dirty2 | (composerImpl.changedInstance(onChartTracks) ? 32 : 16) : dirty2) | 0x180;
        TrackDownloadState chartState;
        Function0 chartClose;
        Modifier appliedModifier;
        // The body runs unless every masked slot of all three words reads "same" and no forced
        // recomposition is requested. dirty0 & 1 is passed as the force bit. When the body is
        // skipped, the previously emitted nodes stay in place unchanged.
        if (composerImpl.shouldExecute((dirty0 & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty3 & 0x93) != 146, dirty0 & 1)) {
            composerImpl.startDefaults();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            // If bit 0 of changedFlags is set and the composer still holds valid defaults, the
            // arguments already carry resolved defaults. The default block is then skipped, and
            // the supplied values are used exactly as given.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 0x80000) != 0) {
                    // Clearing bits 28 to 30 wipes the chartDetailsState slot. A defaulted value
                    // then does not count as a change for anything that reads these bits later.
                    dirty1 &= 0x8fffffff;
                }
                chartState = chartDetailsState;
                chartClose = onChartClose;
                appliedModifier = modifier;
            } else {
                if ((defaultFlags & 0x80000) != 0) {
                    // The default chart state is NONE with progress 0. A new instance is created
                    // on each default evaluation; it is not remembered.
                    chartState = new TrackDownloadState(DownloadState.NONE, 0.0f);
                    dirty1 &= 0x8fffffff;
                } else {
                    chartState = chartDetailsState;
                }
                if (chartCloseDefault != 0) {
                    // The default close callback is remembered, so the same instance survives
                    // recompositions. Because of that, consumers keyed on its identity are not
                    // rebuilt each time.
                    Object chartCloseSlot = composerImpl.rememberedValue();
                    if (chartCloseSlot == empty) {
                        chartCloseSlot = new ValueLambda(10);
                        composerImpl.updateRememberedValue(chartCloseSlot);
                    }
                    chartClose = (Function0) chartCloseSlot;
                } else {
                    chartClose = onChartClose;
                }
                appliedModifier = modifierCompanion;
            }
            composerImpl.endDefaults();
            RadioStation station = state.currentRadioStation;
            // True on API level 31 and above. Only then are the cover image layers drawn; on older
            // devices those branches emit empty groups.
            boolean blurSupported = Build.VERSION.SDK_INT >= 31;
            // Radio mode needs both the RADIO content type and a non-null station. RADIO with a
            // null station falls through to track mode, where a missing track makes the function
            // return early.
            boolean isRadio = state.contentType == PlayerMode.RADIO && station != null;
            EmptyList emptyList = EmptyList.INSTANCE;
            String noId = null;
            List stations;
            if (isRadio) {
                if (station == null) {
                    Checks.illegalState("Required value was null.");
                    return;
                }
                Collection stationItems = (Collection) state.radioQueue;
                // An empty radio queue is replaced by a one-item list holding the current station,
                // so the pager always has at least one page in radio mode.
                List source = (List) (stationItems.isEmpty() ? CollectionsKt.listOf(station) : stationItems);
                // The index is clamped into the list. For example, a currentRadioIndex of 7 with
                // three stations gives 2, and -1 gives 0.
                int selected = RangeUtils.coerceIn(state.currentRadioIndex, 0, CollectionsKt.getLastIndex(source));
                Iterable iterable = (Iterable) source;
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                int index = 0;
                // The selected entry is replaced by the live station
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    // index only becomes negative after an int overflow past Integer.MAX_VALUE. In
                    // that case iteration stops with an exception instead of writing to the wrong
                    // positions.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RadioStation entry = (RadioStation) item;
                    // With queue [A, B, C], selected 1 and current station S, the result is [A, S,
                    // C]. The page at the selected position holds exactly the object from
                    // currentRadioStation, while the other pages keep the queue entries.
                    updated.add(index == selected ? station : entry);
                    index = nextIndex;
                }
                stations = updated;
            } else {
                stations = emptyList;
            }
            // In radio mode stations has the same size as source, so this equals the selected
            // index. In track mode stations is empty and the index is 0.
            int stationIndex = !((Collection) stations).isEmpty()
                    ? RangeUtils.coerceIn(state.currentRadioIndex, 0, CollectionsKt.getLastIndex(stations)) : 0;
            Track track = state.currentTrack;
            // The early exit happens before any node or replaceable group is opened, so only the
            // restart group needs closing. The update scope here gets 1 as its last argument,
            // whereas the normal exit passes 0.
            if (!state.isVisible || !isRadio && track == null) {
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new PlayerContentUpdate(state, onPlayPause, onPrevious, onNext, onStop, onCollapse,
                            onShuffle, onRepeat, onTrackClick, onOpenQueue, onOpenHistory, onLike, onDislike,
                            onSleepTimerChange, onOpenSleepTimer, sleepTimerActive, onOpenSettings, onHistoryItemClick,
                            selectedIds, chartState, chartClose, onChartTracks, appliedModifier, changedFlags,
                            changedFlags1, changedFlags2, defaultFlags, 1));
                    return;
                }
                return;
            }
            boolean isLoading;
            // Loading means BUFFERING status in radio mode. In track mode it means loadingTrackId
            // equals the current track's id; here the track is non-null, because a null track
            // already returned early.
            if (isRadio) {
                isLoading = state.radioPlaybackStatus == ItemStatus.BUFFERING;
            } else {
                isLoading = TrackUtils.areEqual(state.loadingTrackId, track != null ? track.getId() : null);
            }
            Density density = (Density) composerImpl.consume(nj0.h);
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The wide layout depends on the theme spec and on the screen's width and height in
            // dp. It selects the wide controls height and collapsed offset, and it also gates the
            // compact check and the gesture rule below.
            boolean isWide = TrackComposables.isAutomotiveWider((ThemeSpec) composerImpl.consume(LocalThemeSpec.local),
                    configuration.screenWidthDp, configuration.screenHeightDp);
            float controlsHeight = isWide ? LayoutDimens.controlsHeightWide : LayoutDimens.controlsHeight;
            float collapsedOffset = isWide ? LayoutDimens.collapsedOffsetWide : LayoutDimens.collapsedOffset;
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean contextChanged = composerImpl.changed(context);
            Object loaderSlot = composerImpl.rememberedValue();
            // The image loader is fetched again whenever the context instance changes. Otherwise
            // the loader remembered from the first composition is reused.
            if (contextChanged || loaderSlot == empty) {
                loaderSlot = coil.Coil.imageLoader(context);
                composerImpl.updateRememberedValue(loaderSlot);
            }
            ImageLoader imageLoader = (ImageLoader) loaderSlot;
            Object scopeSlot = composerImpl.rememberedValue();
            // The coroutine scope is created once and kept. The launched effects, the gesture
            // handler and the dismiss callbacks all launch their animations in it, so those
            // animations share one lifetime.
            if (scopeSlot == empty) {
                scopeSlot = RememberHelpers.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // The screen height in pixels only seeds heightState on the first composition. After
            // that the size callback on the root box supplies the measured height.
            float screenHeightPx = Densities.toPx(density, configuration.screenHeightDp);
            composerImpl.startReplaceableGroup(1252895561);
            WeakHashMap insetsViews = ViewInsetsCache.views;
            // The navigation bar bottom inset is read inside its own replaceable group, converted
            // to dp and back to pixels. The result is used only to compute contentPadding.
            float bottomInsetPx = Densities.toPx(density, Densities.toDp(density, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composerImpl, 6).getBottom(density)));
            composerImpl.endReplaceableGroup();
            float topInsetPx = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composerImpl, 6).getTop(density);
            float collapsedOffsetPx = Densities.toPx(density, collapsedOffset);
            Object heightSlot = composerImpl.rememberedValue();
            if (heightSlot == empty) {
                heightSlot = PrimitiveSnapshotStateKt.mutableFloatStateOf(screenHeightPx);
                composerImpl.updateRememberedValue(heightSlot);
            }
            MutableFloatState heightState = (MutableFloatState) heightSlot;
            // Compact applies only in the wide layout, and only when the measured height in dp is
            // at or below LayoutDimens.compactHeightThreshold. A narrow layout is never compact.
            boolean isCompact = isWide
                    && Float.compare(Densities.toDp(density, heightState.getFloatValue()), LayoutDimens.compactHeightThreshold) <= 0;
            // The collapsed target offset is derived from the measured height, the status bar top
            // inset and the collapsed offset in pixels. It changes whenever any of these change,
            // and OffsetEffect then restarts.
            float targetOffset = Interpolation.lerp(heightState.getFloatValue(), topInsetPx, collapsedOffsetPx);
            Object offsetSlot = composerImpl.rememberedValue();
            if (offsetSlot == empty) {
                // The offset starts at 0 when the player is already expanded and at the collapsed
                // target otherwise. This happens only on the first composition; after that, only
                // the effects and gestures move it.
                offsetSlot = KeyEventUtils.createAnimatable(expanded ? 0.0f : targetOffset);
                composerImpl.updateRememberedValue(offsetSlot);
            }
            Animatable offsetAnim = (Animatable) offsetSlot;
            // The bottom padding is the part of the navigation bar inset not already covered by
            // the surface offset, expressed in dp. For example, a 48 px inset with offset 0 gives
            // 48 px, while an offset of 100 px gives 0.
            float contentPadding = Densities.toDp(density, positiveDifference(bottomInsetPx, ((Number) offsetAnim.getValue()).floatValue()));
            Object animatingSlot = composerImpl.rememberedValue();
            if (animatingSlot == empty) {
                animatingSlot = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(animatingSlot);
            }
            // isAnimating, isDragging and isSettling are shared by ExpandEffect, OffsetEffect, the
            // gesture handler and the dismiss callbacks. Each of them can see whether another is
            // already moving the surface.
            MutableState isAnimating = (MutableState) animatingSlot;
            Object draggingSlot = composerImpl.rememberedValue();
            if (draggingSlot == empty) {
                draggingSlot = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingSlot);
            }
            MutableState isDragging = (MutableState) draggingSlot;
            Object settlingSlot = composerImpl.rememberedValue();
            if (settlingSlot == empty) {
                settlingSlot = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(settlingSlot);
            }
            MutableState isSettling = (MutableState) settlingSlot;
            Object menuSlot = composerImpl.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(menuSlot);
            }
            MutableState isMenuOpen = (MutableState) menuSlot;
            Object pageIndexSlot = composerImpl.rememberedValue();
            if (pageIndexSlot == empty) {
                // The page index starts at the clamped station index in radio mode and at the
                // queue index in track mode. It is set only once here; the page sync and track
                // effects receive it and can write it later.
                pageIndexSlot = vp5.A(isRadio ? stationIndex : currentIndex);
                composerImpl.updateRememberedValue(pageIndexSlot);
            }
            MutableState pageIndex = (MutableState) pageIndexSlot;
            Object targetPageSlot = composerImpl.rememberedValue();
            if (targetPageSlot == empty) {
                // targetPage holds the page a swipe is heading to and is null when there is none.
                // The next track or station, and its cover request, are derived from it.
                targetPageSlot = vp5.A(null);
                composerImpl.updateRememberedValue(targetPageSlot);
            }
            MutableState targetPage = (MutableState) targetPageSlot;
            Object progressSlot = composerImpl.rememberedValue();
            if (progressSlot == empty) {
                progressSlot = vp5.A(0.0f);
                composerImpl.updateRememberedValue(progressSlot);
            }
            MutableState swipeProgress = (MutableState) progressSlot;
            Object pendingSlot = composerImpl.rememberedValue();
            if (pendingSlot == empty) {
                pendingSlot = vp5.A(null);
                composerImpl.updateRememberedValue(pendingSlot);
            }
            MutableState pendingTarget = (MutableState) pendingSlot;
            Object reactingSlot = composerImpl.rememberedValue();
            if (reactingSlot == empty) {
                reactingSlot = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(reactingSlot);
            }
            // isReacting is handed to the like and dislike wrappers and is also a key of the track
            // effect, so a change to it restarts that effect.
            MutableState isReacting = (MutableState) reactingSlot;
            Object[] noKeys = new Object[0];
            Object openedSlot = composerImpl.rememberedValue();
            if (openedSlot == empty) {
                openedSlot = new ValueLambda(9);
                composerImpl.updateRememberedValue(openedSlot);
            }
            // Holds the id of the track whose comments are open, or null when none are open. It
            // goes through rememberSaveable so it survives a saved-state restore, and a non-null
            // value disables the drag gesture.
            MutableState openedTrackId = (MutableState) Composables.rememberSaveable(noKeys, (Function0) openedSlot, composerImpl, 48);
            Object contentAlphaSlot = composerImpl.rememberedValue();
            if (contentAlphaSlot == empty) {
                contentAlphaSlot = KeyEventUtils.createAnimatable(1.0f);
                composerImpl.updateRememberedValue(contentAlphaSlot);
            }
            Animatable contentAlpha = (Animatable) contentAlphaSlot;
            Object controlsAlphaSlot = composerImpl.rememberedValue();
            if (controlsAlphaSlot == empty) {
                // The controls row starts fully transparent when expanded and opaque when
                // collapsed. contentAlpha always starts at 1.
                controlsAlphaSlot = KeyEventUtils.createAnimatable(expanded ? 0.0f : 1.0f);
                composerImpl.updateRememberedValue(controlsAlphaSlot);
            }
            Animatable controlsAlpha = (Animatable) controlsAlphaSlot;
            List tracks;
            if (!isRadio && track != null) {
                Collection queue = (Collection) state.playQueue;
                // An empty play queue falls back to a one-item list with the current track. In
                // radio mode the list is empty.
                tracks = (List) (queue.isEmpty() ? CollectionsKt.listOf(track) : queue);
            } else {
                tracks = emptyList;
            }
            Track currentTrack;
            if (isRadio) {
                currentTrack = null;
            } else {
                // The shown track is the queue entry at the pager's pageIndex, not necessarily
                // state.currentTrack. An index outside the list gives null, and then no cover
                // request is built.
                currentTrack = (Track) CollectionsKt.getOrNull(tracks, ((Number) pageIndex.getValue()).intValue());
            }
            Track nextTrack;
            Number targetValue;
            if (!isRadio && (targetValue = (Integer) targetPage.getValue()) != null) {
                nextTrack = (Track) CollectionsKt.getOrNull(tracks, targetValue.intValue());
            } else {
                nextTrack = null;
            }
            RadioStation currentStation;
            if (isRadio) {
                currentStation = (RadioStation) CollectionsKt.getOrNull(stations, ((Number) pageIndex.getValue()).intValue());
                // If pageIndex falls outside the station list, the live station is shown instead,
                // so radio mode always has a station to draw.
                if (currentStation == null) {
                    currentStation = station;
                }
            } else {
                currentStation = null;
            }
            Number nextValue;
            RadioStation nextStation;
            if (isRadio && (nextValue = (Integer) targetPage.getValue()) != null) {
                nextStation = (RadioStation) CollectionsKt.getOrNull(stations, nextValue.intValue());
            } else {
                nextStation = null;
            }
            String stationImage = currentStation != null ? ItemTextFormatter.format(currentStation) : null;
            // A null image value becomes an empty String, so both the remember keys and the
            // request data get a non-null String.
            if (stationImage == null) {
                stationImage = "";
            }
            String nextStationImage = nextStation != null ? ItemTextFormatter.format(nextStation) : null;
            if (nextStationImage == null) {
                nextStationImage = "";
            }
            String trackId = currentTrack != null ? currentTrack.getId() : null;
            String trackCover = currentTrack != null ? currentTrack.getDisplayCover() : null;
            // The non-short-circuit | makes every changed() call run on every composition. Each
            // call uses a slot, so skipping any of them would shift the later remembered values.
            boolean requestKeysChanged = composerImpl.changed(context) | composerImpl.changed(isRadio)
                    | composerImpl.changed(stationImage) | composerImpl.changed(trackId);
            boolean coverChanged = composerImpl.changed(trackCover) | requestKeysChanged;
            Object coverSlot = composerImpl.rememberedValue();
            CachePolicy cachePolicy = CachePolicy.ENABLED;
            if (coverChanged || coverSlot == empty) {
                // Radio covers are loaded from the station image string with memory and disk
                // caching on and crossfade off. Track covers come from Updater.buildCoverRequest.
                // With neither, the slot stores null.
                if (isRadio) {
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
                    requestBuilder.data(stationImage);
                    requestBuilder.memoryCachePolicy(cachePolicy);
                    requestBuilder.diskCachePolicy(cachePolicy);
                    requestBuilder.crossfade(false);
                    coverSlot = requestBuilder.build();
                } else if (currentTrack != null) {
                    coverSlot = Updater.buildCoverRequest(context, currentTrack);
                } else {
                    coverSlot = null;
                }
                composerImpl.updateRememberedValue(coverSlot);
            }
            ImageRequest coverRequest = (ImageRequest) coverSlot;
            String nextTrackId = nextTrack != null ? nextTrack.getId() : null;
            String nextTrackCover = nextTrack != null ? nextTrack.getDisplayCover() : null;
            boolean nextKeysChanged = composerImpl.changed(context) | composerImpl.changed(isRadio)
                    | composerImpl.changed(nextStationImage) | composerImpl.changed(nextTrackId)
                    | composerImpl.changed(nextTrackCover);
            Object nextCoverSlot = composerImpl.rememberedValue();
            // The next cover request follows the same rules, but in radio mode it is built only
            // when a next station exists. It stays null when there is no swipe target.
            if (nextKeysChanged || nextCoverSlot == empty) {
                if (isRadio) {
                    if (nextStation != null) {
                        ImageRequest.Builder requestBuilder2 = new ImageRequest.Builder(context);
                        requestBuilder2.data(nextStationImage);
                        requestBuilder2.memoryCachePolicy(cachePolicy);
                        requestBuilder2.diskCachePolicy(cachePolicy);
                        requestBuilder2.crossfade(false);
                        nextCoverSlot = requestBuilder2.build();
                    } else {
                        nextCoverSlot = null;
                    }
                } else if (nextTrack != null) {
                    nextCoverSlot = Updater.buildCoverRequest(context, nextTrack);
                } else {
                    nextCoverSlot = null;
                }
                composerImpl.updateRememberedValue(nextCoverSlot);
            }
            ImageRequest nextCoverRequest = (ImageRequest) nextCoverSlot;
            int showContent;
            // Expanded content is composed while the player is expanded, settling or being
            // dragged. It keeps drawing during a collapse drag and until the settle finishes.
            if (!expanded && !(Boolean) isSettling.getValue() && !(Boolean) isDragging.getValue()) {
                showContent = 0;
            } else {
                showContent = 1;
            }
            // The collapsed controls are left out only when expanded, not dragging and
            // controlsAlpha has reached 0 or below. The row therefore stays composed while it
            // fades out.
            int showControls = expanded && !((Boolean) isDragging.getValue()).booleanValue()
                    && !(((Number) controlsAlpha.getValue()).floatValue() > 0.0f) ? 0 : 1;
            // The drag gesture is on only when expanded, with no menu and no comments open, and in
            // either a narrow layout or a compact wide one.
            boolean gesturesEnabled = expanded && !readFlag(isMenuOpen) && (String) openedTrackId.getValue() == null
                    && (!isWide || isCompact);
            Boolean expandedKey = expanded;
            // When the state slot reads 4, state has changed. When bit 8 is set, the instance is
            // compared here instead. This test is repeated for every effect that captures state.
            int stateBits = dirty0 & 0xe;
            boolean expandEffectChanged = (stateBits == 4 || (dirty0 & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(offsetAnim)
                    | composerImpl.changed(targetOffset) | composerImpl.changedInstance(contentAlpha)
                    | composerImpl.changedInstance(controlsAlpha);
            Object expandEffectSlot = composerImpl.rememberedValue();
            if (expandEffectChanged || expandEffectSlot == empty) {
                // The expand effect is launched with expanded as its key, so it restarts whenever
                // the player flips between expanded and collapsed. It receives the offset, both
                // alphas and all three motion flags.
                expandEffectSlot = new ExpandEffect(state, offsetAnim, targetOffset, contentAlpha, controlsAlpha,
                        coroutineScope, isSettling, isDragging, isAnimating, null);
                composerImpl.updateRememberedValue(expandEffectSlot);
            }
            RememberHelpers.launchedEffect(composerImpl, (Function2) expandEffectSlot, expandedKey);
            Float offsetKey = targetOffset;
            boolean offsetEffectChanged = (stateBits == 4 || (dirty0 & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(offsetAnim) | composerImpl.changed(targetOffset);
            Object offsetEffectSlot = composerImpl.rememberedValue();
            if (offsetEffectChanged || offsetEffectSlot == empty) {
                // The offset effect is keyed on targetOffset, so a new height or inset restarts it
                // with the new target.
                OffsetEffect valueChangeCoroutine = new OffsetEffect(state, offsetAnim, targetOffset, isAnimating,
                        isDragging, isSettling, null);
                composerImpl.updateRememberedValue(valueChangeCoroutine);
                offsetEffectSlot = valueChangeCoroutine;
            }
            RememberHelpers.launchedEffect(composerImpl, (Function2) offsetEffectSlot, offsetKey);
            Object[] pageKeys = new Object[] {tracks, stations, currentIndex, stationIndex, isRadio};
            boolean pageDepsChanged = composerImpl.changed(isRadio) | composerImpl.changedInstance(stations)
                    | composerImpl.changed(stationIndex) | composerImpl.changed(blurSupported)
                    | composerImpl.changedInstance(imageLoader) | composerImpl.changedInstance(context)
                    | composerImpl.changedInstance(tracks);
            boolean pageEffectChanged = (stateBits == 4 || (dirty0 & 8) != 0 && composerImpl.changedInstance(state))
                    | pageDepsChanged;
            Object pageEffectSlot = composerImpl.rememberedValue();
            if (pageEffectChanged || pageEffectSlot == empty) {
                // The page sync effect restarts when any of its keys changes: the track list,
                // station list, queue index, station index or mode. It receives pageIndex,
                // targetPage and swipeProgress together with the loader and context.
                pageEffectSlot = new PageSyncCoroutine(isRadio, stations, stationIndex, blurSupported, tracks, state, targetPage,
                        swipeProgress, pageIndex, imageLoader, context, null);
                composerImpl.updateRememberedValue(pageEffectSlot);
            }
            RememberHelpers.launchedEffectKeys(pageKeys, (Function2) pageEffectSlot, composerImpl);
            Boolean reacting = (Boolean) isReacting.getValue();
            // The track effect also keys on isReacting, isLoading and the current pageIndex value.
            // A like or dislike, a load finishing, or a page change each restart it.
            Object[] trackKeys = new Object[] {tracks, currentIndex, isRadio, reacting, isLoading,
                    ((Number) pageIndex.getValue()).intValue()};
            boolean trackEffectChanged = composerImpl.changed(isRadio) | composerImpl.changedInstance(tracks)
                    | composerImpl.changed(isLoading)
                    | (stateBits == 4 || (dirty0 & 8) != 0 && composerImpl.changedInstance(state))
                    | composerImpl.changedInstance(imageLoader) | composerImpl.changedInstance(context);
            Object trackEffectSlot = composerImpl.rememberedValue();
            if (trackEffectChanged || trackEffectSlot == empty) {
                trackEffectSlot = new PlayerStateUpdate(isRadio, tracks, isLoading, state, isReacting, pageIndex, context,
                        imageLoader, null);
                composerImpl.updateRememberedValue(trackEffectSlot);
            }
            RememberHelpers.launchedEffectKeys(trackKeys, (Function2) trackEffectSlot, composerImpl);
            Modifier rootBase = androidx.compose.foundation.layout.d.e(appliedModifier);
            Object sizeSlot = composerImpl.rememberedValue();
            if (sizeSlot == empty) {
                // The size callback receives heightState. Through it, the measured height of the
                // root box feeds targetOffset and the compact check.
                sizeSlot = new ScrollLambda(heightState, 1);
                composerImpl.updateRememberedValue(sizeSlot);
            }
            Modifier rootModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(rootBase, (Function1) sizeSlot);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxPolicies.forAlignment(topStart, false);
            // Every layout node here follows the same order: start a reusable node, create or
            // reuse it, then set the measure policy, locals, key hash and modifier. Each node must
            // be closed by endNode. The root node is closed last, after the comments route.
            int rootHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = Composables.materializeModifier(composerImpl, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, rootPolicy);
            Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setCompositionLocalMap, rootLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs, which avoids a write on each recomposition.
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), rootHash)) {
                qf1.q(rootHash, composerImpl, rootHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, rootMaterialized);
            Modifier surfaceBase = androidx.compose.foundation.layout.d.e(modifierCompanion);
            boolean offsetAnimChanged = composerImpl.changedInstance(offsetAnim);
            Object surfaceOffsetSlot = composerImpl.rememberedValue();
            if (offsetAnimChanged || surfaceOffsetSlot == empty) {
                // The lambda that positions the surface holds offsetAnim. It is rebuilt only when
                // that Animatable instance changes.
                surfaceOffsetSlot = new ColorLambda(offsetAnim, 2);
                composerImpl.updateRememberedValue(surfaceOffsetSlot);
            }
            Modifier surfaceOffset = androidx.compose.foundation.layout.a.f(surfaceBase, (Function1) surfaceOffsetSlot);
            Modifier surfaceBackground = BackgroundModifiers.background(surfaceOffset, ColorKt.GradientOverlayStart);
            Boolean gesturesKey = gesturesEnabled;
            boolean gestureDepsChanged = composerImpl.changed(gesturesEnabled) | composerImpl.changedInstance(offsetAnim)
                    | composerImpl.changed(density) | composerImpl.changedInstance(coroutineScope)
                    | composerImpl.changedInstance(contentAlpha) | composerImpl.changedInstance(controlsAlpha)
                    | composerImpl.changed(targetOffset);
            int collapseBits = dirty0 & 0x70000;
            // A value of 131072 (4 shifted into slot 5) means onCollapse changed. The gesture
            // handler must then be rebuilt, because it captures the callback.
            boolean gestureChanged = gestureDepsChanged | collapseBits == 131072;
            Object gestureSlot = composerImpl.rememberedValue();
            if (gestureChanged || gestureSlot == empty) {
                gestureSlot = new PathWalker1(gesturesEnabled, isAnimating, offsetAnim, density, coroutineScope, contentAlpha,
                        controlsAlpha, onCollapse, isDragging, isSettling, targetOffset);
                composerImpl.updateRememberedValue(gestureSlot);
            }
            // pointerInput is keyed on gesturesEnabled, so toggling it restarts the handler. A
            // handler rebuilt for another reason is stored but does not restart input on its own.
            Modifier surfaceModifier = SuspendingPointerInputFilterKt.pointerInput(surfaceBackground, gesturesKey,
                    (PointerInputEventHandler) gestureSlot);
            MeasurePolicy surfacePolicy = BoxPolicies.forAlignment(topStart, false);
            int surfaceHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap surfaceLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier surfaceMaterialized = Composables.materializeModifier(composerImpl, surfaceModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, surfacePolicy);
            Updater.set(composerImpl, setCompositionLocalMap, surfaceLocals);
            if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), surfaceHash)) {
                qf1.q(surfaceHash, composerImpl, surfaceHash, setCompositeKeyHash);
            }
            Updater.set(composerImpl, setModifier, surfaceMaterialized);
            // Each branch opens a replaceable group with its own key, so Compose can tell the
            // cover branch from the empty one and does not reuse the wrong slots.
            if (blurSupported) {
                composerImpl.startReplaceableGroup(-991928556);
                StateFlowFactory.loadImage(coverRequest, null, imageLoader,
                        androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.d.e(modifierCompanion), 86.0f), null, null,
                        null, ContentScale.Companion.getCrop(), 0.0f, null, 0, composerImpl, 12586032, 0, 1904);
            } else {
                composerImpl.startReplaceableGroup(-1011029268);
            }
            composerImpl.endReplaceableGroup();
            // The next cover is drawn only while a swipe is in progress
            if (blurSupported && nextCoverRequest != null && readFloat(swipeProgress) > 0.0f) {
                composerImpl.startReplaceableGroup(-991284283);
                Integer target = (Integer) targetPage.getValue();
                Modifier nextCoverBase = androidx.compose.foundation.layout.d.e(modifierCompanion);
                // Both lambdas capture target and are rebuilt when it changes. The first also
                // receives pendingTarget and swipeProgress; the second receives targetPage and
                // pendingTarget.
                boolean targetChanged = composerImpl.changed(target);
                Object nextLayerSlot = composerImpl.rememberedValue();
                if (targetChanged || nextLayerSlot == empty) {
                    nextLayerSlot = new SizeLambda(target, pendingTarget, swipeProgress, 0);
                    composerImpl.updateRememberedValue(nextLayerSlot);
                }
                Modifier nextCoverModifier = androidx.compose.foundation.layout.d.o(
                        androidx.compose.ui.graphics.a.a(nextCoverBase, (Function1) nextLayerSlot), 86.0f);
                boolean targetChanged2 = composerImpl.changed(target);
                Object nextLoadedSlot = composerImpl.rememberedValue();
                if (targetChanged2 || nextLoadedSlot == empty) {
                    nextLoadedSlot = new SizeLambda(target, targetPage, pendingTarget, 1);
                    composerImpl.updateRememberedValue(nextLoadedSlot);
                }
                StateFlowFactory.loadImageWithPlaceholder(nextCoverRequest, null, imageLoader, nextCoverModifier, null, null,
                        null, (Function1) nextLoadedSlot, composerImpl, 48, 48, 30448);
                composerImpl.endReplaceableGroup();
            } else {
                composerImpl.startReplaceableGroup(-1011029268);
                composerImpl.endReplaceableGroup();
            }
            Modifier overlayBase = androidx.compose.foundation.layout.d.e(modifierCompanion);
            // The gradient box is a later child of the surface, so it is drawn above both cover
            // layers.
            BoxKt.Box(BackgroundModifiers.background(overlayBase, ColorKt.GradientOverlayEnd), composerImpl, 0);
            if (showContent != 0) {
                composerImpl.startReplaceableGroup(-989610500);
                if (isRadio) {
                    composerImpl.startReplaceableGroup(-989691782);
                    boolean stationsChanged = composerImpl.changedInstance(stations);
                    Object pagerSlot = composerImpl.rememberedValue();
                    if (stationsChanged || pagerSlot == empty) {
                        // The radio pager callback is rebuilt when the station list instance
                        // changes. It writes the same targetPage, swipeProgress, pageIndex and
                        // pendingTarget that the cover layers read.
                        pagerSlot = new QueueLambda(stations, targetPage, swipeProgress, pageIndex, pendingTarget, 1);
                        composerImpl.updateRememberedValue(pagerSlot);
                    }
                    PagerCallback pagerCallback = (PagerCallback) pagerSlot;
                    ItemStatus status = state.radioPlaybackStatus;
                    boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(contentAlpha)
                            | composerImpl.changedInstance(controlsAlpha) | composerImpl.changedInstance(offsetAnim)
                            | composerImpl.changed(targetOffset) | collapseBits == 131072;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissChanged || dismissSlot == empty) {
                        // The dismiss callback collapses the player through the shared animations
                        // and onCollapse. It is rebuilt on the same conditions as the gesture
                        // handler.
                        dismissSlot = new SliderCallback(coroutineScope, contentAlpha, controlsAlpha, onCollapse, isDragging,
                                isSettling, offsetAnim, targetOffset, 0);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismiss = (Function0) dismissSlot;
                    boolean alphaChanged = composerImpl.changedInstance(contentAlpha);
                    Object alphaSlot = composerImpl.rememberedValue();
                    if (alphaChanged || alphaSlot == empty) {
                        alphaSlot = new ColorLambda(contentAlpha, 3);
                        composerImpl.updateRememberedValue(alphaSlot);
                    }
                    Modifier pagerModifier = androidx.compose.ui.graphics.a.a(modifierCompanion, (Function1) alphaSlot);
                    // Shifting dirty0 by 15 moves caller slots into the pager's slots. For
                    // example, onPlayPause in bits 4 to 6 lands in bits 19 to 21 (0x380000), the
                    // seventh parameter. onChartTracks moves from bits 4 to 6 of dirty3 to bits 10
                    // to 12, the fourth parameter.
                    int shifted = dirty0 << 15;
                    PlayerScreens.TrackPager(station, stations, stationIndex, onChartTracks, pagerCallback, status, onPlayPause,
                            onPrevious, onNext, onDismiss, contentPadding, pagerModifier, composerImpl,
                            8 | dirty3 << 6 & 0x1c00 | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000);
                    composerImpl.endReplaceableGroup();
                } else if (track != null) {
                    composerImpl.startReplaceableGroup(-987571692);
                    // The play indicator is hidden while the track loads, even if isPlaying is
                    // true.
                    boolean showPlaying = state.isPlaying && !isLoading;
                    float progress = state.progress;
                    boolean alphaChanged = composerImpl.changedInstance(contentAlpha);
                    Object alphaSlot = composerImpl.rememberedValue();
                    if (alphaChanged || alphaSlot == empty) {
                        alphaSlot = new ColorLambda(contentAlpha, 4);
                        composerImpl.updateRememberedValue(alphaSlot);
                    }
                    Modifier pagerModifier = androidx.compose.ui.graphics.a.a(modifierCompanion, (Function1) alphaSlot);
                    List queue = state.playQueue;
                    int queueIndex = state.currentIndex;
                    boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(contentAlpha)
                            | composerImpl.changedInstance(controlsAlpha) | composerImpl.changedInstance(offsetAnim)
                            | composerImpl.changed(targetOffset) | collapseBits == 131072;
                    Object dismissSlot = composerImpl.rememberedValue();
                    if (dismissChanged || dismissSlot == empty) {
                        dismissSlot = new SliderCallback(coroutineScope, contentAlpha, controlsAlpha, onCollapse, isDragging,
                                isSettling, offsetAnim, targetOffset, 1);
                        composerImpl.updateRememberedValue(dismissSlot);
                    }
                    Function0 onDismiss = (Function0) dismissSlot;
                    Object menuToggleSlot = composerImpl.rememberedValue();
                    if (menuToggleSlot == empty) {
                        // The menu change callback is remembered once and writes isMenuOpen, which
                        // gesturesEnabled reads to block dragging while a menu is open.
                        menuToggleSlot = new KindedLambda(isMenuOpen, 11);
                        composerImpl.updateRememberedValue(menuToggleSlot);
                    }
                    Function1 onMenuChange = (Function1) menuToggleSlot;
                    boolean tracksChanged = composerImpl.changedInstance(tracks);
                    Object pagerSlot = composerImpl.rememberedValue();
                    if (tracksChanged || pagerSlot == empty) {
                        pagerSlot = new QueueLambda(tracks, targetPage, swipeProgress, pageIndex, pendingTarget, 0);
                        composerImpl.updateRememberedValue(pagerSlot);
                    }
                    PagerCallback pagerCallback = (PagerCallback) pagerSlot;
                    // 32 is 4 in slot 1 of dirty1, meaning onLike changed. Only then is the
                    // wrapper that also receives isReacting rebuilt.
                    int likeChanged = (dirty1 & 0x70) == 32 ? 1 : 0;
                    Object likeSlot = composerImpl.rememberedValue();
                    if (likeChanged != 0 || likeSlot == empty) {
                        likeSlot = new ValueLambda2(onLike, isReacting, 0);
                        composerImpl.updateRememberedValue(likeSlot);
                    }
                    Function0 onLikeClick = (Function0) likeSlot;
                    // 256 is 4 in slot 2 of dirty1, meaning onDislike changed.
                    int dislikeChanged = (dirty1 & 0x380) == 256 ? 1 : 0;
                    Object dislikeSlot = composerImpl.rememberedValue();
                    if (dislikeChanged != 0 || dislikeSlot == empty) {
                        dislikeSlot = new ValueLambda2(onDislike, isReacting, 1);
                        composerImpl.updateRememberedValue(dislikeSlot);
                    }
                    Function0 onDislikeClick = (Function0) dislikeSlot;
                    boolean openedChanged = composerImpl.changed(openedTrackId);
                    Object openTrackSlot = composerImpl.rememberedValue();
                    if (openedChanged || openTrackSlot == empty) {
                        // The open-track callback writes openedTrackId. A non-null id matching the
                        // current track opens the comments route below.
                        openTrackSlot = new KindedLambda(openedTrackId, 12);
                        composerImpl.updateRememberedValue(openTrackSlot);
                    }
                    Function1 onOpenTrack = (Function1) openTrackSlot;
                    // The three flag words remap caller slots into TrackDetails' parameter order.
                    // For example, dirty0 shifted by 9 moves onPlayPause from bits 4 to 6 to bits
                    // 13 to 15 (0xe000), the fifth parameter.
                    int stableBits = Track.$stable | 0x6000000;
                    int shifted = dirty0 << 9;
                    int shifted1 = dirty1 << 12;
                    PlayerScreens.TrackDetails(track, showPlaying, progress, isLoading, onPlayPause, onPrevious, onNext, onDismiss,
                            onMenuChange, queue, queueIndex, onChartTracks, pagerCallback, onOpenQueue, onOpenHistory,
                            onLikeClick, onDislikeClick, onTrackClick, onOpenSleepTimer, sleepTimerActive, onOpenSettings,
                            onHistoryItemClick, selectedIds, onOpenTrack, contentPadding, chartState, chartClose,
                            pagerModifier, composerImpl,
                            stableBits | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000,
                            dirty0 >> 18 & 0x1c00 | dirty3 & 0x70 | shifted1 & 0xe000 | dirty0 >> 3 & 0x1c00000
                            | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                            dirty1 >> 18 & 0x3fe | dirty1 >> 12 & 0x70000 | dirty3 << 18 & 0x380000);
                    composerImpl.endReplaceableGroup();
                } else {
                    composerImpl.startReplaceableGroup(-1011029268);
                    composerImpl.endReplaceableGroup();
                }
            } else {
                composerImpl.startReplaceableGroup(-1011029268);
            }
            composerImpl.endReplaceableGroup();
            if (showControls != 0) {
                composerImpl.startReplaceableGroup(-983965338);
                // The controls box spans the width, is aligned to top center, and takes its alpha
                // from controlsAlpha through a lambda rebuilt only when that Animatable instance
                // changes.
                Modifier controlsBase = androidx.compose.foundation.layout.d.g(modifierCompanion);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                Modifier controlsAligned = androidx.compose.foundation.layout.b.a.a(controlsBase, topCenter);
                boolean controlsAlphaChanged = composerImpl.changedInstance(controlsAlpha);
                Object controlsLayerSlot = composerImpl.rememberedValue();
                if (controlsAlphaChanged || controlsLayerSlot == empty) {
                    controlsLayerSlot = new ColorLambda(controlsAlpha, 1);
                    composerImpl.updateRememberedValue(controlsLayerSlot);
                }
                Modifier controlsModifier = androidx.compose.ui.graphics.a.a(controlsAligned, (Function1) controlsLayerSlot);
                MeasurePolicy controlsPolicy = BoxPolicies.forAlignment(topStart, false);
                int controlsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap controlsLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier controlsMaterialized = Composables.materializeModifier(composerImpl, controlsModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, controlsPolicy);
                Updater.set(composerImpl, setCompositionLocalMap, controlsLocals);
                if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), controlsHash)) {
                    qf1.q(controlsHash, composerImpl, controlsHash, setCompositeKeyHash);
                }
                Updater.set(composerImpl, setModifier, controlsMaterialized);
                if (isRadio) {
                    composerImpl.startReplaceableGroup(-1792253223);
                    RadioScreenKt.ItemRow(station, state.radioPlaybackStatus, onPlayPause, onStop, isWide,
                            false,
                                    composerImpl,
                            8 | dirty0 << 3 & 0x380 | dirty0 >> 3 & 0x1c00, 0x20);
                    composerImpl.endReplaceableGroup();
                } else {
                    if (track != null) {
                        composerImpl.startReplaceableGroup(-1791626465);
                        boolean showPlaying = state.isPlaying && !isLoading;
                        float progress = state.progress;
                        Modifier itemModifier = androidx.compose.foundation.layout.d.h(
                                androidx.compose.foundation.layout.d.g(modifierCompanion), controlsHeight);
                        // dirty0 shifted by 6 moves onPlayPause from bits 4 to 6 to bits 10 to 12
                        // (0x1c00), the fourth TrackItem parameter. The other callbacks are
                        // remapped the same way, and the second word carries dirty1 slots.
                        int stableBits = Track.$stable | dirty0 << 6 & 0x1c00;
                        int shifted = dirty0 << 3;
                        TrackItemKt.TrackItem(track, showPlaying, progress, onPlayPause, onNext, onStop, onShuffle, onRepeat,
                                onTrackClick, onLike, onDislike, onSleepTimerChange, isLoading, isWide, itemModifier,
                                composerImpl,
                                stableBits | shifted & 0xe000 | shifted & 0x70000 | dirty0 & 0x380000 | dirty0 & 0x1c00000
                                | dirty0 & 0xe000000 | dirty1 << 24 & 0x70000000, dirty1 >> 6 & 0x7e);
                    } else {
                        // The missing-track case still opens a group with its own key, so the
                        // shared endReplaceableGroup stays balanced.
                        composerImpl.startReplaceableGroup(-1819549498);
                    }
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endNode();
            } else {
                composerImpl.startReplaceableGroup(-1011029268);
            }
            composerImpl.endReplaceableGroup();
            // This endNode closes the surface box. The comments route after it is therefore a
            // sibling of the surface inside the root box, drawn above it.
            composerImpl.endNode();
            String openedId = (String) openedTrackId.getValue();
            // Comments show only in track mode while expanded and when the opened id equals the
            // current track's id. If the track changes, the route disappears while openedTrackId
            // keeps its old value.
            if (openedId != null && !isRadio && expanded
                    && TrackUtils.areEqual(track != null ? track.getId() : noId, openedId)) {
                composerImpl.startReplaceableGroup(2021911512);
                // state.elapsed and state.duration are passed as the route's second and third
                // arguments.
                int topPadding = state.elapsed;
                int bottomPadding = state.duration;
                boolean openedChanged = composerImpl.changed(openedTrackId);
                Object closeSlot = composerImpl.rememberedValue();
                if (openedChanged || closeSlot == empty) {
                    closeSlot = new SelectionLambda(openedTrackId, 14);
                    composerImpl.updateRememberedValue(closeSlot);
                }
                Function0 onCloseComments = (Function0) closeSlot;
                // 67108864 is 4 in slot 8 of dirty0, meaning onTrackClick changed. The seek lambda
                // is rebuilt when either it or state changes.
                int upsertChanged = (stateBits != 4 && ((dirty0 & 8) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
                        | ((dirty0 & 0xe000000) != 67108864 ? 0 : 1);
                Object upsertSlot = composerImpl.rememberedValue();
                if (upsertChanged != 0 || upsertSlot == empty) {
                    upsertSlot = new CommentsSeekLambda(state, onTrackClick);
                    composerImpl.updateRememberedValue(upsertSlot);
                }
                CommentsUi.CommentsRoute(openedId, topPadding, bottomPadding, isWide, isCompact, onCloseComments,
                        (Function1) upsertSlot, null, composerImpl, 0);
            } else {
                composerImpl.startReplaceableGroup(1992580614);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
        } else {
            // On a skip no nodes are emitted again. The incoming arguments are passed to the
            // update scope unchanged.
            composerImpl.skipToGroupEnd();
            chartState = chartDetailsState;
            chartClose = onChartClose;
            appliedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // When the composer returns a scope, a PlayerContentUpdate built from every argument and
        // the original flag words is registered on it.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PlayerContentUpdate(state, onPlayPause, onPrevious, onNext, onStop, onCollapse,
                    onShuffle, onRepeat, onTrackClick, onOpenQueue, onOpenHistory, onLike, onDislike, onSleepTimerChange,
                    onOpenSleepTimer, sleepTimerActive, onOpenSettings, onHistoryItemClick, selectedIds, chartState,
                    chartClose, onChartTracks, appliedModifier, changedFlags, changedFlags1, changedFlags2, defaultFlags, 0));
        }
    }

    /**
     * Returns f minus f2, clamped at 0. For example, (48, 100) gives 0 and (48, 10) gives 38. A
     * NaN difference fails the comparison and is returned as NaN.
     */
    public static final float positiveDifference(float f, float f2) {
        float f3 = f - f2;
        if (f3 < 0.0f) {
            return 0.0f;
        }
        return f3;
    }

    /**
     * Unboxes a state value stored as a Number. A null value throws NullPointerException, and a
     * non-Number value throws ClassCastException.
     */
    public static final float readFloat(MutableState mutableState) {
        return ((Number) mutableState.getValue()).floatValue();
    }

    /**
     * Unboxes a Boolean state. A null value throws NullPointerException.
     */
    public static final boolean readFlag(MutableState mutableState) {
        return (Boolean) mutableState.getValue();
    }

    /**
     * Boxes the float and stores it. The value comes first and the state second, the reverse of
     * the reading helpers' single argument.
     */
    public static final void writeFloat(float f, MutableState mutableState) {
        mutableState.setValue(Float.valueOf(f));
    }
}
