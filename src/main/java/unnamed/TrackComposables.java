/*
 * Builds the Compose player screens for single tracks and for radio streams. Each function opens a
 * restart group and records which arguments changed in a dirty bitmask. It then either emits its
 * layout nodes or skips to the group end. TrackPlayerScreen and StreamPlayerScreen wrap their
 * content in remembered composable lambdas passed to yz5.a. TrackRow and StreamPlayerLayout split
 * the space into a cover part and an information and controls part built from the smaller
 * functions. Parents pass their dirty slots to children by shifting them, and each function
 * registers a lambda that recalls it with the same arguments for later recomposition.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import ru.dj.android.data.radio.RadioStation;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

import ru.dj.android.data.model.Author;
import ru.dj.android.data.model.MusicStyle;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.model.TrackType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import ru.dj.android.R;

/**
 * Composable-функции экрана трека и плеера.
 */
public abstract class TrackComposables {

    /**
     * Lays out one track's player body: an outer column holding a row (queue covers, spacer, info
     * column) and the stats row under that row. Its 21 parameters need three dirty words: $dirty
     * holds track through onSeekStart in slots 0–9, $dirty1 holds onSeekEnd through onRatingClick,
     * and $dirty2 holds only onCommentsClick. The cover container receives track, while every
     * child on the right and the stats row read nowPlaying, so the two may differ.
     */
    public static final void TrackRow(Track track, List queue, Track nowPlaying, PagerState currentSource, float coverHeight,
            boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, float progress, Function0 onSeekStart,
            Function0 onSeekEnd, Function1 onSeek, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious,
            Function0 onNext, Function1 onToggleLike, boolean isLiked, Function0 onRatingClick, Function0 onCommentsClick, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup after either branch. The integer is
        // this function's group key; it must stay stable and distinct so stored slots match across
        // recompositions.
        $composer.startRestartGroup(1265504065);
        int dirtyPart;
        // Each parameter owns a 3-bit slot starting at bit 1, so slot k is 0xe << 3k. Inside a
        // slot, the value 2 means unchanged, 4 means changed, and 8 asks for an identity
        // comparison. If the caller already filled the slot in $changed, no comparison runs.
        // Otherwise the result is OR-ed in: an equal track adds 2, a different one adds 4.
        if (($changed & 6) == 0) {
            // Bit 0x8 of $changed chooses changedInstance (identity) over changed (equality) for
            // track; callers set it from Track.$stable.
            dirtyPart = ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2) | $changed;
        } else {
            dirtyPart = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirtyPart |= $composer.changedInstance(queue) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirtyPart |= (($changed & 0x200) == 0 ? $composer.changed(nowPlaying) : $composer.changedInstance(nowPlaying)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirtyPart |= $composer.changed(currentSource) ? 2048 : 1024;
        }
        // unchangedSlot4 through unchangedSlot8 hold the 'unchanged' values of slots 4–8. They are
        // reused in $dirty1, where the same bit positions hold onPlayPause through isLiked.
        int unchangedSlot4 = 8192;
        if (($changed & 0x6000) == 0) {
            dirtyPart |= $composer.changed(coverHeight) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if (($changed & 0x30000) == 0) {
            dirtyPart |= $composer.changed(isCoverActive) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if (($changed & 0x180000) == 0) {
            dirtyPart |= $composer.changedInstance(onCoverSwipe) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirtyPart |= $composer.changedInstance(onCoverClick) ? 8388608 : 4194304;
        }
        int unchangedSlot8 = 33554432;
        if (($changed & 0x6000000) == 0) {
            dirtyPart |= $composer.changed(progress) ? 67108864 : 33554432;
        }
        // onSeekStart fills slot 9 at bits 28–30, the last slot that fits below the sign bit. The
        // parameters after it therefore start again at slot 0 in $dirty1.
        int $dirty = ($changed & 0x30000000) == 0
                ? dirtyPart | ($composer.changedInstance(onSeekStart) ? 536870912 : 268435456)
                : dirtyPart;
        // $changed carries bits for only the first ten parameters. Every parameter from onSeekEnd
        // on is therefore compared here unconditionally, with onSeekEnd in slot 0 and
        // onRatingClick in slot 9.
        int $dirty1 = ($composer.changedInstance(onSeekEnd) ? 4 : 2) | ($composer.changedInstance(onSeek) ? 32 : 16)
                | ($composer.changed(isPlaying) ? 256 : 128) | ($composer.changed(isBuffering) ? 2048 : 1024)
                | ($composer.changedInstance(onPlayPause) ? 16384 : unchangedSlot4)
                | ($composer.changedInstance(onPrevious) ? 131072 : unchangedSlot5)
                | ($composer.changedInstance(onNext) ? 1048576 : unchangedSlot6)
                | ($composer.changedInstance(onToggleLike) ? 8388608 : unchangedSlot7)
                | ($composer.changed(isLiked) ? 67108864 : unchangedSlot8)
                | ($composer.changedInstance(onRatingClick) ? 536870912 : 268435456);
        // onCommentsClick is alone in $dirty2, so this word is always exactly 4 or 2.
        int $dirty2;
        if ($composer.changedInstance(onCommentsClick)) {
            $dirty2 = 4;
        } else {
            $dirty2 = 2;
        }
        // The body runs unless every slot says unchanged and no recompose is forced. The mask
        // 0x12492493 keeps bit 0 plus the 'unchanged' bit of each of the ten slots. The result
        // equals 306783378 (0x12492492) only when all ten are set and bit 0 is clear. Example: if
        // only progress changed, slot 8 holds 4 << 24, bit 1 << 25 is missing, and the body runs.
        // For $dirty2 the same test is (x & 3) != 2.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 3) != 2, $dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillSize = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            WeakHashMap insetsCache = vm5.v;
            Modifier insetsPadded = bo5.P(fillSize, ds4.c($composer).e);
            float horizontalPadding = w31.Z6;
            // The top padding here is always w31.j7. StreamPlayerLayout chooses between w31.j7 and
            // w31.Y6 by isCompact, so this layout uses the compact value.
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(insetsPadded, horizontalPadding, w31.j7,
                    horizontalPadding, 0.0F, 8);
            Alignment.Horizontal columnAlignment = ba.m;
            Arrangement.Vertical columnArrangement = gr.c;
            MeasurePolicy columnPolicy = he0.a(columnArrangement, columnAlignment, $composer, 0);
            // From here to the setModifier call is the node sequence repeated for every layout in
            // this file. It reads the composite key hash and the local map and materializes the
            // modifier. It then creates the node or reuses the existing one, and passes each
            // ComposeUiNode setter with its value to qu4.m. Every startReusableNode must be
            // matched by exactly one endNode further down.
            int columnKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            // getInserting is true only when this position is composed for the first time, so
            // createNode runs once. Later passes call useNode to step onto the node already in the
            // tree.
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is handed on only while inserting or when the stored value differs from
            // the current hash. This avoids work on every pass.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, columnMaterialized);
            // This row is the column's first child; the stats row becomes the second child after
            // this row's endNode.
            Modifier rowModifier = ke0.a(androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), 1.0F);
            Alignment.Vertical rowAlignment = ba.j;
            MeasurePolicy rowPolicy = za4.a(gr.a, rowAlignment, $composer, 48);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            qu4.m($composer, setLocalMap, rowLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            // Левая часть (42% ширины): обложки очереди
            Modifier coverSize = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.42F), 1.0F);
            // Each rememberedValue call reads the next slot in order, so inserting or moving a
            // remember step between these changes which stored object is read. Both blocks capture
            // no parameters and are therefore remembered without keys. The first pass stores
            // CoverFadeBlocks built with 15 (16 for the draw block), and later passes reuse the
            // same instances.
            Object graphicsBlock = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (graphicsBlock == emptyValue) {
                graphicsBlock = new CoverFadeBlocks(15);
                $composer.updateRememberedValue(graphicsBlock);
            }
            Modifier coverGraphics = androidx.compose.ui.graphics.a.a(coverSize, (Function1) graphicsBlock);
            Object drawBlock = $composer.rememberedValue();
            if (drawBlock == emptyValue) {
                drawBlock = new CoverFadeBlocks(16);
                $composer.updateRememberedValue(drawBlock);
            }
            Modifier coverModifier = androidx.compose.ui.draw.a.c(coverGraphics, (Function1) drawBlock);
            MeasurePolicy coverPolicy = g20.c(ba.e, false);
            int coverKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap coverLocals = $composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ph3.L($composer, coverModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, coverPolicy);
            qu4.m($composer, setLocalMap, coverLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), coverKey)) {
                qf1.q(coverKey, $composer, coverKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, coverMaterialized);
            int dirtyShr3 = $dirty >> 3;
            int trackStable = Track.$stable;
            // The child takes (queue, track, …) while TrackRow takes (track, queue, …), so the
            // slots are realigned. $dirty >> 3 moves queue from slot 1 to 0 (0xe), currentSource
            // from 3 to 2 (0x380), coverHeight from 4 to 3, isCoverActive from 5 to 4,
            // onCoverSwipe from 6 to 5, and onCoverClick from 7 to 6 (0x380000). $dirty << 3 &
            // 0x70 moves track up from slot 0 to 1, and Track.$stable << 3 reaches bit 0x40, the
            // child's identity flag for track.
            TrackListContainerHelper(queue, track, currentSource, coverHeight, isCoverActive, onCoverSwipe,
                    onCoverClick, $composer,
                    dirtyShr3 & 0x380000 | (dirtyShr3 & 0xe | trackStable << 3 | $dirty << 3 & 0x70
                    | dirtyShr3 & 0x380 | dirtyShr3 & 0x1c00 | dirtyShr3 & 0xe000 | dirtyShr3 & 0x70000));
            // Closes the cover box; the following spacer with w31.a7 separates the two halves of
            // the row.
            $composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, w31.a7), $composer, 0);
            // Правая часть (58% ширины): информация о треке, перемотка и управление
            Modifier infoModifier = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.58F), 1.0F);
            MeasurePolicy infoPolicy = he0.a(columnArrangement, ba.n, $composer, 48);
            int infoKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap infoLocals = $composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = ph3.L($composer, infoModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, infoPolicy);
            qu4.m($composer, setLocalMap, infoLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), infoKey)) {
                qf1.q(infoKey, $composer, infoKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, infoMaterialized);
            SpacerKt.Spacer(ke0.a(emptyModifier, 3.0F), $composer, 0);
            // nowPlaying is slot 2 of $dirty (bits 7–9). Shifting by 6 and masking with 0xe moves
            // it to slot 0, where each of the four right-side children takes its track. The 0x30
            // for TrackInfo sets both bits of slot 1 for the constant true, so that slot counts as
            // unchanged in the child's skip test.
            int nowPlayingDirty = $dirty >> 6 & 0xe;
            TrackInfo(nowPlaying, true, $composer, trackStable | 0x30 | nowPlayingDirty, 0);
            SpacerKt.Spacer(ke0.a(emptyModifier, 1.0F), $composer, 0);
            int dirty1Shl12 = $dirty1 << 12;
            // progress moves from slot 8 to slot 1 ($dirty >> 21 & 0x70), and onSeekStart from
            // slot 9 to slot 3 (>> 18 & 0x1c00). onSeekEnd and onSeek come from $dirty1 slots 0
            // and 1, shifted up 12 bits into slots 4 and 5. 0x180 fills slot 2 for the constant
            // isCompact.
            ProgressSliderHelper(nowPlaying, progress, true, onSeekStart, onSeekEnd, onSeek, $composer,
                    trackStable | 0x180 | nowPlayingDirty | $dirty >> 21 & 0x70 | $dirty >> 18 & 0x1c00
                    | dirty1Shl12 & 0xe000 | dirty1Shl12 & 0x70000, 0);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(emptyModifier, w31.m7), $composer, 0);
            int dirty1Shr3 = $dirty1 >> 3;
            // $dirty1 >> 3 moves isPlaying through isLiked down one slot each (2→1 through 8→7).
            // That matches the child's order after its track parameter. 0x6000000 fills slot 8 for
            // the constant isCompact.
            TrackControlsRow(nowPlaying, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike,
                    isLiked, true, $composer,
                    trackStable | 0x6000000 | nowPlayingDirty | dirty1Shr3 & 0x70 | dirty1Shr3 & 0x380
                    | dirty1Shr3 & 0x1c00 | dirty1Shr3 & 0xe000 | dirty1Shr3 & 0x70000 | dirty1Shr3 & 0x380000
                    | dirty1Shr3 & 0x1c00000, 0);
            $composer.endNode();
            $composer.endNode();
            // Emitted after the row's two endNode calls, so the stats row is a direct child of the
            // outer column rather than of the row. onRatingClick moves from $dirty1 slot 9 to slot
            // 1 (>> 24 & 0x70), and onCommentsClick from $dirty2 slot 0 to slot 2 (<< 6 & 0x380).
            TrackStatsRowHelper(nowPlaying, onRatingClick, onCommentsClick, true, $composer,
                    trackStable | 0xc00 | nowPlayingDirty | $dirty1 >> 24 & 0x70 | $dirty2 << 6 & 0x380, 0);
            $composer.endNode();
        } else {
            // Skipping leaves the nodes and remembered slots from the last run in place; nothing
            // under this group is visited.
            $composer.skipToGroupEnd();
        }
        // When the group can be restarted, the yv lambda is registered to call TrackRow again with
        // the same arguments and the original $changed.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new yv(track, queue, nowPlaying, currentSource, coverHeight, isCoverActive, onCoverSwipe,
                    onCoverClick, progress, onSeekStart, onSeekEnd, onSeek, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, onToggleLike, isLiked, onRatingClick, onCommentsClick, $changed));
        }
    }

    /**
     * Turns a radio playback state into two flags and passes everything to yz5.a inside a
     * remembered cw content lambda. The getClass() calls throw NullPointerException for a null
     * stream, playbackState or callback before the restart group opens; items and currentSource
     * are not checked.
     */
    public static final void StreamPlayerScreen(RadioStation stream, ArrayList items, PagerState currentSource, ItemStatus playbackState,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onBack, float coverHeight, Modifier modifier, Composer composer,
            int $changed) {
        stream.getClass();
        playbackState.getClass();
        onPlayPause.getClass();
        onPrevious.getClass();
        onNext.getClass();
        onBack.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1635774107);
        // All ten slots are compared directly and OR-ed over $changed. playbackState is compared
        // by ordinal, so any two different enum constants count as changed. 0x30000000 sets both
        // bits of slot 9, so the modifier slot alone never makes the body run.
        int $dirty = $changed | ($composer.changedInstance(stream) ? 4 : 2) | ($composer.changedInstance(items) ? 32 : 16)
                | ($composer.changed(currentSource) ? 256 : 128)
                | ($composer.changed(playbackState.ordinal()) ? 2048 : 1024) | ($composer.changedInstance(onPlayPause) ? 16384 : 8192)
                | ($composer.changedInstance(onPrevious) ? 131072 : 65536) | ($composer.changedInstance(onNext) ? 1048576 : 524288)
                | ($composer.changedInstance(onBack) ? 8388608 : 4194304) | ($composer.changed(coverHeight) ? 67108864 : 33554432)
                | 0x30000000;
        Modifier actualModifier;
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378, $dirty & 1)) {
            // Only PLAYING sets isPlaying and only BUFFERING sets isBuffering. At most one is
            // true, and every other ItemStatus leaves both false.
            boolean isPlaying = playbackState == ItemStatus.PLAYING;
            boolean isBuffering = playbackState == ItemStatus.BUFFERING;
            Modifier emptyModifier = Modifier.Companion;
            // rememberComposableLambda keeps one lambda object under key 288176389 and updates it
            // with the new cw block on each pass. The content therefore sees the newest stream,
            // items and callbacks.
            yz5.a(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), null,
                    ComposableLambdaKt.rememberComposableLambda(288176389, true, new cw(stream, items, currentSource, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, onBack, coverHeight), $composer, 0), $composer, 3072, 6);
            // After a full run the restart lambda receives Modifier.Companion; after a skip it
            // receives the caller's modifier.
            actualModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new lw(stream, items, currentSource, playbackState, onPlayPause, onPrevious, onNext, onBack,
                    coverHeight, actualModifier, $changed));
        }
    }

    /**
     * Chooses the track to show from the queue, keeps a seeking flag and passes everything to
     * yz5.a inside the remembered ov content lambda. Its 26 parameters span three dirty words:
     * $dirty (track through onNext), $dirty1 (onBack through onCoverSwipe) and $dirty2
     * (isCoverActive through modifier).
     */
    public static final void TrackPlayerScreen(Track track, List tracks, int currentIndex, PagerState currentSource,
            boolean isPlaying, boolean isBuffering, float progress, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onBack, Function1 onSeekingChanged, Function1 onCoverClick, Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek,
            Function0 onRatingClick, Function1 onToggleLike, Set likedTrackIds, Function1 onCoverSwipe, boolean isCoverActive,
            Function0 onDismiss, TrackDownloadState layoutInfo, Function0 onCommentsClick, float coverHeight, Modifier modifier, Composer composer,
            int $changed) {
        // Each getClass() call throws NullPointerException for a null argument before any group is
        // opened. tracks and currentSource are not checked.
        track.getClass();
        onPlayPause.getClass();
        onPrevious.getClass();
        onNext.getClass();
        onBack.getClass();
        onSeekingChanged.getClass();
        onCoverClick.getClass();
        onSeekStart.getClass();
        onSeekEnd.getClass();
        onSeek.getClass();
        onRatingClick.getClass();
        onToggleLike.getClass();
        likedTrackIds.getClass();
        onCoverSwipe.getClass();
        onDismiss.getClass();
        layoutInfo.getClass();
        onCommentsClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-2060675423);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(tracks) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(currentIndex) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(currentSource) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isPlaying) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(isBuffering) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.changed(progress) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.changedInstance(onPlayPause) ? 8388608 : 4194304;
        }
        int changedSlot8 = 67108864;
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changedInstance(onPrevious) ? 67108864 : 33554432;
        }
        int unchangedSlot9 = 268435456;
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.changedInstance(onNext) ? 536870912 : 268435456;
        }
        // likedTrackIds is written with the test inverted: unchanged gives 33554432 and changed
        // gives changedSlot8 (67108864). These are the same values the other slots use at bits
        // 25–27.
        int $dirty1 = 0x180 | ($composer.changedInstance(onBack) ? 4 : 2) | ($composer.changedInstance(onSeekingChanged) ? 32 : 16)
                | ($composer.changedInstance(onSeekStart) ? 2048 : 1024) | ($composer.changedInstance(onSeekEnd) ? 16384 : 8192)
                | ($composer.changedInstance(onSeek) ? 131072 : unchangedSlot5) | ($composer.changedInstance(onRatingClick) ? 1048576 : unchangedSlot6)
                | ($composer.changedInstance(onToggleLike) ? 8388608 : unchangedSlot7)
                | (!$composer.changedInstance(likedTrackIds) ? 33554432 : changedSlot8)
                | ($composer.changedInstance(onCoverSwipe) ? 536870912 : unchangedSlot9);
        // $dirty2 holds isCoverActive, onDismiss, layoutInfo, onCommentsClick and coverHeight in
        // slots 0–4, and 0x30000 fills slot 5 for modifier. coverHeight can reuse unchangedSlot4
        // because slot 4 has the same values in every word.
        int $dirty2 = ($composer.changed(isCoverActive) ? 4 : 2) | ($composer.changedInstance(onDismiss) ? 32 : 16)
                | ($composer.changed(layoutInfo) ? 256 : 128) | ($composer.changedInstance(onCommentsClick) ? 2048 : 1024)
                | ($composer.changed(coverHeight) ? 16384 : unchangedSlot4) | 0x30000;
        Modifier actualModifier;
        // $dirty2 has only slots 0–5, so its mask is 0x12493 and 74898 (0x12492) means all six are
        // unchanged.
        if ($composer.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x12493) != 74898, $dirty & 1)) {
            // isSeeking is created once through vp5.A with false and then read back from its slot
            // on every pass. The same MutableState object is passed to the ov content lambda.
            Object rememberedSeeking = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedSeeking == emptyValue) {
                rememberedSeeking = vp5.A(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedSeeking);
            }
            MutableState isSeeking = (MutableState) rememberedSeeking;
            // Текущий трек очереди, иначе переданный
            Track nowPlaying = (Track) od0.m0(currentIndex, tracks);
            if (nowPlaying == null) {
                nowPlaying = track;
            }
            // Reading the value here ties this composition to isSeeking. getClass() rejects a null
            // before the value is used as the effect key.
            Boolean seekingValue = (Boolean) isSeeking.getValue();
            seekingValue.getClass();
            // ($dirty1 & 0x70) == 32 means slot 1 reports onSeekingChanged as changed. In that
            // case a new ow block replaces the stored one so it captures the current callback. If
            // the parent passes the same callback every pass, the first block is kept for good.
            boolean callbackChanged = ($dirty1 & 0x70) == 32;
            Object seekingEffect = $composer.rememberedValue();
            if (callbackChanged || seekingEffect == emptyValue) {
                seekingEffect = new ow(onSeekingChanged, isSeeking, null, 0);
                $composer.updateRememberedValue(seekingEffect);
            }
            // ha1.c receives the remembered block with seekingValue as its key, so the pair is
            // checked again whenever the flag flips.
            ha1.c($composer, (Function2) seekingEffect, seekingValue);
            Modifier emptyModifier = Modifier.Companion;
            yz5.a(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), null,
                    ComposableLambdaKt.rememberComposableLambda(-825733493, true, new ov(track, tracks, nowPlaying, currentSource, onCoverClick, progress, onSeekStart, onSeekEnd,
                    onSeek, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, likedTrackIds,
                    onRatingClick, onCoverSwipe, onCommentsClick, isCoverActive, onDismiss, onBack, coverHeight,
                    isSeeking, layoutInfo), $composer, 0), $composer, 3072, 6);
            actualModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vv(track, tracks, currentIndex, currentSource, isPlaying, isBuffering, progress,
                    onPlayPause, onPrevious, onNext, onBack, onSeekingChanged, onCoverClick, onSeekStart, onSeekEnd,
                    onSeek, onRatingClick, onToggleLike, likedTrackIds, onCoverSwipe, isCoverActive, onDismiss,
                    layoutInfo, onCommentsClick, coverHeight, actualModifier, $changed));
        }
    }

    /**
     * Draws a small handle inside a BoxWithConstraintsScope, aligned with ba.b and offset by
     * topOffset. Only boxScope (slot 0) and topOffset (slot 1) are tracked. The mask 0x13 keeps
     * bit 0 and their unchanged bits, and 18 (0x12) means both unchanged.
     */
    public static final void DragHandle(BoxWithConstraintsScope boxScope, float topOffset, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1014418230);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(topOffset) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            Alignment alignment = ba.b;
            // topOffset is added to w31.K7 before it reaches layout.a.n, so callers pass only
            // their own offset; for example, 12 with a K7 of 8 gives 20. g20.a gets the finished
            // chain and no content.
            g20.a(androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.p(
                    androidx.compose.foundation.layout.a.n(((BoxWithConstraintsScope) boxScope)
                    .align(Modifier.Companion, alignment), 0.0F, topOffset + w31.K7, 0.0F, 0.0F, 13), w31.L7, w31.M7),
                    ta4.a(w31.N7)), t31.M, RectangleShapeKt.getRectangleShape()), $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new fw(boxScope, topOffset, $changed));
        }
    }

    /**
     * Lays out a radio stream as a column: a weighted row with the cover and the controls panel,
     * then StreamCounterRow below it. isCompact changes the vertical padding and the row's
     * vertical alignment. It is also passed to the panel and counter row.
     */
    public static final void StreamPlayerLayout(RadioStation stream, ArrayList items, PagerState currentSource, float coverHeight,
            boolean isCompact, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(2077613311);
        // All slots are compared unconditionally and OR-ed over $changed. onNext, slot 9 at bits
        // 28–30, is added separately in $dirty.
        int dirtyPart = $changed | ($composer.changedInstance(stream) ? 4 : 2) | ($composer.changedInstance(items) ? 32 : 16)
                | ($composer.changed(currentSource) ? 256 : 128) | ($composer.changed(coverHeight) ? 2048 : 1024)
                | ($composer.changed(isCompact) ? 16384 : 8192) | ($composer.changed(isPlaying) ? 131072 : 65536)
                | ($composer.changed(isBuffering) ? 1048576 : 524288) | ($composer.changedInstance(onPlayPause) ? 8388608 : 4194304)
                | ($composer.changedInstance(onPrevious) ? 67108864 : 33554432);
        int $dirty = ($composer.changedInstance(onNext) ? 536870912 : 268435456) | dirtyPart;
        if ($composer.shouldExecute((0x12492493 & $dirty) != 306783378, $dirty & 1)) {
            // verticalPadding is used three times: as the column's top padding, as the inner cover
            // box's bottom padding, and as the spacing argument of StreamControlsPanel, which keys
            // that panel's measure policy.
            float verticalPadding = isCompact ? w31.j7 : w31.Y6;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillSize = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            WeakHashMap insetsCache = vm5.v;
            Modifier insetsPadded = bo5.P(fillSize, ds4.c($composer).e);
            float horizontalPadding = w31.Z6;
            Modifier columnModifier = androidx.compose.foundation.layout.a.n(insetsPadded, horizontalPadding,
                    verticalPadding, horizontalPadding, 0.0F, 8);
            MeasurePolicy columnPolicy = he0.a(gr.c, ba.m, $composer, 0);
            int columnKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, columnMaterialized);
            // LayoutWeightElement(1.0F, true) gives the row weight 1 with fill. Inside the column
            // it takes the height left after StreamCounterRow.
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F)
                    .then(new LayoutWeightElement(1.0F, true));
            // Compact layouts align the row's children with ba.j, others with ba.k; TrackRow
            // always uses ba.j.
            Alignment.Vertical rowAlignment = isCompact ? ba.j : ba.k;
            MeasurePolicy rowPolicy = za4.a(gr.a, rowAlignment, $composer, 0);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            qu4.m($composer, setLocalMap, rowLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            Modifier coverSize = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.42F), 1.0F);
            // Same remembered pair of cover blocks as in TrackRow, but built with 13 and 14. The
            // ordering rule for rememberedValue calls applies here as well.
            Object graphicsBlock = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (graphicsBlock == emptyValue) {
                graphicsBlock = new CoverFadeBlocks(13);
                $composer.updateRememberedValue(graphicsBlock);
            }
            Modifier coverGraphics = androidx.compose.ui.graphics.a.a(coverSize, (Function1) graphicsBlock);
            Object drawBlock = $composer.rememberedValue();
            if (drawBlock == emptyValue) {
                drawBlock = new CoverFadeBlocks(14);
                $composer.updateRememberedValue(drawBlock);
            }
            Modifier coverModifier = androidx.compose.ui.draw.a.c(coverGraphics, (Function1) drawBlock);
            Alignment center = ba.e;
            MeasurePolicy coverPolicy = g20.c(center, false);
            int coverKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap coverLocals = $composer.getCurrentCompositionLocalMap();
            Modifier coverMaterialized = ph3.L($composer, coverModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, coverPolicy);
            qu4.m($composer, setLocalMap, coverLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), coverKey)) {
                qf1.q(coverKey, $composer, coverKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, coverMaterialized);
            // The inner box sits inside the cover box and adds verticalPadding through layout.a.n
            // around StreamCover. Both boxes are closed by the two endNode calls right after
            // StreamCover.
            Modifier innerModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, verticalPadding, 7);
            MeasurePolicy innerPolicy = g20.c(center, false);
            int innerKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ph3.L($composer, innerModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, innerPolicy);
            qu4.m($composer, setLocalMap, innerLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), innerKey)) {
                qf1.q(innerKey, $composer, innerKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, innerMaterialized);
            // StreamCover takes items first, so items moves from slot 1 to 0 and stream from 0 to
            // 1. 0x40 is slot 1's identity bit. currentSource and coverHeight stay in slots 2 and
            // 3 (0x380, 0x1c00).
            StreamCover(items, stream, currentSource, coverHeight, $composer,
                    $dirty >> 3 & 0xe | 0x40 | $dirty << 3 & 0x70 | $dirty & 0x380 | $dirty & 0x1c00);
            $composer.endNode();
            $composer.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, w31.a7), $composer, 0);
            Modifier panelModifier = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.58F), 1.0F);
            // streamDirty keeps stream in slot 0 with its identity bit 8 and moves isCompact from
            // slot 4 (bits 13–15) to slot 1 with >> 9. It is reused for StreamCounterRow, whose
            // first two parameters are the same.
            int streamDirty = $dirty & 0xe | 8 | $dirty >> 9 & 0x70;
            // Shifting by 6 moves isPlaying through onNext from slots 5–9 to slots 3–7, matching
            // the panel's order. spacing (slot 2) and modifier (slot 8) get no bits, so the panel
            // compares them itself.
            int dirtyShr6 = $dirty >> 6;
            StreamControlsPanel(stream, isCompact, verticalPadding, isPlaying, isBuffering, onPlayPause, onPrevious,
                    onNext, panelModifier, $composer,
                    dirtyShr6 & 0x1c00000 | (dirtyShr6 & 0x1c00 | streamDirty | 0xe000 & dirtyShr6
                    | 0x70000 & dirtyShr6 | 0x380000 & dirtyShr6));
            $composer.endNode();
            // Called after the row is closed, so the counter row is the column's last child, below
            // the weighted row.
            StreamCounterRow(stream, isCompact, $composer, streamDirty);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xv(stream, items, currentSource, coverHeight, isCompact, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, $changed));
        }
    }

    /**
     * Draws previous, play/pause and next buttons between two equal spacers. Every size is
     * multiplied by 0.78 in compact mode and 1.0 otherwise. Six slots are tracked, so the mask is
     * 0x12493 and 74898 means all are unchanged.
     */
    public static final void ButtonRowHelper(boolean isPlaying, boolean isBuffering, Function0 onPlayPause,
            Function0 onPrevious, Function0 onNext, boolean isCompact, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-354399851);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changed(isPlaying) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isBuffering) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onPlayPause) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onPrevious) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onNext) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.changed(isCompact) ? 131072 : 65536;
        }
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            float scale;
            if (isCompact) {
                scale = 0.78F;
            } else {
                scale = 1.0F;
            }
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = za4.a(gr.f, ba.k, $composer, 54);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // Sizes are scaled during composition; for example, a base of 48 gives 48 × 0.78 =
            // 37.44 in compact mode.
            float edgeSpace = w31.T7 * scale;
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.o(emptyModifier, edgeSpace), $composer, 0);
            float buttonSize = w31.Q7 * scale;
            // onPrevious is slot 3 (bits 10–12), so >> 9 & 0xe moves it to slot 0 of v10.d; the
            // next button uses >> 12 for slot 4. The two content lambdas are pv objects with the
            // same scale that differ only in their second argument, 4 and 5.
            v10.d(onPrevious, androidx.compose.foundation.layout.d.o(emptyModifier, buttonSize), false, null,
                    ComposableLambdaKt.rememberComposableLambda(1627813492, true, new pv(scale, 4), $composer, 0), $composer, $dirty >> 9 & 0xe | 0x30000, 28);
            // isPlaying, isBuffering and onPlayPause are also kq1.g's first three parameters, so
            // their slots 0–2 pass through unshifted ($dirty & 0x3fe).
            kq1.g(isPlaying, isBuffering, onPlayPause, scale, $composer, $dirty & 0x3fe, 0);
            v10.d(onNext, androidx.compose.foundation.layout.d.o(emptyModifier, buttonSize), false, null,
                    ComposableLambdaKt.rememberComposableLambda(1635972701, true, new pv(scale, 5), $composer, 0), $composer, $dirty >> 12 & 0xe | 0x30000, 28);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.o(emptyModifier, edgeSpace), $composer, 0);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new mw(isPlaying, isBuffering, onPlayPause, onPrevious, onNext, isCompact, $changed));
        }
    }

    /**
     * Gives a box the passed height and fills it with a StreamCoverBoxContent lambda built from
     * items, stream, height and currentSource. The first two slots honour the caller's bits, while
     * currentSource and height are always compared. Only four slots exist, so the mask is 0x493
     * and 1170 (0x492) means all unchanged.
     */
    public static final void StreamCover(ArrayList items, RadioStation stream, PagerState currentSource, float height, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-382077058);
        int dirtyPart;
        if (($changed & 6) == 0) {
            dirtyPart = ($composer.changedInstance(items) ? 4 : 2) | $changed;
        } else {
            dirtyPart = $changed;
        }
        int $dirty = (($changed & 0x30) == 0 ? dirtyPart | ($composer.changedInstance(stream) ? 32 : 16) : dirtyPart)
                | ($composer.changed(currentSource) ? 256 : 128) | ($composer.changed(height) ? 2048 : 1024);
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier boxModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), height);
            // The content lambda is remembered under a fixed key and updated each pass with a new
            // StreamCoverBoxContent holding the current arguments.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-678449560, true, new StreamCoverBoxContent(items, stream, height, currentSource), $composer, 0);
            yz5.a(boxModifier, ba.e, content, $composer, 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new jw(items, stream, currentSource, height, $changed));
        }
    }

    /**
     * Builds one column: the StreamInfoComposables.b element, the uppercased stream name, the
     * subtitle, and a time text from the stream's current-track record. isCompact picks the
     * smaller w31 sizes and scales the element's four dimensions by 0.68. Two slots are tracked
     * (mask 0x13, all-unchanged 18).
     */
    public static final void StreamInfo(RadioStation stream, boolean isCompact, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(493591144);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(stream) : $composer.changedInstance(stream)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isCompact) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            long titleFontSize = isCompact ? w31.o7 : w31.B3;
            long subtitleFontSize = isCompact ? w31.n7 : w31.A3;
            long dateFontSize = isCompact ? w31.u7 : w31.J7;
            float spacing = isCompact ? w31.m7 : w31.K3;
            float scale;
            if (isCompact) {
                scale = 0.68F;
            } else {
                scale = 1.0F;
            }
            // A TextStyle with NoFontPaddingPlatformStyle is built for the name and subtitle. The
            // date Text gets an equal but separate instance. Both are rebuilt every time the body
            // runs.
            TextStyle textStyle = TextStyles.i45(0L, 0L, null, 0L, null, 0, 0L, new NoFontPaddingPlatformStyle(), 16252927);
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = he0.a(gr.c, ba.n, $composer, 48);
            int columnKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), columnMaterialized);
            // Each of the four dimensions is multiplied by scale, so a base of 100 becomes 68 in
            // compact mode.
            StreamInfoComposables.b(w31.ed * scale, w31.fd * scale, w31.gd * scale, w31.hd * scale, 0.0F, null, $composer, 0, 48);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(emptyModifier, spacing), $composer, 0);
            String title = stream.getName();
            // A null name becomes an empty string. Locale.ROOT makes the uppercasing independent
            // of the device language; under a Turkish locale, for example, 'i' would otherwise
            // become a dotted capital.
            String upperTitle = (title == null ? "" : title).toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            long textColor = t31.C1;
            FontWeight titleWeight = FontWeight.Companion.getW300();
            r35.b(upperTitle, androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), textColor, titleFontSize,
                    titleWeight, 0L, null, TextAligns.of(3), titleFontSize, 2, false, 1, 0, null, textStyle, $composer,
                    196656, 3120, 53712);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(emptyModifier, spacing), $composer, 0);
            String subtitle = stream.getSubtitle();
            FontWeight subtitleWeight = FontWeight.Companion.getW700();
            // The subtitle may wrap to two lines in regular mode and is limited to one in compact
            // mode.
            int subtitleMaxLines = isCompact ? 1 : 2;
            r35.b(subtitle, androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), textColor, subtitleFontSize,
                    subtitleWeight, 0L, null, TextAligns.of(3), subtitleFontSize, 2, false, subtitleMaxLines, 0, null,
                    textStyle, $composer, 196656, 48, 53712);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(emptyModifier, spacing), $composer, 0);
            // dateText stays null when the stream has no current-track record or the record has no
            // start value. In that case the Text below is still emitted, with an empty string.
            RadioCurrent details = stream.getTrackRadio();
            String dateText;
            if (details != null) {
                String rawDate = details.getStartedAt();
                if (rawDate != null) {
                    // Совпадение по шаблону, иначе первые 5 символов
                    up2 match = m54.a(StreamInfoComposables.a_4, rawDate);
                    if (match != null) {
                        // getClass() rejects a null matched group before it is shown.
                        dateText = match.a.group();
                        dateText.getClass();
                    } else {
                        dateText = pu4.a0(5, rawDate);
                    }
                } else {
                    dateText = null;
                }
            } else {
                dateText = null;
            }
            String shownDate = dateText == null ? "" : dateText;
            TextStyle dateStyle = TextStyles.i45(0L, 0L, null, 0L, null, 0, 0L, new NoFontPaddingPlatformStyle(), 16252927);
            r35.b(shownDate, null, t31.O, dateFontSize, null, 0L, null, null, dateFontSize, 0, false, 1, 0, null,
                    dateStyle, $composer, 0, 3072, 56306);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gw(stream, isCompact, $changed, 1));
        }
    }

    /**
     * Shows an oq2.d element, then a row with the listeners icon and the listener count. Compact
     * mode scales the icon and the gap by 0.82 and picks the smaller font and bottom padding.
     */
    public static final void StreamCounterRow(RadioStation stream, boolean isCompact, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(995930473);
        // stream is always compared by identity here, even when the caller has filled slot 0; the
        // caller's bits are only OR-ed in.
        int $dirty = ($composer.changedInstance(stream) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isCompact) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            float scale;
            if (isCompact) {
                scale = 0.82F;
            } else {
                scale = 1.0F;
            }
            long fontSize = isCompact ? w31.x7 : w31.c8;
            float bottomPadding = isCompact ? w31.z7 : w31.r8;
            Modifier emptyModifier = Modifier.Companion;
            // Emitted before the row as its sibling in the caller's column. TrackStatsRowHelper
            // makes the same oq2.d call, with thickness w31.p8, between its two rows.
            oq2.d(androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), w31.p8, t31.L, $composer, 54);
            Modifier rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), w31.L3, w31.q8, 0.0F,
                    bottomPadding, 4);
            Alignment.Vertical rowAlignment = ba.k;
            MeasurePolicy rowPolicy = za4.a(gr.a, rowAlignment, $composer, 48);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
            // The icon's width and height are w31.jd and w31.kd times scale. The radio_listeners
            // string is its content description.
            ImageKt.Image(o75.Q(R.drawable.ic_radio_listeners, 6, $composer), StringResources_androidKt.stringResource(R.string.radio_listeners, $composer, 0),
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.jd * scale, w31.kd * scale), null, null,
                    0.0F, null, $composer, 0, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, w31.s8 * scale), $composer, 0);
            // String.valueOf gives the plain decimal text with no digit grouping, so 12345 shows
            // as 12345.
            String countText = String.valueOf(stream.getListenerCount());
            long textColor = t31.N;
            // fontSize is placed in two positions of the style, and the same value is passed to
            // r35.b.
            TextStyle textStyle = TextStyles.i45(0L, fontSize, null, 0L, null, 0, fontSize, new NoFontPaddingPlatformStyle(), 16121853);
            r35.b(countText, null, textColor, fontSize, FontWeight.Companion.getW300(), 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    $composer, 196608, 3072, 57298);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new gw(stream, isCompact, $changed, 0));
        }
    }

    /**
     * Places StreamInfo and ButtonRowHelper with a custom measure policy qw, built from spacing
     * and the current Density, instead of a stock row or column. Nine slots are tracked, including
     * modifier, which goes to the layout node. So the mask is 0x2492493 and 38347922 means all
     * unchanged.
     */
    public static final void StreamControlsPanel(RadioStation stream, boolean isCompact, float spacing, boolean isPlaying,
            boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Modifier modifier, Composer composer,
            int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1528762957);
        int dirtyPart = ($composer.changedInstance(stream) ? 4 : 2) | $changed;
        int $dirty = (($changed & 0x30) == 0 ? dirtyPart | ($composer.changed(isCompact) ? 32 : 16) : dirtyPart)
                | ($composer.changed(spacing) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(isPlaying) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isBuffering) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPlayPause) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onPrevious) ? 1048576 : 524288;
        }
        int $dirtyAll = ((0xc00000 & $changed) == 0 ? $dirty | ($composer.changedInstance(onNext) ? 8388608 : 4194304) : $dirty)
                | ($composer.changed(modifier) ? 67108864 : 33554432);
        if ($composer.shouldExecute((0x2492493 & $dirtyAll) != 38347922, $dirtyAll & 1)) {
            // Density is read from the composition local nj0.h, so a density change reaches this
            // function through that read.
            Density density = (Density) $composer.consume(nj0.h);
            // The policy is rebuilt when the Density differs from the stored one, or when slot 2
            // reports spacing changed (($dirtyAll & 0x380) == 256, i.e. 4 << 6). Otherwise
            // setMeasurePolicy keeps receiving the same object.
            boolean policyChanged = $composer.changed(density) | ($dirtyAll & 0x380) == 256;
            Object rememberedPolicy = $composer.rememberedValue();
            if (policyChanged || rememberedPolicy == Composer.Companion.getEmpty()) {
                rememberedPolicy = new qw(spacing, density);
                $composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            int layoutKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap layoutLocals = $composer.getCurrentCompositionLocalMap();
            Modifier layoutMaterialized = ph3.L($composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            qu4.m($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), layoutKey)) {
                qf1.q(layoutKey, $composer, layoutKey, setCompositeKeyHash);
            }
            qu4.m($composer, ComposeUiNode.Companion.getSetModifier(), layoutMaterialized);
            // StreamInfo takes stream and isCompact in the same two slots. Their bits therefore
            // pass through unshifted, with identity bit 8 set for stream.
            StreamInfo(stream, isCompact, $composer, $dirtyAll & 0xe | 8 | $dirtyAll & 0x70);
            // ButtonRowHelper's first five parameters are the panel's slots 3–7. >> 9 brings them
            // to slots 0–4, and & 0xfffe keeps bits 1–15. isCompact moves from slot 1 to slot 5
            // with << 12 (0x70000).
            ButtonRowHelper(isPlaying, isBuffering, onPlayPause, onPrevious, onNext, isCompact, $composer,
                    $dirtyAll >> 9 & 0xfffe | $dirtyAll << 12 & 0x70000);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new iw(stream, isCompact, spacing, isPlaying, isBuffering, onPlayPause, onPrevious, onNext,
                    modifier, $changed));
        }
    }

    /**
     * Draws five buttons in a row: a side button, previous, a play/pause box with its own press
     * scale, next, and a button that calls onToggleLike with the track. isCompact is optional: bit
     * 0x100 of $default (parameter 8) marks it as omitted, and it then counts as false. Compact
     * mode scales the buttons' contents by 0.78.
     */
    public static final void TrackControlsRow(Track track, boolean isPlaying, boolean isBuffering, Function0 onPlayPause,
            Function0 onPrevious, Function0 onNext, Function1 onToggleLike, boolean isLiked, boolean isCompact, Composer composer,
            int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(123145181);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isPlaying) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isBuffering) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onPlayPause) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onPrevious) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onNext) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onToggleLike) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.changed(isLiked) ? 8388608 : 4194304;
        }
        // An omitted isCompact gets its slot filled with 0x6000000 instead of a comparison. It is
        // set to false only inside the executing branch, after the skip test.
        int compactDefault = $default & 0x100;
        if (compactDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.changed(isCompact) ? 67108864 : 33554432;
        }
        if ($composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            float scale;
            if (isCompact) {
                scale = 0.78F;
            } else {
                scale = 1.0F;
            }
            // The coroutine scope from ha1.h and the pressScale Animatable, which starts at 1.0,
            // are each created once and kept across passes; both are captured by the play click.
            Object rememberedScope = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedScope == emptyValue) {
                rememberedScope = ha1.h($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Object rememberedScale = $composer.rememberedValue();
            if (rememberedScale == emptyValue) {
                rememberedScale = va2.a(1.0F);
                $composer.updateRememberedValue(rememberedScale);
            }
            Animatable pressScale = (Animatable) rememberedScale;
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = za4.a(gr.f, ba.k, $composer, 54);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, rowLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, rowMaterialized);
            // The first side button's click is an eq built with 6, remembered once without keys;
            // it takes none of this function's parameters.
            Object rememberedNoOp = $composer.rememberedValue();
            if (rememberedNoOp == emptyValue) {
                rememberedNoOp = new eq(6);
                $composer.updateRememberedValue(rememberedNoOp);
            }
            Function0 noOpClick = (Function0) rememberedNoOp;
            float sideButtonSize = w31.T7;
            v10.d(noOpClick, androidx.compose.foundation.layout.d.o(emptyModifier, sideButtonSize), false, null,
                    ComposableLambdaKt.rememberComposableLambda(1590447036, true, new pv(scale, 1), $composer, 0), $composer, 196662, 28);
            float skipButtonSize = w31.Q7;
            // onPrevious is slot 4 (bits 13–15), so >> 12 & 0xe moves it to slot 0 of v10.d. The
            // next button uses >> 15 for slot 5 in the same way.
            v10.d(onPrevious, androidx.compose.foundation.layout.d.o(emptyModifier, skipButtonSize), false, null,
                    ComposableLambdaKt.rememberComposableLambda(-244195163, true, new pv(scale, 2), $composer, 0), $composer, $dirty >> 12 & 0xe | 0x30030, 28);
            Modifier playButtonSize = androidx.compose.foundation.layout.d.o(emptyModifier, w31.O7);
            // The current pressScale value is passed to yz5.Q for both axes, so the play box
            // scales evenly.
            float currentScale = ((Number) pressScale.getValue()).floatValue();
            // Фон кнопки только когда не играет и не грузится
            Modifier playButtonScaled = yz5.Q(playButtonSize, currentScale, currentScale)
                    .then(!isPlaying && !isBuffering ? androidx.compose.foundation.a.b(emptyModifier, t31.I, ta4.a)
                    : emptyModifier);
            Object rememberedInteraction = $composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedInteraction == emptyValue ? qf1.e($composer)
                    : rememberedInteraction);
            // The click block sv is rebuilt when the scope or pressScale instance differs, or when
            // slot 3 reports onPlayPause changed (($dirty & 0x1c00) == 2048, i.e. 4 << 9).
            boolean clickChanged = $composer.changedInstance(coroutineScope) | $composer.changedInstance(pressScale)
                    | ($dirty & 0x1c00) == 2048;
            Object rememberedClick = $composer.rememberedValue();
            if (clickChanged || rememberedClick == emptyValue) {
                rememberedClick = new sv(coroutineScope, onPlayPause, pressScale, 0);
                $composer.updateRememberedValue(rememberedClick);
            }
            Modifier playButtonModifier = androidx.compose.foundation.a.d(playButtonScaled, interactionSource, null, false,
                    null, (Function0) rememberedClick, 28);
            MeasurePolicy playBoxPolicy = g20.c(ba.e, false);
            int playBoxKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap playBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier playBoxMaterialized = ph3.L($composer, playButtonModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, playBoxPolicy);
            qu4.m($composer, setLocalMap, playBoxLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), playBoxKey)) {
                qf1.q(playBoxKey, $composer, playBoxKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, playBoxMaterialized);
            // While isBuffering is true, ev5.a is drawn in place of the icon whatever isPlaying
            // says. The two replace-group keys keep the slots of the two branches apart when
            // buffering starts or stops.
            if (isBuffering) {
                $composer.startReplaceGroup(-257869645);
                ev5.a(androidx.compose.foundation.layout.d.o(emptyModifier, w31.P7 * scale), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-257694836);
                // Drawable, description and tint all follow isPlaying: the pause resources with
                // vd0.f while playing, the play resources with vd0.b otherwise. Each string goes
                // through kk2.p with its own group key.
                Painter icon = o75.Q(isPlaying ? R.drawable.ic_full_player_pause : R.drawable.ic_full_player_play, 0, $composer);
                String description = isPlaying ? kk2.p($composer, -257470117, R.string.player_pause, $composer, false)
                        : kk2.p($composer, -257380868, R.string.player_play, $composer, false);
                long tint = isPlaying ? vd0.f : vd0.b;
                p02.b(icon, description, androidx.compose.foundation.layout.d.o(emptyModifier, w31.P7 * scale), tint,
                        $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            v10.d(onNext, androidx.compose.foundation.layout.d.o(emptyModifier, skipButtonSize), false, null,
                    ComposableLambdaKt.rememberComposableLambda(-1848199036, true, new pv(scale, 3), $composer, 0), $composer, $dirty >> 15 & 0xe | 0x30030, 28);
            // The like click is rebuilt when slot 6 reports onToggleLike changed (0x380000 ==
            // 1048576), when slot 0 holds 4 for a changed track, or when slot 0 has identity bit 8
            // and changedInstance finds a new track object. Otherwise the stored block keeps the
            // track it captured earlier.
            int likeChanged = (0x380000 & $dirty) == 1048576 ? 1 : 0;
            int likeClickChanged = (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer.changedInstance(track)) ? 0 : 1)
                    | likeChanged;
            Object rememberedLikeClick = $composer.rememberedValue();
            if (likeClickChanged != 0 || rememberedLikeClick == emptyValue) {
                rememberedLikeClick = new tv(onToggleLike, track, 0);
                $composer.updateRememberedValue(rememberedLikeClick);
            }
            // isLiked goes only to the uv content lambda, so it changes the button's content but
            // never the click block.
            v10.d((Function0) rememberedLikeClick, androidx.compose.foundation.layout.d.o(emptyModifier, sideButtonSize),
                    false, null, ComposableLambdaKt.rememberComposableLambda(842764387, true, new uv(scale, isLiked), $composer, 0), $composer, 196656, 28);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wv(track, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, isLiked,
                    isCompact, $changed, $default));
        }
    }

    /**
     * Puts the queue covers in a box of the given height. A PointerInputEventHandler built around
     * onCoverSwipe is attached through bx4.a, and the dw lambda fills the box from tracks, track,
     * height, isCoverActive, onCoverClick and currentSource. Seven slots are tracked, so the mask
     * is 0x92493 and 599186 (0x92492) means all unchanged.
     */
    public static final void TrackListContainerHelper(List tracks, Track track, PagerState currentSource, float height,
            boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(620531354);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.changedInstance(tracks) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // track is slot 1 here, so its identity bit is 0x40 rather than 0x8.
            $dirty |= (($changed & 0x40) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(currentSource) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(height) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changed(isCoverActive) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCoverSwipe) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onCoverClick) ? 1048576 : 524288;
        }
        if ($composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            Object rememberedGesture = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedGesture == emptyValue) {
                // gestureState starts as a MutableState holding null and lives as long as this
                // position stays in the composition; only the uw handler receives it.
                rememberedGesture = vp5.A(null);
                $composer.updateRememberedValue(rememberedGesture);
            }
            MutableState gestureState = (MutableState) rememberedGesture;
            Object rememberedScope = $composer.rememberedValue();
            if (rememberedScope == emptyValue) {
                rememberedScope = ha1.h($composer);
                $composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Modifier boxModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(Modifier.Companion, 1.0F), height);
            // The handler is rebuilt when the scope instance differs or slot 5 reports
            // onCoverSwipe changed (0x70000 == 131072, i.e. 4 << 15). gestureState needs no check
            // because its object never changes after creation.
            boolean handlerChanged = $composer.changedInstance(coroutineScope) | ($dirty & 0x70000) == 131072;
            Object rememberedHandler = $composer.rememberedValue();
            if (handlerChanged || rememberedHandler == emptyValue) {
                rememberedHandler = new uw(coroutineScope, onCoverSwipe, gestureState);
                $composer.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier gestureModifier = bx4.a(boxModifier, Unit.INSTANCE, handler);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-156160528, true, new dw(tracks, height, track, isCoverActive, onCoverClick, currentSource), $composer, 0);
            yz5.a(gestureModifier, ba.e, content, $composer, 3120, 4);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ew(tracks, track, currentSource, height, isCoverActive, onCoverSwipe, onCoverClick,
                    $changed));
        }
    }

    /**
     * Stacks an optional created-date line, the title, and an artist row with VIP and PRO marks
     * around the artist name. isCompact is optional (bit 2 of $default) and then counts as false.
     * It picks the smaller fonts and limits the title to one line instead of two.
     */
    public static final void TrackInfo(Track track, boolean isCompact, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(1125745098);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int compactDefault = $default & 2;
        if (compactDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(isCompact) ? 32 : 16;
        }
        if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            long dateFontSize = isCompact ? w31.p7 : w31.B7;
            float spacing = isCompact ? w31.q7 : w31.C7;
            long titleFontSize = isCompact ? w31.n7 : w31.A3;
            long artistFontSize = isCompact ? w31.o7 : w31.B3;
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            MeasurePolicy columnPolicy = he0.a(gr.c, ba.n, $composer, 48);
            int columnKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ph3.L($composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, columnMaterialized);
            // The date line needs a non-null getDisplayCreated and a non-empty kq1.j result. A
            // null value emits one empty replace group; an empty result leaves the inner group
            // empty. Both paths end every group they start, so the group structure stays balanced.
            String displayCreated = track.getDisplayCreated();
            if (displayCreated == null) {
                $composer.startReplaceGroup(-631975573);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-631975572);
                String formattedDate = kq1.j(displayCreated);
                if (formattedDate.length() > 0) {
                    $composer.startReplaceGroup(-1537519050);
                    // The formatted date is inserted into the player_created_date string and drawn
                    // in vd0.f at 70% alpha, followed by a spacer only in this branch.
                    r35.b(StringResources_androidKt.stringResource(R.string.player_created_date, new Object[]{formattedDate}, $composer, 0), null, vd0.b(vd0.f, 0.7F),
                            dateFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0,
                            131058);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(emptyModifier, spacing), $composer, 0);
                } else {
                    $composer.startReplaceGroup(-1581775952);
                }
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
            }
            String displayTitle = track.getDisplayTitle();
            long textColor = vd0.f;
            FontWeight titleWeight = FontWeight.Companion.getW700();
            int titleMaxLines = isCompact ? 1 : 2;
            r35.b(displayTitle, null, textColor, titleFontSize, titleWeight, 0L, null, TextAligns.of(3), 0L, 2, false,
                    titleMaxLines, 0, null, null, $composer, 196992, 48, 120274);
            // The artist row uses the plain empty modifier and gr.e. Of the two endNode calls at
            // the end, the first closes this row and the second the column.
            MeasurePolicy artistRowPolicy = za4.a(gr.e, ba.k, $composer, 54);
            int artistRowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap artistRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier artistRowMaterialized = ph3.L($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, artistRowPolicy);
            qu4.m($composer, setLocalMap, artistRowLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), artistRowKey)) {
                qf1.q(artistRowKey, $composer, artistRowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, artistRowMaterialized);
            // getAuthor is read twice and null-checked each time; a null author shows neither
            // mark. The VIP mark precedes the artist with its w31.Q1 spacer after it, and the PRO
            // mark follows with its spacer before it, so the gap always sits between mark and
            // name.
            Author author = track.getAuthor();
            if (author != null && author.isVipUser()) {
                $composer.startReplaceGroup(1116581467);
                i95.f(0, 1, $composer, null);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, w31.Q1), $composer, 0);
            } else {
                $composer.startReplaceGroup(1071514194);
            }
            $composer.endReplaceGroup();
            r35.b(track.getDisplayArtist(), null, vd0.b(textColor, 0.65F), artistFontSize, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, $composer, 384, 3120, 120818);
            Author proAuthor = track.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                $composer.startReplaceGroup(1117002075);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, w31.Q1), $composer, 0);
                i95.a(0, 1, $composer, null);
            } else {
                $composer.startReplaceGroup(1071514194);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new zv(track, isCompact, $changed, $default));
        }
    }

    /**
     * Draws a header row with the track-type badge and the style name, an oq2.d line, and a stats
     * row of three fixed-width groups: rating (clickable), listened, and comments (clickable, with
     * a semantics label). isCompact is bit 8 of $default and defaults to false. It picks smaller
     * fonts and group width and a scale of 0.82.
     */
    public static final void TrackStatsRowHelper(Track track, Function0 onRatingClick, Function0 onCommentsClick,
            boolean isCompact, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-964182575);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changedInstance(onRatingClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.changedInstance(onCommentsClick) ? 256 : 128;
        }
        int compactDefault = $default & 8;
        if (compactDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changed(isCompact) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            // Derived sizes use the scale chosen below; for example, an iconGap base of 10 becomes
            // 8.2 in compact mode.
            long styleFontSize = isCompact ? w31.w7 : w31.d8;
            long counterFontSize = isCompact ? w31.x7 : w31.c8;
            float groupWidth;
            if (isCompact) {
                groupWidth = w31.y7;
            } else {
                groupWidth = w31.V7;
            }
            float scale;
            if (isCompact) {
                scale = 0.82F;
            } else {
                scale = 1.0F;
            }
            float iconGap = w31.s8 * scale;
            float bottomPadding = isCompact ? w31.z7 : w31.r8;
            Modifier emptyModifier = Modifier.Companion;
            Modifier headerFill = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            float horizontalPadding = w31.L3;
            Modifier headerModifier = androidx.compose.foundation.layout.a.m(headerFill, horizontalPadding, w31.n8,
                    horizontalPadding, w31.o8);
            Arrangement.Horizontal spaceBetween = gr.g;
            Alignment.Vertical rowAlignment = ba.k;
            MeasurePolicy headerPolicy = za4.a(spaceBetween, rowAlignment, $composer, 54);
            int headerKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ph3.L($composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, headerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, headerLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKey)) {
                qf1.q(headerKey, $composer, headerKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, headerMaterialized);
            TrackType trackType = track.getTrackType();
            // Any type other than TrackType.TRACK gets TrackTypeBadge; plain tracks get a spacer
            // with 1.0F instead. Either way the header row has a first child in front of the style
            // text.
            if (trackType != TrackType.TRACK) {
                $composer.startReplaceGroup(-1792644082);
                TrackTypeBadge(trackType, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1792567946);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, 1.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            // Название стиля: первый из списка, иначе строковое поле
            List<MusicStyle> styles = track.getStyles();
            MusicStyle style;
            String name;
            if (styles == null || (style = (MusicStyle) od0.l0(styles)) == null || (name = style.getName()) == null) {
                name = track.getStyle();
            }
            // If neither the first style nor getStyle yields a name, only an empty group is
            // emitted and the header has no style text.
            if (name == null) {
                $composer.startReplaceGroup(-1792406003);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1792406002);
                r35.b(name, null, vd0.b(vd0.f, 0.7F), styleFontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, $composer, 384, 3120, 120818);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            Modifier dividerModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            float dividerThickness = w31.p8;
            long textColor = vd0.f;
            // The line uses thickness w31.p8 in vd0.f at 20% alpha and spans the value 1.0F given
            // through layout.d.f.
            oq2.d(dividerModifier, dividerThickness, vd0.b(textColor, 0.2F), $composer, 438);
            // The comments string is used only in the qv semantics block. The comments image below
            // is passed a null description, so the label reaches the group only through ai4.a.
            String commentsDescription = StringResources_androidKt.stringResource(R.string.comments_title, $composer, 0);
            Modifier statsModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), horizontalPadding, w31.q8, 0.0F,
                    bottomPadding, 4);
            Arrangement.Horizontal start = gr.a;
            MeasurePolicy statsPolicy = za4.a(start, rowAlignment, $composer, 54);
            int statsKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ph3.L($composer, statsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, statsPolicy);
            qu4.m($composer, setLocalMap, statsLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), statsKey)) {
                qf1.q(statsKey, $composer, statsKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, statsMaterialized);
            // Рейтинг
            Modifier ratingWidth = androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth);
            // The rating group takes its interaction source from the slot, or from qf1.e when the
            // slot is empty, and calls onRatingClick directly.
            Object rememberedInteraction = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            Modifier ratingModifier = androidx.compose.foundation.a.d(ratingWidth,
                    (MutableInteractionSource) (rememberedInteraction == emptyValue ? qf1.e($composer) : rememberedInteraction), null,
                    false, null, onRatingClick, 28);
            MeasurePolicy ratingPolicy = za4.a(start, rowAlignment, $composer, 48);
            int ratingKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap ratingLocals = $composer.getCurrentCompositionLocalMap();
            Modifier ratingMaterialized = ph3.L($composer, ratingModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, ratingPolicy);
            qu4.m($composer, setLocalMap, ratingLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), ratingKey)) {
                qf1.q(ratingKey, $composer, ratingKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, ratingMaterialized);
            // The rating icon is on when getMyRating() is above 0, so 0.5 shows it on and 0 shows
            // it off. The number shown is getRating() cast to long, which drops any fraction (4.7
            // becomes 4) before p62.q receives it.
            ImageKt.Image(o75.Q(track.getMyRating() > 0.0F ? R.drawable.ic_player_rating_on : R.drawable.ic_player_rating_off, 0, $composer),
                    StringResources_androidKt.stringResource(R.string.player_rating_description, $composer, 0),
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.B1 * scale, w31.C1 * scale), null, null,
                    0.0F, null, $composer, 0, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, iconGap), $composer, 0);
            String ratingText = p62.q((long) track.getRating());
            long dimColor = vd0.b(textColor, 0.5F);
            FontWeight counterWeight = FontWeight.Companion.getW300();
            r35.b(ratingText, null, dimColor, counterFontSize, counterWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 196992, 0, 131026);
            $composer.endNode();
            // Прослушивания
            Modifier listenedModifier = androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth);
            MeasurePolicy listenedPolicy = za4.a(start, rowAlignment, $composer, 48);
            int listenedKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap listenedLocals = $composer.getCurrentCompositionLocalMap();
            Modifier listenedMaterialized = ph3.L($composer, listenedModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, listenedPolicy);
            qu4.m($composer, setLocalMap, listenedLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), listenedKey)) {
                qf1.q(listenedKey, $composer, listenedKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, listenedMaterialized);
            // A listened track changes both icon and count: the on drawable at w31.W7 × w31.X7 and
            // the count in t31.n. Otherwise the off drawable at w31.Y7 × w31.Z7 is shown, with the
            // count in vd0.f at half alpha. Icon sizes are multiplied by scale.
            ImageKt.Image(o75.Q(track.getMyListened() ? R.drawable.ic_player_listened_on : R.drawable.ic_player_listened_off, 0, $composer),
                    StringResources_androidKt.stringResource(R.string.player_listened_description, $composer, 0),
                    androidx.compose.foundation.layout.d.p(emptyModifier,
                    (track.getMyListened() ? w31.W7 : w31.Y7) * scale,
                    (track.getMyListened() ? w31.X7 : w31.Z7) * scale), null, null, 0.0F, null, $composer, 0, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, iconGap), $composer, 0);
            String listenedText = p62.q(track.getListened());
            long listenedColor;
            if (track.getMyListened()) {
                listenedColor = t31.n;
            } else {
                listenedColor = vd0.b(textColor, 0.5F);
            }
            r35.b(listenedText, null, listenedColor, counterFontSize, counterWeight, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 196608, 0, 131026);
            $composer.endNode();
            // Комментарии
            Modifier commentsClickable = androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth), false, null, new q94(0),
                    onCommentsClick, 11);
            // The qv block is rebuilt only when the resolved string differs, for example after a
            // language change. Otherwise the same block goes to ai4.a.
            boolean descriptionChanged = $composer.changed(commentsDescription);
            Object rememberedSemantics = $composer.rememberedValue();
            if (descriptionChanged || rememberedSemantics == emptyValue) {
                rememberedSemantics = new qv(commentsDescription, 0);
                $composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier commentsModifier = ai4.a(commentsClickable, false, (Function1) rememberedSemantics);
            MeasurePolicy commentsPolicy = za4.a(start, rowAlignment, $composer, 48);
            int commentsKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap commentsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier commentsMaterialized = ph3.L($composer, commentsModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, commentsPolicy);
            qu4.m($composer, setLocalMap, commentsLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), commentsKey)) {
                qf1.q(commentsKey, $composer, commentsKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, commentsMaterialized);
            ImageKt.Image(o75.Q(track.getMyCommented() ? R.drawable.ic_player_comments_on : R.drawable.ic_player_comments, 0, $composer), null,
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.a8 * scale, w31.b8 * scale), null, null,
                    0.0F, null, $composer, 48, 120);
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, iconGap), $composer, 0);
            // Commented tracks show the count in t31.n, others in vd0.f at half alpha, matching
            // the listened group.
            r35.b(String.valueOf(track.getComments()), null,
                    track.getMyCommented() ? t31.n : vd0.b(textColor, 0.5F), counterFontSize, counterWeight, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rv(track, onRatingClick, onCommentsClick, isCompact, $changed, $default));
        }
    }

    /**
     * Draws elapsed time, a draggable bar and remaining time in one row. It keeps its own dragging
     * flag and drag position, which the zw handler receives together with onSeekStart, onSeek and
     * onSeekEnd. isCompact is optional (bit 4 of $default) and then counts as false. Six slots are
     * tracked (mask 0x12493, all-unchanged 74898).
     */
    public static final void ProgressSliderHelper(Track track, float progress, boolean isCompact, Function0 onSeekStart,
            Function0 onSeekEnd, Function1 onSeek, Composer composer, int $changed, int $default) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(16400086);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.changed(track) : $composer.changedInstance(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.changed(progress) ? 32 : 16;
        }
        int compactDefault = $default & 4;
        if (compactDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.changed(isCompact) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(onSeekStart) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(onSeekEnd) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.changedInstance(onSeek) ? 131072 : 65536;
        }
        if ($composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            float touchHeight = isCompact ? w31.r7 : w31.G7;
            float trackHeight = isCompact ? w31.s7 : w31.H7;
            float timeWidth = isCompact ? w31.t7 : w31.I7;
            long fontSize = isCompact ? w31.u7 : w31.J7;
            float spacing = isCompact ? w31.v7 : w31.f8;
            Object rememberedDragging = $composer.rememberedValue();
            Object emptyValue = Composer.Companion.getEmpty();
            if (rememberedDragging == emptyValue) {
                rememberedDragging = vp5.A(Boolean.FALSE);
                $composer.updateRememberedValue(rememberedDragging);
            }
            MutableState isDragging = (MutableState) rememberedDragging;
            Object rememberedProgress = $composer.rememberedValue();
            if (rememberedProgress == emptyValue) {
                // dragProgress is seeded with progress only on the first composition. After that,
                // the xw effect and the zw handler, which both receive it, are the only holders.
                rememberedProgress = PrimitiveSnapshotStateKt.mutableFloatStateOf(progress);
                $composer.updateRememberedValue(rememberedProgress);
            }
            MutableFloatState dragProgress = (MutableFloatState) rememberedProgress;
            // При перетаскивании дорожка утолщается вдвое
            float targetScale = ((Boolean) isDragging.getValue()).booleanValue() ? 2.0F : 1.0F;
            // touchScale is the State that ik.b returns for targetScale. The State object itself,
            // not its current value, is passed to the aw draw block.
            State touchScale = ik.b(targetScale, ph3.g0(150, 6, null), "automotivePlayerSliderTouchScale", $composer,
                    3120, 20);
            Float progressKey = progress;
            // A new xw block is stored when slot 1 reports progress changed (($dirty & 0x70) ==
            // 32). ha1.c is keyed on progress itself, boxed as progressKey.
            int progressChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSync = $composer.rememberedValue();
            if (progressChanged != 0 || rememberedSync == emptyValue) {
                xw syncEffect = new xw(progress, isDragging, dragProgress, null, 0);
                $composer.updateRememberedValue(syncEffect);
                rememberedSync = syncEffect;
            }
            ha1.c($composer, (Function2) rememberedSync, progressKey);
            float shownProgress;
            // While isDragging is true, the bar and both times use dragProgress, so a progress
            // update arriving mid-drag does not move them.
            if ((Boolean) isDragging.getValue()) {
                shownProgress = dragProgress.getFloatValue();
            } else {
                shownProgress = progress;
            }
            // A null or negative display duration is treated as 0.
            Integer displayDuration = track.getDisplayDuration();
            int duration;
            if (displayDuration != null) {
                duration = displayDuration;
            } else {
                duration = 0;
            }
            if (duration < 0) {
                duration = 0;
            }
            // elapsed takes the shown fraction through fd.s with bounds 0 and 1, multiplies it by
            // duration, truncates to int, and passes the result through fd.t with bounds 0 and
            // duration. For a fraction of 0.25 and a duration of 200, the product is 50.0, which
            // truncates to 50. remaining is then 200 − 50 = 150, and it is floored at 0 in any
            // case.
            int elapsed = fd.t((int) (fd.s(shownProgress, 0.0F, 1.0F) * duration), 0, duration);
            int remainingRaw = duration - elapsed;
            int remaining = remainingRaw < 0 ? 0 : remainingRaw;
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = za4.a(new er(spacing, true, new zq(0)), ba.k, $composer, 48);
            int rowKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ph3.L($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, rowLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, rowMaterialized);
            String elapsedText = kq1.k(elapsed);
            long textColor = vd0.f;
            long elapsedColor = vd0.b(textColor, 0.7F);
            r35.b(elapsedText, androidx.compose.foundation.layout.d.r(emptyModifier, timeWidth), elapsedColor,
                    fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131056);
            // The slider box combines a weight of 1 (LayoutWeightElement) with touchHeight. It is
            // placed between the two time texts, each given width timeWidth.
            Modifier sliderSize = androidx.compose.foundation.layout.d.h(new LayoutWeightElement(1.0F, true), touchHeight);
            // The handler is rebuilt when slot 5 (onSeek, 0x70000 == 131072), slot 3 (onSeekStart,
            // 2048) or slot 4 (onSeekEnd, 16384) reports changed. dragProgress and isDragging keep
            // the same objects, so they need no check.
            int handlerChanged = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (($dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedHandler = $composer.rememberedValue();
            if (handlerChanged != 0 || rememberedHandler == emptyValue) {
                zw dragHandler = new zw(onSeekStart, onSeek, onSeekEnd, dragProgress, isDragging, 0);
                $composer.updateRememberedValue(dragHandler);
                rememberedHandler = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            Modifier sliderModifier = bx4.a(sliderSize, Unit.INSTANCE, handler);
            MeasurePolicy sliderPolicy = g20.c(ba.a, false);
            int sliderKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap sliderLocals = $composer.getCurrentCompositionLocalMap();
            Modifier sliderMaterialized = ph3.L($composer, sliderModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, sliderPolicy);
            qu4.m($composer, setLocalMap, sliderLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), sliderKey)) {
                qf1.q(sliderKey, $composer, sliderKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, sliderMaterialized);
            Modifier canvasModifier = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            // The draw block is rebuilt when trackHeight, the touchScale State object or
            // shownProgress differ from the values stored here. Because shownProgress follows
            // progress, a new block is stored on every progress update outside a drag.
            boolean drawChanged = $composer.changed(trackHeight) | $composer.changed(touchScale) | $composer.changed(shownProgress);
            Object rememberedDraw = $composer.rememberedValue();
            if (drawChanged || rememberedDraw == emptyValue) {
                rememberedDraw = new aw(trackHeight, shownProgress, touchScale, 0);
                $composer.updateRememberedValue(rememberedDraw);
            }
            nq3.d(6, $composer, (Function1) rememberedDraw, canvasModifier);
            $composer.endNode();
            String remainingText = kq1.k(remaining);
            long remainingColor = vd0.b(textColor, 0.7F);
            r35.b(remainingText, androidx.compose.foundation.layout.d.r(emptyModifier, timeWidth), remainingColor,
                    fontSize, null, 0L, null, TextAligns.of(6), 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130544);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bw(track, progress, isCompact, onSeekStart, onSeekEnd, onSeek, $changed, $default));
        }
    }

    /**
     * Renders the label that kq1.l picks for the type, in a box coloured from type.getColorHex()
     * with corner radius w31.g8. An inner box tinted with t31.c0 at alpha w31.m8 holds the first
     * part, and the rest follows after a gap. Only the type's ordinal is tracked, so the test is
     * ($dirty & 3) != 2.
     */
    public static final void TrackTypeBadge(TrackType type, Composer composer, int $changed) {
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1482365151);
        int $dirty = $changed | ($composer.changed(type.ordinal()) ? 4 : 2);
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            // Первая буква в цветной плашке, остаток рядом
            String label = StringResources_androidKt.stringResource(kq1.l(type), $composer, 0);
            String firstLetter = pu4.a0(1, label);
            String rest = pu4.C(1, label);
            Density density = (Density) $composer.consume(nj0.h);
            long gapSize = w31.j8;
            // gap converts w31.j8 through Densities.spToPx and Densities.toDp with the current
            // Density. The same w31.j8 is also passed into the TextStyle.
            float gap = Densities.toDp(density, Densities.spToPx(density, gapSize));
            NoFontPaddingPlatformStyle platformStyle = new NoFontPaddingPlatformStyle();
            long fontSize = w31.e8;
            TextStyle textStyle = TextStyles.i45(0L, 0L, null, gapSize, null, 0, fontSize, platformStyle, 16121727);
            float badgeHeight = w31.h8;
            Modifier emptyModifier = Modifier.Companion;
            Modifier heightModifier = androidx.compose.foundation.layout.d.h(emptyModifier, badgeHeight);
            long badgeColor = fd.c(type.getColorHex());
            float cornerRadius = w31.g8;
            Modifier badgeModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.a.b(heightModifier, badgeColor, ta4.a(cornerRadius)), 0.0F, 0.0F,
                    w31.i8, 0.0F, 11);
            MeasurePolicy badgePolicy = za4.a(gr.a, ba.k, $composer, 48);
            int badgeKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocals = $composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ph3.L($composer, badgeModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            qu4.m($composer, setMeasurePolicy, badgePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m($composer, setLocalMap, badgeLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), badgeKey)) {
                qf1.q(badgeKey, $composer, badgeKey, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m($composer, setModifier, badgeMaterialized);
            Modifier letterModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(emptyModifier,
                    vd0.b(t31.c0, w31.m8), ta4.b(cornerRadius, 0.0F, 0.0F, cornerRadius)), w31.k8, w31.l8);
            MeasurePolicy letterPolicy = g20.c(ba.e, false);
            int letterKey = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap letterLocals = $composer.getCurrentCompositionLocalMap();
            Modifier letterMaterialized = ph3.L($composer, letterModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            qu4.m($composer, setMeasurePolicy, letterPolicy);
            qu4.m($composer, setLocalMap, letterLocals);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), letterKey)) {
                qf1.q(letterKey, $composer, letterKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, letterMaterialized);
            long textColor = vd0.f;
            FontWeight fontWeight = FontWeight.Companion.getW700();
            r35.b(firstLetter, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, $composer, 200064, 3456, 53202);
            $composer.endNode();
            // A one-character label leaves rest empty. Then neither the gap spacer nor a second
            // Text is emitted, and only the tinted box shows.
            if (rest.length() > 0) {
                $composer.startReplaceGroup(1199138720);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(emptyModifier, gap), $composer, 0);
                r35.b(rest, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null,
                        textStyle, $composer, 200064, 3456, 53202);
            } else {
                $composer.startReplaceGroup(1141586941);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaDispatcher(type, $changed, 1));
        }
    }

    /**
     * Returns true only for ThemeSpec.AUTOMOTIVE with screenWidthDp strictly greater than listPct:
     * 960 against 600 gives true, and 600 against 600 gives false. Float.compare ranks NaN above
     * every number, so a NaN width against a numeric listPct counts as greater. A null spec throws
     * NullPointerException from getClass().
     */
    public static final boolean isAutomotiveWider(ThemeSpec spec, float screenWidthDp, float listPct) {
        spec.getClass();
        return spec == ThemeSpec.AUTOMOTIVE && Float.compare(screenWidthDp, listPct) > 0;
    }
}
