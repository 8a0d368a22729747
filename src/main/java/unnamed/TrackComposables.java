package unnamed;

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

/**
 * Composable-функции экрана трека и плеера.
 */
public abstract class TrackComposables {

    /**
     * Shows one track as a row: the queue covers take the left 42% of the width, and the track
     * info, seek bar, controls and stats take the right 58%. Bits in $changed come in groups per
     * parameter: a bit pair per slot, with a third bit in some slots. When a slot's pair is zero,
     * the parameter is compared against the value recorded in the previous composition and the
     * result is ORed in as "changed" (pair value 2) or "same" (pair value 1).
     */
    public static final void TrackRow(Track track, List queue, Track nowPlaying, dx0 currentSource, float coverHeight,
            boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, float progress, Function0 onSeekStart,
            Function0 onSeekEnd, Function1 onSeek, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious,
            Function0 onNext, Function1 onToggleLike, boolean isLiked, Function0 onRatingClick, Function0 onCommentsClick, oi0 composer,
            int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1265504065);
        int dirtyPart;
        if (($changed & 6) == 0) {
            // For track, bit 8 in $changed chooses identity comparison instead of equality
            // comparison. Changing how Track is compared here changes whether the body recomposes.
            dirtyPart = ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2) | $changed;
        } else {
            dirtyPart = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirtyPart |= $composer.h(queue) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirtyPart |= (($changed & 0x200) == 0 ? $composer.f(nowPlaying) : $composer.h(nowPlaying)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirtyPart |= $composer.f(currentSource) ? 2048 : 1024;
        }
        // These "unchanged" constants are reused below as the "same" codes for slots 4–8 of
        // $dirty1. The slot positions in both words line up, so the same numbers serve both.
        int unchangedSlot4 = 8192;
        if (($changed & 0x6000) == 0) {
            dirtyPart |= $composer.c(coverHeight) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if (($changed & 0x30000) == 0) {
            dirtyPart |= $composer.g(isCoverActive) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if (($changed & 0x180000) == 0) {
            dirtyPart |= $composer.h(onCoverSwipe) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            dirtyPart |= $composer.h(onCoverClick) ? 8388608 : 4194304;
        }
        int unchangedSlot8 = 33554432;
        if (($changed & 0x6000000) == 0) {
            dirtyPart |= $composer.c(progress) ? 67108864 : 33554432;
        }
        // Slot 9 (onSeekStart) fills bits 28–29. This is the last slot that fits in a 32-bit int,
        // so the rest of the parameters move on to $dirty1 and $dirty2.
        int $dirty = ($changed & 0x30000000) == 0
                ? dirtyPart | ($composer.h(onSeekStart) ? 536870912 : 268435456)
                : dirtyPart;
        // The parameters past slot 9 skip the $changed check and are always compared. That is
        // because $changed carries no bits for them.
        int $dirty1 = ($composer.h(onSeekEnd) ? 4 : 2) | ($composer.h(onSeek) ? 32 : 16)
                | ($composer.g(isPlaying) ? 256 : 128) | ($composer.g(isBuffering) ? 2048 : 1024)
                | ($composer.h(onPlayPause) ? 16384 : unchangedSlot4)
                | ($composer.h(onPrevious) ? 131072 : unchangedSlot5)
                | ($composer.h(onNext) ? 1048576 : unchangedSlot6)
                | ($composer.h(onToggleLike) ? 8388608 : unchangedSlot7)
                | ($composer.g(isLiked) ? 67108864 : unchangedSlot8)
                | ($composer.h(onRatingClick) ? 536870912 : 268435456);
        int $dirty2;
        if ($composer.h(onCommentsClick)) {
            $dirty2 = 4;
        } else {
            $dirty2 = 2;
        }
        // The body is skipped only if every slot in all three words reports "same" and bit 0 is
        // clear. 0x12492493 picks out the low bit of each 3-bit slot plus bit 0, and 306783378 is
        // the pattern where every slot reads "same". If the parameter list grows, both constants
        // have to grow with it.
        if ($composer.R($dirty & 1,
                ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 3) != 2)) {
            gw2 emptyModifier = gw2.a;
            hw2 fillSize = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            WeakHashMap insetsCache = vm5.v;
            hw2 insetsPadded = bo5.P(fillSize, ds4.c($composer).e);
            float horizontalPadding = w31.Z6;
            hw2 columnModifier = androidx.compose.foundation.layout.a.n(insetsPadded, horizontalPadding, w31.j7,
                    horizontalPadding, 0.0F, 8);
            j00 columnAlignment = ba.m;
            cr columnArrangement = gr.c;
            je0 columnPolicy = he0.a(columnArrangement, columnAlignment, $composer, 0);
            int columnKey = Long.hashCode($composer.T);
            hk3 columnLocals = $composer.l();
            hw2 columnMaterialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            // Starts a new layout node. On first composition ($composer.S) the node is created
            // with the factory. Otherwise the existing node is reused, and only the setters below
            // that see a changed value touch it.
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = hi0.g;
            // The composite key hash is written only on insert or when the stored key differs.
            // This avoids a write on every recomposition.
            if ($composer.S || !q62.k($composer.O(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, columnMaterialized);
            hw2 rowModifier = ke0.a(androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), 1.0F);
            k00 rowAlignment = ba.j;
            ab4 rowPolicy = za4.a(gr.a, rowAlignment, $composer, 48);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            qu4.m($composer, setLocalMap, rowLocals);
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            // Левая часть (42% ширины): обложки очереди
            hw2 coverSize = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.42F), 1.0F);
            // Blocks stored with remember keep the same instance across recompositions, so the
            // graphics and draw modifiers compare equal and are not rebuilt.
            Object graphicsBlock = $composer.O();
            da1 emptyValue = ni0.a;
            if (graphicsBlock == emptyValue) {
                graphicsBlock = new m5(15);
                $composer.l0(graphicsBlock);
            }
            hw2 coverGraphics = androidx.compose.ui.graphics.a.a(coverSize, (Function1) graphicsBlock);
            Object drawBlock = $composer.O();
            if (drawBlock == emptyValue) {
                drawBlock = new m5(16);
                $composer.l0(drawBlock);
            }
            hw2 coverModifier = androidx.compose.ui.draw.a.c(coverGraphics, (Function1) drawBlock);
            wq2 coverPolicy = g20.c(ba.e, false);
            int coverKey = Long.hashCode($composer.T);
            hk3 coverLocals = $composer.l();
            hw2 coverMaterialized = ph3.L($composer, coverModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, coverPolicy);
            qu4.m($composer, setLocalMap, coverLocals);
            if ($composer.S || !q62.k($composer.O(), coverKey)) {
                qf1.q(coverKey, $composer, coverKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, coverMaterialized);
            // The child's $changed is rebuilt by shifting this function's slot bits into the
            // child's parameter order. The child's first slot takes queue's bits (slot 1 moved to
            // slot 0 by >>3), and its second slot takes track's bits (slot 0 moved to slot 1 by
            // <<3). Reordering the child's parameters without changing these masks passes stale
            // "same" flags down.
            int dirtyShr3 = $dirty >> 3;
            int trackStable = Track.$stable;
            TrackListContainerHelper(queue, track, currentSource, coverHeight, isCoverActive, onCoverSwipe,
                    onCoverClick, $composer,
                    dirtyShr3 & 0x380000 | (dirtyShr3 & 0xe | trackStable << 3 | $dirty << 3 & 0x70
                    | dirtyShr3 & 0x380 | dirtyShr3 & 0x1c00 | dirtyShr3 & 0xe000 | dirtyShr3 & 0x70000));
            $composer.p(true);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, w31.a7));
            // Правая часть (58% ширины): информация о треке, перемотка и управление
            hw2 infoModifier = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.58F), 1.0F);
            je0 infoPolicy = he0.a(columnArrangement, ba.n, $composer, 48);
            int infoKey = Long.hashCode($composer.T);
            hk3 infoLocals = $composer.l();
            hw2 infoMaterialized = ph3.L($composer, infoModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, infoPolicy);
            qu4.m($composer, setLocalMap, infoLocals);
            if ($composer.S || !q62.k($composer.O(), infoKey)) {
                qf1.q(infoKey, $composer, infoKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, infoMaterialized);
            ds4.a($composer, ke0.a(emptyModifier, 3.0F));
            // nowPlaying's slot 2 bits are moved to slot 0 and reused for every child that takes
            // nowPlaying first.
            int nowPlayingDirty = $dirty >> 6 & 0xe;
            TrackInfo(nowPlaying, true, $composer, trackStable | 0x30 | nowPlayingDirty, 0);
            ds4.a($composer, ke0.a(emptyModifier, 1.0F));
            int dirty1Shl12 = $dirty1 << 12;
            // The compact flag is passed as true together with its "same" bits (0x180), so the
            // child never compares it. In the last argument (default mask 0) no parameter falls
            // back to its default.
            ProgressSliderHelper(nowPlaying, progress, true, onSeekStart, onSeekEnd, onSeek, $composer,
                    trackStable | 0x180 | nowPlayingDirty | $dirty >> 21 & 0x70 | $dirty >> 18 & 0x1c00
                    | dirty1Shl12 & 0xe000 | dirty1Shl12 & 0x70000, 0);
            ds4.a($composer, androidx.compose.foundation.layout.d.h(emptyModifier, w31.m7));
            int dirty1Shr3 = $dirty1 >> 3;
            TrackControlsRow(nowPlaying, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike,
                    isLiked, true, $composer,
                    trackStable | 0x6000000 | nowPlayingDirty | dirty1Shr3 & 0x70 | dirty1Shr3 & 0x380
                    | dirty1Shr3 & 0x1c00 | dirty1Shr3 & 0xe000 | dirty1Shr3 & 0x70000 | dirty1Shr3 & 0x380000
                    | dirty1Shr3 & 0x1c00000, 0);
            // Closes the info column and then the row. The column is closed once more at the end,
            // so the p(true) calls must stay paired with the e0() calls above.
            $composer.p(true);
            $composer.p(true);
            TrackStatsRowHelper(nowPlaying, onRatingClick, onCommentsClick, true, $composer,
                    trackStable | 0xc00 | nowPlayingDirty | $dirty1 >> 24 & 0x70 | $dirty2 << 6 & 0x380, 0);
            $composer.p(true);
        } else {
            $composer.U();
        }
        // The restart lambda captures the original $changed rather than $dirty. On its own
        // recomposition every parameter is compared again.
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new yv(track, queue, nowPlaying, currentSource, coverHeight, isCoverActive, onCoverSwipe,
                    onCoverClick, progress, onSeekStart, onSeekEnd, onSeek, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, onToggleLike, isLiked, onRatingClick, onCommentsClick, $changed);
        }
    }

    /**
     * Stream player screen. The state is split into two flags (PLAYING and BUFFERING), and the
     * content is wrapped in a full-size container.
     */
    public static final void StreamPlayerScreen(j14 stream, ArrayList items, dx0 currentSource, uz3 playbackState,
            Function0 onPlayPause, Function0 onPrevious, Function0 onNext, Function0 onBack, float coverHeight, hw2 modifier, oi0 composer,
            int $changed) {
        // These calls fail fast with NullPointerException when a required argument is null.
        stream.getClass();
        playbackState.getClass();
        onPlayPause.getClass();
        onPrevious.getClass();
        onNext.getClass();
        onBack.getClass();
        vi0 $composer = (vi0) composer;
        $composer.c0(1635774107);
        // The enum is compared by ordinal, so any two values with the same ordinal count as equal.
        // The modifier slot is always marked "same" with 0x30000000 and is never compared.
        int $dirty = $changed | ($composer.h(stream) ? 4 : 2) | ($composer.h(items) ? 32 : 16)
                | ($composer.f(currentSource) ? 256 : 128)
                | ($composer.d(playbackState.ordinal()) ? 2048 : 1024) | ($composer.h(onPlayPause) ? 16384 : 8192)
                | ($composer.h(onPrevious) ? 131072 : 65536) | ($composer.h(onNext) ? 1048576 : 524288)
                | ($composer.h(onBack) ? 8388608 : 4194304) | ($composer.c(coverHeight) ? 67108864 : 33554432)
                | 0x30000000;
        hw2 actualModifier;
        if ($composer.R($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            boolean isPlaying = playbackState == uz3.PLAYING;
            boolean isBuffering = playbackState == uz3.BUFFERING;
            gw2 emptyModifier = gw2.a;
            yz5.a(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), null,
                    va2.W(288176389, new cw(stream, items, currentSource, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, onBack, coverHeight), $composer), $composer, 3072, 6);
            // When the body runs, modifier is ignored and the empty modifier is passed on to the
            // restart lambda. When the body is skipped, the value that came in is passed on.
            actualModifier = emptyModifier;
        } else {
            $composer.U();
            actualModifier = modifier;
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new lw(stream, items, currentSource, playbackState, onPlayPause, onPrevious, onNext, onBack,
                    coverHeight, actualModifier, $changed);
        }
    }

    /**
     * Full track player screen. It shows the track at currentIndex in tracks, or falls back to
     * track when that index gives nothing. While seeking it reports through onSeekingChanged.
     */
    public static final void TrackPlayerScreen(Track track, List tracks, int currentIndex, dx0 currentSource,
            boolean isPlaying, boolean isBuffering, float progress, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            Function0 onBack, Function1 onSeekingChanged, Function1 onCoverClick, Function0 onSeekStart, Function0 onSeekEnd, Function1 onSeek,
            Function0 onRatingClick, Function1 onToggleLike, Set likedTrackIds, Function1 onCoverSwipe, boolean isCoverActive,
            Function0 onDismiss, n93 layoutInfo, Function0 onCommentsClick, float coverHeight, hw2 modifier, oi0 composer,
            int $changed) {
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
        vi0 $composer = (vi0) composer;
        $composer.c0(-2060675423);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(tracks) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.d(currentIndex) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.f(currentSource) ? 2048 : 1024;
        }
        int unchangedSlot4 = 8192;
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(isPlaying) ? 16384 : 8192;
        }
        int unchangedSlot5 = 65536;
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.g(isBuffering) ? 131072 : 65536;
        }
        int unchangedSlot6 = 524288;
        if (($changed & 0x180000) == 0) {
            $dirty |= $composer.c(progress) ? 1048576 : 524288;
        }
        int unchangedSlot7 = 4194304;
        if (($changed & 0xc00000) == 0) {
            $dirty |= $composer.h(onPlayPause) ? 8388608 : 4194304;
        }
        int changedSlot8 = 67108864;
        if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.h(onPrevious) ? 67108864 : 33554432;
        }
        int unchangedSlot9 = 268435456;
        if (($changed & 0x30000000) == 0) {
            $dirty |= $composer.h(onNext) ? 536870912 : 268435456;
        }
        // Slot 2 of $dirty1 (0x180) is always "same", so the parameter in that position is never
        // compared.
        int $dirty1 = 0x180 | ($composer.h(onBack) ? 4 : 2) | ($composer.h(onSeekingChanged) ? 32 : 16)
                | ($composer.h(onSeekStart) ? 2048 : 1024) | ($composer.h(onSeekEnd) ? 16384 : 8192)
                | ($composer.h(onSeek) ? 131072 : unchangedSlot5) | ($composer.h(onRatingClick) ? 1048576 : unchangedSlot6)
                | ($composer.h(onToggleLike) ? 8388608 : unchangedSlot7)
                | (!$composer.h(likedTrackIds) ? 33554432 : changedSlot8)
                | ($composer.h(onCoverSwipe) ? 536870912 : unchangedSlot9);
        int $dirty2 = ($composer.g(isCoverActive) ? 4 : 2) | ($composer.h(onDismiss) ? 32 : 16)
                | ($composer.f(layoutInfo) ? 256 : 128) | ($composer.h(onCommentsClick) ? 2048 : 1024)
                | ($composer.c(coverHeight) ? 16384 : unchangedSlot4) | 0x30000;
        hw2 actualModifier;
        // $dirty2 has only five slots in use, so a shorter mask is used: 0x12493 checked against
        // 74898.
        if ($composer.R($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378
                || ($dirty2 & 0x12493) != 74898)) {
            // Whether the user is seeking is kept in state that survives recomposition. It starts
            // as false.
            Object rememberedSeeking = $composer.O();
            da1 emptyValue = ni0.a;
            if (rememberedSeeking == emptyValue) {
                rememberedSeeking = vp5.A(Boolean.FALSE);
                $composer.l0(rememberedSeeking);
            }
            u03 isSeeking = (u03) rememberedSeeking;
            // Текущий трек очереди, иначе переданный
            Track nowPlaying = (Track) od0.m0(currentIndex, tracks);
            if (nowPlaying == null) {
                nowPlaying = track;
            }
            Boolean seekingValue = (Boolean) isSeeking.getValue();
            seekingValue.getClass();
            // The effect is rebuilt only when onSeekingChanged reported a change. Otherwise the
            // stored instance is kept, so a callback that equals the old one does not restart it.
            boolean callbackChanged = ($dirty1 & 0x70) == 32;
            Object seekingEffect = $composer.O();
            if (callbackChanged || seekingEffect == emptyValue) {
                seekingEffect = new ow(onSeekingChanged, isSeeking, null, 0);
                $composer.l0(seekingEffect);
            }
            // The effect is keyed on the current seeking value, so it restarts every time that
            // value flips.
            ha1.c($composer, (Function2) seekingEffect, seekingValue);
            gw2 emptyModifier = gw2.a;
            yz5.a(androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), null,
                    va2.W(-825733493,
                    new ov(track, tracks, nowPlaying, currentSource, onCoverClick, progress, onSeekStart, onSeekEnd,
                    onSeek, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, likedTrackIds,
                    onRatingClick, onCoverSwipe, onCommentsClick, isCoverActive, onDismiss, onBack, coverHeight,
                    isSeeking, layoutInfo), $composer), $composer, 3072, 6);
            actualModifier = emptyModifier;
        } else {
            $composer.U();
            actualModifier = modifier;
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new vv(track, tracks, currentIndex, currentSource, isPlaying, isBuffering, progress,
                    onPlayPause, onPrevious, onNext, onBack, onSeekingChanged, onCoverClick, onSeekStart, onSeekEnd,
                    onSeek, onRatingClick, onToggleLike, likedTrackIds, onCoverSwipe, isCoverActive, onDismiss,
                    layoutInfo, onCommentsClick, coverHeight, actualModifier, $changed);
        }
    }

    /**
     * Draws a drag handle aligned inside the given box scope. It is offset downward by topOffset
     * plus a fixed margin.
     */
    public static final void DragHandle(m20 boxScope, float topOffset, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1014418230);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.f(boxScope) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.c(topOffset) ? 32 : 16;
        }
        // The body is skipped only when both slots read "same" and bit 0 is clear. 0x13 covers
        // slots 0–1 plus bit 0, and 18 is the value where both read "same".
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            l00 alignment = ba.b;
            g20.a(androidx.compose.foundation.a.b(nq3.s(androidx.compose.foundation.layout.d.p(
                    androidx.compose.foundation.layout.a.n(((androidx.compose.foundation.layout.c) boxScope)
                    .a(gw2.a, alignment), 0.0F, topOffset + w31.K7, 0.0F, 0.0F, 13), w31.L7, w31.M7),
                    ta4.a(w31.N7)), t31.M, ds2.c), $composer, 0);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new fw(boxScope, topOffset, $changed);
        }
    }

    /**
     * Stream layout: the cover takes the left 42%, the controls panel takes the right 58%, and a
     * counter row sits underneath. In compact mode the vertical padding is smaller and the
     * alignment changes.
     */
    public static final void StreamPlayerLayout(j14 stream, ArrayList items, dx0 currentSource, float coverHeight,
            boolean isCompact, boolean isPlaying, boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext,
            oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(2077613311);
        int dirtyPart = $changed | ($composer.h(stream) ? 4 : 2) | ($composer.h(items) ? 32 : 16)
                | ($composer.f(currentSource) ? 256 : 128) | ($composer.c(coverHeight) ? 2048 : 1024)
                | ($composer.g(isCompact) ? 16384 : 8192) | ($composer.g(isPlaying) ? 131072 : 65536)
                | ($composer.g(isBuffering) ? 1048576 : 524288) | ($composer.h(onPlayPause) ? 8388608 : 4194304)
                | ($composer.h(onPrevious) ? 67108864 : 33554432);
        int $dirty = ($composer.h(onNext) ? 536870912 : 268435456) | dirtyPart;
        if ($composer.R($dirty & 1, (0x12492493 & $dirty) != 306783378)) {
            float verticalPadding = isCompact ? w31.j7 : w31.Y6;
            gw2 emptyModifier = gw2.a;
            hw2 fillSize = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            WeakHashMap insetsCache = vm5.v;
            hw2 insetsPadded = bo5.P(fillSize, ds4.c($composer).e);
            float horizontalPadding = w31.Z6;
            hw2 columnModifier = androidx.compose.foundation.layout.a.n(insetsPadded, horizontalPadding,
                    verticalPadding, horizontalPadding, 0.0F, 8);
            je0 columnPolicy = he0.a(gr.c, ba.m, $composer, 0);
            int columnKey = Long.hashCode($composer.T);
            hk3 columnLocals = $composer.l();
            hw2 columnMaterialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, columnMaterialized);
            // Giving the row weight 1 with fill makes it take all the height left over after the
            // counter row.
            hw2 rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F)
                    .g(new LayoutWeightElement(1.0F, true));
            k00 rowAlignment = isCompact ? ba.j : ba.k;
            ab4 rowPolicy = za4.a(gr.a, rowAlignment, $composer, 0);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            qu4.m($composer, setLocalMap, rowLocals);
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, rowMaterialized);
            hw2 coverSize = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.42F), 1.0F);
            Object graphicsBlock = $composer.O();
            da1 emptyValue = ni0.a;
            if (graphicsBlock == emptyValue) {
                graphicsBlock = new m5(13);
                $composer.l0(graphicsBlock);
            }
            hw2 coverGraphics = androidx.compose.ui.graphics.a.a(coverSize, (Function1) graphicsBlock);
            Object drawBlock = $composer.O();
            if (drawBlock == emptyValue) {
                drawBlock = new m5(14);
                $composer.l0(drawBlock);
            }
            hw2 coverModifier = androidx.compose.ui.draw.a.c(coverGraphics, (Function1) drawBlock);
            l00 center = ba.e;
            wq2 coverPolicy = g20.c(center, false);
            int coverKey = Long.hashCode($composer.T);
            hk3 coverLocals = $composer.l();
            hw2 coverMaterialized = ph3.L($composer, coverModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, coverPolicy);
            qu4.m($composer, setLocalMap, coverLocals);
            if ($composer.S || !q62.k($composer.O(), coverKey)) {
                qf1.q(coverKey, $composer, coverKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, coverMaterialized);
            hw2 innerModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F), 0.0F, 0.0F, 0.0F, verticalPadding, 7);
            wq2 innerPolicy = g20.c(center, false);
            int innerKey = Long.hashCode($composer.T);
            hk3 innerLocals = $composer.l();
            hw2 innerMaterialized = ph3.L($composer, innerModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, innerPolicy);
            qu4.m($composer, setLocalMap, innerLocals);
            if ($composer.S || !q62.k($composer.O(), innerKey)) {
                qf1.q(innerKey, $composer, innerKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, innerMaterialized);
            // The child's first two slots take items and stream from slots 1 and 0 here, which
            // swaps their bit groups. The 0x40 is a fixed flag bit in stream's slot.
            StreamCover(items, stream, currentSource, coverHeight, $composer,
                    $dirty >> 3 & 0xe | 0x40 | $dirty << 3 & 0x70 | $dirty & 0x380 | $dirty & 0x1c00);
            $composer.p(true);
            $composer.p(true);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, w31.a7));
            hw2 panelModifier = androidx.compose.foundation.layout.d.b(bb4.a(emptyModifier, 0.58F), 1.0F);
            // The stream slot gets a fixed 8 flag (bit 3), and isCompact's bits are moved from
            // slot 4 down to slot 1. StreamCounterRow then reuses the same value.
            int streamDirty = $dirty & 0xe | 8 | $dirty >> 9 & 0x70;
            int dirtyShr6 = $dirty >> 6;
            StreamControlsPanel(stream, isCompact, verticalPadding, isPlaying, isBuffering, onPlayPause, onPrevious,
                    onNext, panelModifier, $composer,
                    dirtyShr6 & 0x1c00000 | (dirtyShr6 & 0x1c00 | streamDirty | 0xe000 & dirtyShr6
                    | 0x70000 & dirtyShr6 | 0x380000 & dirtyShr6));
            $composer.p(true);
            StreamCounterRow(stream, isCompact, $composer, streamDirty);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new xv(stream, items, currentSource, coverHeight, isCompact, isPlaying, isBuffering, onPlayPause,
                    onPrevious, onNext, $changed);
        }
    }

    /**
     * Previous, play/pause and next buttons with equal spacing. When isCompact is set, everything
     * is scaled to 0.78.
     */
    public static final void ButtonRowHelper(boolean isPlaying, boolean isBuffering, Function0 onPlayPause,
            Function0 onPrevious, Function0 onNext, boolean isCompact, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-354399851);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.g(isPlaying) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isBuffering) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onPlayPause) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onPrevious) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onNext) ? 16384 : 8192;
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= $composer.g(isCompact) ? 131072 : 65536;
        }
        // Only six slots are in use, so the shorter mask 0x12493 is checked against 74898.
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            float scale;
            if (isCompact) {
                scale = 0.78F;
            } else {
                scale = 1.0F;
            }
            gw2 emptyModifier = gw2.a;
            hw2 rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            ab4 rowPolicy = za4.a(gr.e, ba.k, $composer, 54);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, rowPolicy);
            qu4.m($composer, hi0.e, rowLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, hi0.d, rowMaterialized);
            float edgeSpace = w31.T7 * scale;
            ds4.a($composer, androidx.compose.foundation.layout.d.o(emptyModifier, edgeSpace));
            float buttonSize = w31.Q7 * scale;
            v10.d(onPrevious, androidx.compose.foundation.layout.d.o(emptyModifier, buttonSize), false, null,
                    va2.W(1627813492, new pv(scale, 4), $composer), $composer, $dirty >> 9 & 0xe | 0x30000, 28);
            // The mask 0x3fe passes on the bits for isPlaying, isBuffering and onPlayPause as they
            // stand. Those are the first three parameters in both functions.
            kq1.g(isPlaying, isBuffering, onPlayPause, scale, $composer, $dirty & 0x3fe, 0);
            v10.d(onNext, androidx.compose.foundation.layout.d.o(emptyModifier, buttonSize), false, null,
                    va2.W(1635972701, new pv(scale, 5), $composer), $composer, $dirty >> 12 & 0xe | 0x30000, 28);
            ds4.a($composer, androidx.compose.foundation.layout.d.o(emptyModifier, edgeSpace));
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new mw(isPlaying, isBuffering, onPlayPause, onPrevious, onNext, isCompact, $changed);
        }
    }

    /**
     * Box of the given height across the full width, with the stream cover centered in it.
     */
    public static final void StreamCover(ArrayList items, j14 stream, dx0 currentSource, float height, oi0 composer,
            int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-382077058);
        int dirtyPart;
        if (($changed & 6) == 0) {
            dirtyPart = ($composer.h(items) ? 4 : 2) | $changed;
        } else {
            dirtyPart = $changed;
        }
        int $dirty = (($changed & 0x30) == 0 ? dirtyPart | ($composer.h(stream) ? 32 : 16) : dirtyPart)
                | ($composer.f(currentSource) ? 256 : 128) | ($composer.c(height) ? 2048 : 1024);
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            hw2 boxModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(gw2.a, 1.0F), height);
            ug0 content = va2.W(-678449560, new c6(items, stream, height, currentSource), $composer);
            yz5.a(boxModifier, ba.e, content, $composer, 3120, 4);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new jw(items, stream, currentSource, height, $changed);
        }
    }

    /**
     * Stream title in upper case, subtitle, and a short date. In compact mode smaller fonts are
     * used, icons are scaled to 0.68, and the subtitle is limited to one line.
     */
    public static final void StreamInfo(j14 stream, boolean isCompact, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(493591144);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(stream) : $composer.h(stream)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isCompact) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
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
            i45 textStyle = new i45(0L, 0L, null, 0L, null, 0, 0L, new om3(), 16252927);
            gw2 emptyModifier = gw2.a;
            hw2 columnModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            je0 columnPolicy = he0.a(gr.c, ba.n, $composer, 48);
            int columnKey = Long.hashCode($composer.T);
            hk3 columnLocals = $composer.l();
            hw2 columnMaterialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, columnPolicy);
            qu4.m($composer, hi0.e, columnLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            qu4.m($composer, hi0.d, columnMaterialized);
            a04.b(w31.ed * scale, w31.fd * scale, w31.gd * scale, w31.hd * scale, 0.0F, null, $composer, 0, 48);
            ds4.a($composer, androidx.compose.foundation.layout.d.h(emptyModifier, spacing));
            String title = stream.n();
            // A null title is shown as an empty string. Locale.ROOT keeps the upper-casing the
            // same whatever the device locale is.
            String upperTitle = (title == null ? "" : title).toUpperCase(Locale.ROOT);
            upperTitle.getClass();
            long textColor = t31.C1;
            un1 titleWeight = un1.d;
            r35.b(upperTitle, androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), textColor, titleFontSize,
                    titleWeight, 0L, null, new xz4(3), titleFontSize, 2, false, 1, 0, null, textStyle, $composer,
                    196656, 3120, 53712);
            ds4.a($composer, androidx.compose.foundation.layout.d.h(emptyModifier, spacing));
            String subtitle = stream.g();
            un1 subtitleWeight = un1.h;
            int subtitleMaxLines = isCompact ? 1 : 2;
            r35.b(subtitle, androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), textColor, subtitleFontSize,
                    subtitleWeight, 0L, null, new xz4(3), subtitleFontSize, 2, false, subtitleMaxLines, 0, null,
                    textStyle, $composer, 196656, 48, 53712);
            ds4.a($composer, androidx.compose.foundation.layout.d.h(emptyModifier, spacing));
            lz3 details = stream.c();
            String dateText;
            if (details != null) {
                String rawDate = details.g();
                if (rawDate != null) {
                    // Совпадение по шаблону, иначе первые 5 символов
                    up2 match = m54.a(a04.a_4, rawDate);
                    if (match != null) {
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
            i45 dateStyle = new i45(0L, 0L, null, 0L, null, 0, 0L, new om3(), 16252927);
            r35.b(shownDate, null, t31.O, dateFontSize, null, 0L, null, null, dateFontSize, 0, false, 1, 0, null,
                    dateStyle, $composer, 0, 3072, 56306);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new gw(stream, isCompact, $changed, 1);
        }
    }

    /**
     * Divider, an icon, and the stream's counter value shown as plain text. When isCompact is set,
     * the content is scaled to 0.82.
     */
    public static final void StreamCounterRow(j14 stream, boolean isCompact, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(995930473);
        // The stream slot is always compared, even if $changed already has bits in it. OR-ing
        // $changed in afterwards means the "changed" code wins.
        int $dirty = ($composer.h(stream) ? 4 : 2) | $changed;
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isCompact) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            float scale;
            if (isCompact) {
                scale = 0.82F;
            } else {
                scale = 1.0F;
            }
            long fontSize = isCompact ? w31.x7 : w31.c8;
            float bottomPadding = isCompact ? w31.z7 : w31.r8;
            gw2 emptyModifier = gw2.a;
            oq2.d(androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), w31.p8, t31.L, $composer, 54);
            hw2 rowModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), w31.L3, w31.q8, 0.0F,
                    bottomPadding, 4);
            k00 rowAlignment = ba.k;
            ab4 rowPolicy = za4.a(gr.a, rowAlignment, $composer, 48);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, rowPolicy);
            qu4.m($composer, hi0.e, rowLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            qu4.m($composer, hi0.d, rowMaterialized);
            q62.d(o75.Q(2131231049, 6, $composer), nu4.n(2131886701, $composer),
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.jd * scale, w31.kd * scale), null, null,
                    0.0F, null, $composer, 0, 120);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, w31.s8 * scale));
            String countText = String.valueOf(stream.i());
            long textColor = t31.N;
            i45 textStyle = new i45(0L, fontSize, null, 0L, null, 0, fontSize, new om3(), 16121853);
            r35.b(countText, null, textColor, fontSize, un1.d, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle,
                    $composer, 196608, 3072, 57298);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new gw(stream, isCompact, $changed, 0);
        }
    }

    /**
     * Panel with stream info above the buttons. A custom measure policy places them using spacing
     * and the current density.
     */
    public static final void StreamControlsPanel(j14 stream, boolean isCompact, float spacing, boolean isPlaying,
            boolean isBuffering, Function0 onPlayPause, Function0 onPrevious, Function0 onNext, hw2 modifier, oi0 composer,
            int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1528762957);
        int dirtyPart = ($composer.h(stream) ? 4 : 2) | $changed;
        int $dirty = (($changed & 0x30) == 0 ? dirtyPart | ($composer.g(isCompact) ? 32 : 16) : dirtyPart)
                | ($composer.c(spacing) ? 256 : 128);
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(isPlaying) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(isBuffering) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onPlayPause) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onPrevious) ? 1048576 : 524288;
        }
        int $dirtyAll = ((0xc00000 & $changed) == 0 ? $dirty | ($composer.h(onNext) ? 8388608 : 4194304) : $dirty)
                | ($composer.f(modifier) ? 67108864 : 33554432);
        if ($composer.R($dirtyAll & 1, (0x2492493 & $dirtyAll) != 38347922)) {
            fz0 density = (fz0) $composer.j(nj0.h);
            // The measure policy is rebuilt when the density changes or when spacing reported a
            // change. Otherwise the stored instance is reused.
            boolean policyChanged = $composer.f(density) | ($dirtyAll & 0x380) == 256;
            Object rememberedPolicy = $composer.O();
            if (policyChanged || rememberedPolicy == ni0.a) {
                rememberedPolicy = new qw(spacing, density);
                $composer.l0(rememberedPolicy);
            }
            wq2 measurePolicy = (wq2) rememberedPolicy;
            int layoutKey = Long.hashCode($composer.T);
            hk3 layoutLocals = $composer.l();
            hw2 layoutMaterialized = ph3.L($composer, modifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, hi0.f, measurePolicy);
            qu4.m($composer, hi0.e, layoutLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), layoutKey)) {
                qf1.q(layoutKey, $composer, layoutKey, setCompositeKeyHash);
            }
            qu4.m($composer, hi0.d, layoutMaterialized);
            StreamInfo(stream, isCompact, $composer, $dirtyAll & 0xe | 8 | $dirtyAll & 0x70);
            ButtonRowHelper(isPlaying, isBuffering, onPlayPause, onPrevious, onNext, isCompact, $composer,
                    $dirtyAll >> 9 & 0xfffe | $dirtyAll << 12 & 0x70000);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new iw(stream, isCompact, spacing, isPlaying, isBuffering, onPlayPause, onPrevious, onNext,
                    modifier, $changed);
        }
    }

    /**
     * Row with like, previous, play/pause, next and an extra side button. Pressing play/pause
     * animates its scale. isCompact defaults to false when bit 0x100 of $default is set.
     */
    public static final void TrackControlsRow(Track track, boolean isPlaying, boolean isBuffering, Function0 onPlayPause,
            Function0 onPrevious, Function0 onNext, Function1 onToggleLike, boolean isLiked, boolean isCompact, oi0 composer,
            int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(123145181);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isPlaying) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(isBuffering) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onPlayPause) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onPrevious) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onNext) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onToggleLike) ? 1048576 : 524288;
        }
        if ((0xc00000 & $changed) == 0) {
            $dirty |= $composer.g(isLiked) ? 8388608 : 4194304;
        }
        // A parameter left at its default is marked "same" (0x6000000) and is not compared. Its
        // value is replaced with false only inside the body.
        int compactDefault = $default & 0x100;
        if (compactDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= $composer.g(isCompact) ? 67108864 : 33554432;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x2492493) != 38347922)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            float scale;
            if (isCompact) {
                scale = 0.78F;
            } else {
                scale = 1.0F;
            }
            Object rememberedScope = $composer.O();
            da1 emptyValue = ni0.a;
            if (rememberedScope == emptyValue) {
                rememberedScope = ha1.h($composer);
                $composer.l0(rememberedScope);
            }
            vp0 coroutineScope = (vp0) rememberedScope;
            Object rememberedScale = $composer.O();
            if (rememberedScale == emptyValue) {
                rememberedScale = va2.a(1.0F);
                $composer.l0(rememberedScale);
            }
            gk pressScale = (gk) rememberedScale;
            gw2 emptyModifier = gw2.a;
            hw2 rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            ab4 rowPolicy = za4.a(gr.e, ba.k, $composer, 54);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, rowLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, rowMaterialized);
            Object rememberedNoOp = $composer.O();
            if (rememberedNoOp == emptyValue) {
                rememberedNoOp = new eq(6);
                $composer.l0(rememberedNoOp);
            }
            Function0 noOpClick = (Function0) rememberedNoOp;
            float sideButtonSize = w31.T7;
            v10.d(noOpClick, androidx.compose.foundation.layout.d.o(emptyModifier, sideButtonSize), false, null,
                    va2.W(1590447036, new pv(scale, 1), $composer), $composer, 196662, 28);
            float skipButtonSize = w31.Q7;
            v10.d(onPrevious, androidx.compose.foundation.layout.d.o(emptyModifier, skipButtonSize), false, null,
                    va2.W(-244195163, new pv(scale, 2), $composer), $composer, $dirty >> 12 & 0xe | 0x30030, 28);
            hw2 playButtonSize = androidx.compose.foundation.layout.d.o(emptyModifier, w31.O7);
            // The current animated value scales the play button. The animation starts at 1.
            float currentScale = ((Number) pressScale.d()).floatValue();
            // Фон кнопки только когда не играет и не грузится
            hw2 playButtonScaled = yz5.Q(playButtonSize, currentScale, currentScale)
                    .g(!isPlaying && !isBuffering ? androidx.compose.foundation.a.b(emptyModifier, t31.I, ta4.a)
                    : emptyModifier);
            Object rememberedInteraction = $composer.O();
            // The interaction source is created fresh when nothing is stored, but it is not
            // written back with l0. Later compositions read whatever is stored in that slot.
            pz2 interactionSource = (pz2) (rememberedInteraction == emptyValue ? qf1.e($composer)
                    : rememberedInteraction);
            // The click handler is rebuilt when the scope, the animation, or onPlayPause reported
            // a change. It runs the press animation in the stored coroutine scope.
            boolean clickChanged = $composer.h(coroutineScope) | $composer.h(pressScale)
                    | ($dirty & 0x1c00) == 2048;
            Object rememberedClick = $composer.O();
            if (clickChanged || rememberedClick == emptyValue) {
                rememberedClick = new sv(coroutineScope, onPlayPause, pressScale, 0);
                $composer.l0(rememberedClick);
            }
            hw2 playButtonModifier = androidx.compose.foundation.a.d(playButtonScaled, interactionSource, null, false,
                    null, (Function0) rememberedClick, 28);
            wq2 playBoxPolicy = g20.c(ba.e, false);
            int playBoxKey = Long.hashCode($composer.T);
            hk3 playBoxLocals = $composer.l();
            hw2 playBoxMaterialized = ph3.L($composer, playButtonModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, playBoxPolicy);
            qu4.m($composer, setLocalMap, playBoxLocals);
            if ($composer.S || !q62.k($composer.O(), playBoxKey)) {
                qf1.q(playBoxKey, $composer, playBoxKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, playBoxMaterialized);
            // While buffering, a progress indicator replaces the icon. The a0 group keys keep the
            // two branches apart, so switching between them swaps the content rather than updating
            // it.
            if (isBuffering) {
                $composer.a0(-257869645);
                ev5.a(androidx.compose.foundation.layout.d.o(emptyModifier, w31.P7 * scale), $composer, 0);
                $composer.p(false);
            } else {
                $composer.a0(-257694836);
                rg3 icon = o75.Q(isPlaying ? 2131231066 : 2131231067, 0, $composer);
                String description = isPlaying ? kk2.p($composer, -257470117, 2131886832, $composer, false)
                        : kk2.p($composer, -257380868, 2131886833, $composer, false);
                long tint = isPlaying ? vd0.f : vd0.b;
                p02.b(icon, description, androidx.compose.foundation.layout.d.o(emptyModifier, w31.P7 * scale), tint,
                        $composer, 0);
                $composer.p(false);
            }
            $composer.p(true);
            v10.d(onNext, androidx.compose.foundation.layout.d.o(emptyModifier, skipButtonSize), false, null,
                    va2.W(-1848199036, new pv(scale, 3), $composer), $composer, $dirty >> 15 & 0xe | 0x30030, 28);
            int likeChanged = (0x380000 & $dirty) == 1048576 ? 1 : 0;
            // The like handler is rebuilt when onToggleLike reported a change, or when track
            // reported a change. For track, bit 8 can force a check by identity.
            int likeClickChanged = (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer.h(track)) ? 0 : 1)
                    | likeChanged;
            Object rememberedLikeClick = $composer.O();
            if (likeClickChanged != 0 || rememberedLikeClick == emptyValue) {
                rememberedLikeClick = new tv(onToggleLike, track, 0);
                $composer.l0(rememberedLikeClick);
            }
            v10.d((Function0) rememberedLikeClick, androidx.compose.foundation.layout.d.o(emptyModifier, sideButtonSize),
                    false, null, va2.W(842764387, new uv(scale, isLiked), $composer), $composer, 196656, 28);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new wv(track, isPlaying, isBuffering, onPlayPause, onPrevious, onNext, onToggleLike, isLiked,
                    isCompact, $changed, $default);
        }
    }

    /**
     * Box of the given height that holds the queue covers. A swipe gesture handler on it calls
     * onCoverSwipe.
     */
    public static final void TrackListContainerHelper(List tracks, Track track, dx0 currentSource, float height,
            boolean isCoverActive, Function1 onCoverSwipe, Function1 onCoverClick, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(620531354);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ($composer.h(tracks) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            // For track, bit 0x40 in its slot chooses identity comparison instead of equality
            // comparison.
            $dirty |= (($changed & 0x40) == 0 ? $composer.f(track) : $composer.h(track)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.f(currentSource) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.c(height) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.g(isCoverActive) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onCoverSwipe) ? 131072 : 65536;
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= $composer.h(onCoverClick) ? 1048576 : 524288;
        }
        // Only seven slots are in use: mask 0x92493 checked against 599186.
        if ($composer.R($dirty & 1, (0x92493 & $dirty) != 599186)) {
            Object rememberedGesture = $composer.O();
            da1 emptyValue = ni0.a;
            if (rememberedGesture == emptyValue) {
                // The gesture state starts as null and is shared with the pointer handler across
                // recompositions.
                rememberedGesture = vp5.A(null);
                $composer.l0(rememberedGesture);
            }
            u03 gestureState = (u03) rememberedGesture;
            Object rememberedScope = $composer.O();
            if (rememberedScope == emptyValue) {
                rememberedScope = ha1.h($composer);
                $composer.l0(rememberedScope);
            }
            vp0 coroutineScope = (vp0) rememberedScope;
            hw2 boxModifier = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(gw2.a, 1.0F), height);
            // The pointer handler is rebuilt only when the scope or onCoverSwipe changes, so a
            // running gesture is not reset by other parameters changing.
            boolean handlerChanged = $composer.h(coroutineScope) | ($dirty & 0x70000) == 131072;
            Object rememberedHandler = $composer.O();
            if (handlerChanged || rememberedHandler == emptyValue) {
                rememberedHandler = new uw(coroutineScope, onCoverSwipe, gestureState);
                $composer.l0(rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            hw2 gestureModifier = bx4.a(boxModifier, ge5.a, handler);
            ug0 content = va2.W(-156160528,
                    new dw(tracks, height, track, isCoverActive, onCoverClick, currentSource), $composer);
            yz5.a(gestureModifier, ba.e, content, $composer, 3120, 4);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new ew(tracks, track, currentSource, height, isCoverActive, onCoverSwipe, onCoverClick,
                    $changed);
        }
    }

    /**
     * Track date, title and artist, with badges for VIP and pro authors. isCompact defaults to
     * false when bit 2 of $default is set.
     */
    public static final void TrackInfo(Track track, boolean isCompact, oi0 composer, int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(1125745098);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        int compactDefault = $default & 2;
        if (compactDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= $composer.g(isCompact) ? 32 : 16;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            long dateFontSize = isCompact ? w31.p7 : w31.B7;
            float spacing = isCompact ? w31.q7 : w31.C7;
            long titleFontSize = isCompact ? w31.n7 : w31.A3;
            long artistFontSize = isCompact ? w31.o7 : w31.B3;
            gw2 emptyModifier = gw2.a;
            hw2 columnModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            je0 columnPolicy = he0.a(gr.c, ba.n, $composer, 48);
            int columnKey = Long.hashCode($composer.T);
            hk3 columnLocals = $composer.l();
            hw2 columnMaterialized = ph3.L($composer, columnModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, columnLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), columnKey)) {
                qf1.q(columnKey, $composer, columnKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, columnMaterialized);
            // A null date leaves an empty group. A non-null date that formats to an empty string
            // also shows nothing and adds no spacer.
            String displayCreated = track.getDisplayCreated();
            if (displayCreated == null) {
                $composer.a0(-631975573);
                $composer.p(false);
            } else {
                $composer.a0(-631975572);
                String formattedDate = kq1.j(displayCreated);
                if (formattedDate.length() > 0) {
                    $composer.a0(-1537519050);
                    r35.b(nu4.o(2131886599, new Object[]{formattedDate}, $composer), null, vd0.b(vd0.f, 0.7F),
                            dateFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0,
                            131058);
                    ds4.a($composer, androidx.compose.foundation.layout.d.h(emptyModifier, spacing));
                } else {
                    $composer.a0(-1581775952);
                }
                $composer.p(false);
                $composer.p(false);
            }
            String displayTitle = track.getDisplayTitle();
            long textColor = vd0.f;
            un1 titleWeight = un1.h;
            int titleMaxLines = isCompact ? 1 : 2;
            r35.b(displayTitle, null, textColor, titleFontSize, titleWeight, 0L, null, new xz4(3), 0L, 2, false,
                    titleMaxLines, 0, null, null, $composer, 196992, 48, 120274);
            ab4 artistRowPolicy = za4.a(gr.d, ba.k, $composer, 54);
            int artistRowKey = Long.hashCode($composer.T);
            hk3 artistRowLocals = $composer.l();
            hw2 artistRowMaterialized = ph3.L($composer, emptyModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, artistRowPolicy);
            qu4.m($composer, setLocalMap, artistRowLocals);
            if ($composer.S || !q62.k($composer.O(), artistRowKey)) {
                qf1.q(artistRowKey, $composer, artistRowKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, artistRowMaterialized);
            Author author = track.getAuthor();
            // The VIP badge goes before the artist name and the pro badge after it. Each group key
            // marks whether its badge is present.
            if (author != null && author.isVipUser()) {
                $composer.a0(1116581467);
                i95.f(0, 1, $composer, null);
                ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, w31.Q1));
            } else {
                $composer.a0(1071514194);
            }
            $composer.p(false);
            r35.b(track.getDisplayArtist(), null, vd0.b(textColor, 0.65F), artistFontSize, null, 0L, null, null, 0L,
                    2, false, 1, 0, null, null, $composer, 384, 3120, 120818);
            Author proAuthor = track.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                $composer.a0(1117002075);
                ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, w31.Q1));
                i95.a(0, 1, $composer, null);
            } else {
                $composer.a0(1071514194);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new zv(track, isCompact, $changed, $default);
        }
    }

    /**
     * A header row holds the type badge and style, followed by a divider and counters for rating,
     * listens and comments. isCompact defaults to false when bit 8 of $default is set.
     */
    public static final void TrackStatsRowHelper(Track track, Function0 onRatingClick, Function0 onCommentsClick,
            boolean isCompact, oi0 composer, int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-964182575);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.h(onRatingClick) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.h(onCommentsClick) ? 256 : 128;
        }
        int compactDefault = $default & 8;
        if (compactDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= $composer.g(isCompact) ? 2048 : 1024;
        }
        if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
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
            gw2 emptyModifier = gw2.a;
            hw2 headerFill = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            float horizontalPadding = w31.L3;
            hw2 headerModifier = androidx.compose.foundation.layout.a.m(headerFill, horizontalPadding, w31.n8,
                    horizontalPadding, w31.o8);
            da1 spaceBetween = gr.f;
            k00 rowAlignment = ba.k;
            ab4 headerPolicy = za4.a(spaceBetween, rowAlignment, $composer, 54);
            int headerKey = Long.hashCode($composer.T);
            hk3 headerLocals = $composer.l();
            hw2 headerMaterialized = ph3.L($composer, headerModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, headerPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, headerLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), headerKey)) {
                qf1.q(headerKey, $composer, headerKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, headerMaterialized);
            TrackType trackType = track.getTrackType();
            // For a plain TRACK type, a spacer 1 wide keeps the space-between layout pushing the
            // style text to the right.
            if (trackType != TrackType.TRACK) {
                $composer.a0(-1792644082);
                TrackTypeBadge(trackType, $composer, 0);
                $composer.p(false);
            } else {
                $composer.a0(-1792567946);
                ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, 1.0F));
                $composer.p(false);
            }
            // Название стиля: первый из списка, иначе строковое поле
            List<MusicStyle> styles = track.getStyles();
            MusicStyle style;
            String name;
            if (styles == null || (style = (MusicStyle) od0.l0(styles)) == null || (name = style.getName()) == null) {
                name = track.getStyle();
            }
            if (name == null) {
                $composer.a0(-1792406003);
                $composer.p(false);
            } else {
                $composer.a0(-1792406002);
                r35.b(name, null, vd0.b(vd0.f, 0.7F), styleFontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        null, $composer, 384, 3120, 120818);
                $composer.p(false);
            }
            $composer.p(true);
            hw2 dividerModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            float dividerThickness = w31.p8;
            long textColor = vd0.f;
            oq2.d(dividerModifier, dividerThickness, vd0.b(textColor, 0.2F), $composer, 438);
            String commentsDescription = nu4.n(2131886825, $composer);
            hw2 statsModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F), horizontalPadding, w31.q8, 0.0F,
                    bottomPadding, 4);
            ar start = gr.a;
            ab4 statsPolicy = za4.a(start, rowAlignment, $composer, 54);
            int statsKey = Long.hashCode($composer.T);
            hk3 statsLocals = $composer.l();
            hw2 statsMaterialized = ph3.L($composer, statsModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, statsPolicy);
            qu4.m($composer, setLocalMap, statsLocals);
            if ($composer.S || !q62.k($composer.O(), statsKey)) {
                qf1.q(statsKey, $composer, statsKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, statsMaterialized);
            // Рейтинг
            hw2 ratingWidth = androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth);
            Object rememberedInteraction = $composer.O();
            da1 emptyValue = ni0.a;
            hw2 ratingModifier = androidx.compose.foundation.a.d(ratingWidth,
                    (pz2) (rememberedInteraction == emptyValue ? qf1.e($composer) : rememberedInteraction), null,
                    false, null, onRatingClick, 28);
            ab4 ratingPolicy = za4.a(start, rowAlignment, $composer, 48);
            int ratingKey = Long.hashCode($composer.T);
            hk3 ratingLocals = $composer.l();
            hw2 ratingMaterialized = ph3.L($composer, ratingModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, ratingPolicy);
            qu4.m($composer, setLocalMap, ratingLocals);
            if ($composer.S || !q62.k($composer.O(), ratingKey)) {
                qf1.q(ratingKey, $composer, ratingKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, ratingMaterialized);
            q62.d(o75.Q(track.getMyRating() > 0.0F ? 2131231004 : 2131231005, 0, $composer),
                    nu4.n(2131886829, $composer),
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.B1 * scale, w31.C1 * scale), null, null,
                    0.0F, null, $composer, 0, 120);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, iconGap));
            // The rating is cut to a long before formatting, so for example 4.9 is shown as 4.
            String ratingText = p62.q((long) track.getRating());
            long dimColor = vd0.b(textColor, 0.5F);
            un1 counterWeight = un1.d;
            r35.b(ratingText, null, dimColor, counterFontSize, counterWeight, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 196992, 0, 131026);
            $composer.p(true);
            // Прослушивания
            hw2 listenedModifier = androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth);
            ab4 listenedPolicy = za4.a(start, rowAlignment, $composer, 48);
            int listenedKey = Long.hashCode($composer.T);
            hk3 listenedLocals = $composer.l();
            hw2 listenedMaterialized = ph3.L($composer, listenedModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, listenedPolicy);
            qu4.m($composer, setLocalMap, listenedLocals);
            if ($composer.S || !q62.k($composer.O(), listenedKey)) {
                qf1.q(listenedKey, $composer, listenedKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, listenedMaterialized);
            q62.d(o75.Q(track.getMyListened() ? 2131231031 : 2131231032, 0, $composer),
                    nu4.n(2131886834, $composer),
                    androidx.compose.foundation.layout.d.p(emptyModifier,
                    (track.getMyListened() ? w31.W7 : w31.Y7) * scale,
                    (track.getMyListened() ? w31.X7 : w31.Z7) * scale), null, null, 0.0F, null, $composer, 0, 120);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, iconGap));
            String listenedText = p62.q(track.getListened());
            long listenedColor;
            if (track.getMyListened()) {
                listenedColor = t31.n;
            } else {
                listenedColor = vd0.b(textColor, 0.5F);
            }
            r35.b(listenedText, null, listenedColor, counterFontSize, counterWeight, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, $composer, 196608, 0, 131026);
            $composer.p(true);
            // Комментарии
            hw2 commentsClickable = androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.r(emptyModifier, groupWidth), false, null, new q94(0),
                    onCommentsClick, 11);
            // The semantics block is rebuilt only when the localized description text changes.
            boolean descriptionChanged = $composer.f(commentsDescription);
            Object rememberedSemantics = $composer.O();
            if (descriptionChanged || rememberedSemantics == emptyValue) {
                rememberedSemantics = new qv(commentsDescription, 0);
                $composer.l0(rememberedSemantics);
            }
            hw2 commentsModifier = ai4.a(commentsClickable, false, (Function1) rememberedSemantics);
            ab4 commentsPolicy = za4.a(start, rowAlignment, $composer, 48);
            int commentsKey = Long.hashCode($composer.T);
            hk3 commentsLocals = $composer.l();
            hw2 commentsMaterialized = ph3.L($composer, commentsModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, commentsPolicy);
            qu4.m($composer, setLocalMap, commentsLocals);
            if ($composer.S || !q62.k($composer.O(), commentsKey)) {
                qf1.q(commentsKey, $composer, commentsKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, commentsMaterialized);
            q62.d(o75.Q(track.getMyCommented() ? 2131231030 : 2131231029, 0, $composer), null,
                    androidx.compose.foundation.layout.d.p(emptyModifier, w31.a8 * scale, w31.b8 * scale), null, null,
                    0.0F, null, $composer, 48, 120);
            ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, iconGap));
            r35.b(String.valueOf(track.getComments()), null,
                    track.getMyCommented() ? t31.n : vd0.b(textColor, 0.5F), counterFontSize, counterWeight, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new rv(track, onRatingClick, onCommentsClick, isCompact, $changed, $default);
        }
    }

    /**
     * Seek bar with the elapsed and remaining times. While the user drags, the shown position
     * follows the drag value instead of progress. isCompact defaults to false when bit 4 of
     * $default is set.
     */
    public static final void ProgressSliderHelper(Track track, float progress, boolean isCompact, Function0 onSeekStart,
            Function0 onSeekEnd, Function1 onSeek, oi0 composer, int $changed, int $default) {
        vi0 $composer = (vi0) composer;
        $composer.c0(16400086);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? $composer.f(track) : $composer.h(track)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.c(progress) ? 32 : 16;
        }
        int compactDefault = $default & 4;
        if (compactDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= $composer.g(isCompact) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.h(onSeekStart) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= $composer.h(onSeekEnd) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= $composer.h(onSeek) ? 131072 : 65536;
        }
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            if (compactDefault != 0) {
                isCompact = false;
            }
            float touchHeight = isCompact ? w31.r7 : w31.G7;
            float trackHeight = isCompact ? w31.s7 : w31.H7;
            float timeWidth = isCompact ? w31.t7 : w31.I7;
            long fontSize = isCompact ? w31.u7 : w31.J7;
            float spacing = isCompact ? w31.v7 : w31.f8;
            Object rememberedDragging = $composer.O();
            da1 emptyValue = ni0.a;
            if (rememberedDragging == emptyValue) {
                rememberedDragging = vp5.A(Boolean.FALSE);
                $composer.l0(rememberedDragging);
            }
            u03 isDragging = (u03) rememberedDragging;
            Object rememberedProgress = $composer.O();
            if (rememberedProgress == emptyValue) {
                // The drag value starts from progress at first composition only. After that the
                // sync effect updates it.
                rememberedProgress = new qh3(progress);
                $composer.l0(rememberedProgress);
            }
            jz2 dragProgress = (jz2) rememberedProgress;
            // При перетаскивании дорожка утолщается вдвое
            float targetScale = ((Boolean) isDragging.getValue()).booleanValue() ? 2.0F : 1.0F;
            lt4 touchScale = ik.b(targetScale, ph3.g0(150, 6, null), "automotivePlayerSliderTouchScale", $composer,
                    3120, 20);
            Float progressKey = progress;
            // The sync effect is rebuilt and restarted when progress reported a change. Its key is
            // the boxed progress.
            int progressChanged = ($dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSync = $composer.O();
            if (progressChanged != 0 || rememberedSync == emptyValue) {
                xw syncEffect = new xw(progress, isDragging, dragProgress, null, 0);
                $composer.l0(syncEffect);
                rememberedSync = syncEffect;
            }
            ha1.c($composer, (Function2) rememberedSync, progressKey);
            float shownProgress;
            if ((Boolean) isDragging.getValue()) {
                shownProgress = ((qh3) dragProgress).d();
            } else {
                shownProgress = progress;
            }
            Integer displayDuration = track.getDisplayDuration();
            int duration;
            // A missing or negative duration is treated as 0, which makes both times 0.
            if (displayDuration != null) {
                duration = displayDuration;
            } else {
                duration = 0;
            }
            if (duration < 0) {
                duration = 0;
            }
            // Progress is clamped to the range 0 to 1, scaled, and clamped again. For example,
            // progress 0.25 with duration 200 gives elapsed 50 and remaining 150. Progress 1.3
            // gives elapsed 200 and remaining 0.
            int elapsed = fd.t((int) (fd.s(shownProgress, 0.0F, 1.0F) * duration), 0, duration);
            int remainingRaw = duration - elapsed;
            int remaining = remainingRaw < 0 ? 0 : remainingRaw;
            gw2 emptyModifier = gw2.a;
            hw2 rowModifier = androidx.compose.foundation.layout.d.f(emptyModifier, 1.0F);
            ab4 rowPolicy = za4.a(new er(spacing, true, new zq(0)), ba.k, $composer, 48);
            int rowKey = Long.hashCode($composer.T);
            hk3 rowLocals = $composer.l();
            hw2 rowMaterialized = ph3.L($composer, rowModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, rowLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), rowKey)) {
                qf1.q(rowKey, $composer, rowKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, rowMaterialized);
            String elapsedText = kq1.k(elapsed);
            long textColor = vd0.f;
            long elapsedColor = vd0.b(textColor, 0.7F);
            r35.b(elapsedText, androidx.compose.foundation.layout.d.r(emptyModifier, timeWidth), elapsedColor,
                    fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131056);
            hw2 sliderSize = androidx.compose.foundation.layout.d.h(new LayoutWeightElement(1.0F, true), touchHeight);
            // The drag handler is rebuilt if any of the three seek callbacks reported a change.
            // Otherwise a drag in progress keeps running.
            int handlerChanged = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (($dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedHandler = $composer.O();
            if (handlerChanged != 0 || rememberedHandler == emptyValue) {
                zw dragHandler = new zw(onSeekStart, onSeek, onSeekEnd, dragProgress, isDragging, 0);
                $composer.l0(dragHandler);
                rememberedHandler = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            hw2 sliderModifier = bx4.a(sliderSize, ge5.a, handler);
            wq2 sliderPolicy = g20.c(ba.a, false);
            int sliderKey = Long.hashCode($composer.T);
            hk3 sliderLocals = $composer.l();
            hw2 sliderMaterialized = ph3.L($composer, sliderModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, sliderPolicy);
            qu4.m($composer, setLocalMap, sliderLocals);
            if ($composer.S || !q62.k($composer.O(), sliderKey)) {
                qf1.q(sliderKey, $composer, sliderKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, sliderMaterialized);
            hw2 canvasModifier = androidx.compose.foundation.layout.d.d(emptyModifier, 1.0F);
            // The draw block is rebuilt whenever the shown progress, the track height or the scale
            // animation changes.
            boolean drawChanged = $composer.c(trackHeight) | $composer.f(touchScale) | $composer.c(shownProgress);
            Object rememberedDraw = $composer.O();
            if (drawChanged || rememberedDraw == emptyValue) {
                rememberedDraw = new aw(trackHeight, shownProgress, touchScale, 0);
                $composer.l0(rememberedDraw);
            }
            nq3.d(6, $composer, (Function1) rememberedDraw, canvasModifier);
            $composer.p(true);
            String remainingText = kq1.k(remaining);
            long remainingColor = vd0.b(textColor, 0.7F);
            r35.b(remainingText, androidx.compose.foundation.layout.d.r(emptyModifier, timeWidth), remainingColor,
                    fontSize, null, 0L, null, new xz4(6), 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130544);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new bw(track, progress, isCompact, onSeekStart, onSeekEnd, onSeek, $changed, $default);
        }
    }

    /**
     * Type badge: the first letter of the label sits in a tinted leading segment, and the rest of
     * the label follows after a gap. The badge background color comes from the type's hex color.
     */
    public static final void TrackTypeBadge(TrackType type, oi0 composer, int $changed) {
        vi0 $composer = (vi0) composer;
        $composer.c0(-1482365151);
        int $dirty = $changed | ($composer.d(type.ordinal()) ? 4 : 2);
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            // Первая буква в цветной плашке, остаток рядом
            String label = nu4.n(kq1.l(type), $composer);
            // An empty label gives an empty first letter and an empty rest. The rest and its gap
            // are added only when the label is longer than one character.
            String firstLetter = pu4.a0(1, label);
            String rest = pu4.C(1, label);
            fz0 density = (fz0) $composer.j(nj0.h);
            long gapSize = w31.j8;
            // The gap is the text size turned into a dimension through the current density, so it
            // grows when the font scale grows.
            float gap = density.X(density.y0(gapSize));
            om3 platformStyle = new om3();
            long fontSize = w31.e8;
            i45 textStyle = new i45(0L, 0L, null, gapSize, null, 0, fontSize, platformStyle, 16121727);
            float badgeHeight = w31.h8;
            gw2 emptyModifier = gw2.a;
            hw2 heightModifier = androidx.compose.foundation.layout.d.h(emptyModifier, badgeHeight);
            long badgeColor = fd.c(type.getColorHex());
            float cornerRadius = w31.g8;
            hw2 badgeModifier = androidx.compose.foundation.layout.a.n(
                    androidx.compose.foundation.a.b(heightModifier, badgeColor, ta4.a(cornerRadius)), 0.0F, 0.0F,
                    w31.i8, 0.0F, 11);
            ab4 badgePolicy = za4.a(gr.a, ba.k, $composer, 48);
            int badgeKey = Long.hashCode($composer.T);
            hk3 badgeLocals = $composer.l();
            hw2 badgeMaterialized = ph3.L($composer, badgeModifier);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            Function2 setMeasurePolicy = hi0.f;
            qu4.m($composer, setMeasurePolicy, badgePolicy);
            Function2 setLocalMap = hi0.e;
            qu4.m($composer, setLocalMap, badgeLocals);
            Function2 setCompositeKeyHash = hi0.g;
            if ($composer.S || !q62.k($composer.O(), badgeKey)) {
                qf1.q(badgeKey, $composer, badgeKey, setCompositeKeyHash);
            }
            Function2 setModifier = hi0.d;
            qu4.m($composer, setModifier, badgeMaterialized);
            hw2 letterModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.a.b(emptyModifier,
                    vd0.b(t31.c0, w31.m8), ta4.b(cornerRadius, 0.0F, 0.0F, cornerRadius)), w31.k8, w31.l8);
            wq2 letterPolicy = g20.c(ba.e, false);
            int letterKey = Long.hashCode($composer.T);
            hk3 letterLocals = $composer.l();
            hw2 letterMaterialized = ph3.L($composer, letterModifier);
            $composer.e0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            qu4.m($composer, setMeasurePolicy, letterPolicy);
            qu4.m($composer, setLocalMap, letterLocals);
            if ($composer.S || !q62.k($composer.O(), letterKey)) {
                qf1.q(letterKey, $composer, letterKey, setCompositeKeyHash);
            }
            qu4.m($composer, setModifier, letterMaterialized);
            long textColor = vd0.f;
            un1 fontWeight = un1.h;
            r35.b(firstLetter, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null,
                    textStyle, $composer, 200064, 3456, 53202);
            $composer.p(true);
            if (rest.length() > 0) {
                $composer.a0(1199138720);
                ds4.a($composer, androidx.compose.foundation.layout.d.r(emptyModifier, gap));
                r35.b(rest, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 1, 0, null,
                        textStyle, $composer, 200064, 3456, 53202);
            } else {
                $composer.a0(1141586941);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        n34 scope = $composer.t();
        if (scope != null) {
            scope.d = new dg(type, $changed, 1);
        }
    }

    /**
     * Returns true only for the AUTOMOTIVE spec when screenWidthDp is strictly greater than
     * listPct. Float.compare treats NaN as greater than any other value.
     */
    public static final boolean isAutomotiveWider(v31 spec, float screenWidthDp, float listPct) {
        spec.getClass();
        return spec == v31.AUTOMOTIVE && Float.compare(screenWidthDp, listPct) > 0;
    }
}
