package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.dj.android.data.model.Author;
import ru.dj.android.data.model.Track;

public abstract class TrackItemKt {

    /**
     * Draws one track row with artwork, a play or loading overlay, a seek slider and title and
     * author text, and reports seeks and swipes through the given callbacks.
     */
    public static final void TrackItem(
            Track track, boolean isPlaying, float progress, Function0 onPlayClick, Function0 secondaryAction, Function0 onInfoClick,
            Function0 tertiaryAction, Function0 quaternaryAction, Function1 onSeek, Function0 onSwipeLeft, Function0 onSwipeRight,
            Function1 onDisplayedProgress, boolean isLoading, boolean isCompact, hw2 modifier, oi0 composer, int changed,
            int changed1) {

        // These calls throw NullPointerException on a null track or on a null play, secondary or
        // info callback before any composition starts.
        track.getClass();
        onPlayClick.getClass();
        secondaryAction.getClass();
        onInfoClick.getClass();

        vi0 composerImpl = (vi0) composer;
        composerImpl.c0(1773109119);

        // Change-tracking bits for each parameter
        int dirty;
        // Each parameter owns a bit pair; when the caller passes neither bit, the composer
        // compares the value itself and sets 4 for changed or 2 for same, shifted to that slot.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int notChangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.g(isPlaying) ? 32 : 16;
        }
        int notChangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(progress) ? 256 : 128;
        }
        int notChangedBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.h(onPlayClick) ? 2048 : 1024;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.h(onInfoClick) ? 131072 : 65536;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.h(onSeek) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.h(onSwipeLeft) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.h(onSwipeRight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.h(onDisplayedProgress) ? 32 : notChangedBit1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.g(isLoading) ? 256 : notChangedBit2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.g(isCompact) ? 2048 : notChangedBit3;
        }
        int dirty1WithModifier = (changed1 & 0x6000) == 0
                ? dirty1 | (composerImpl.f(modifier) ? 16384 : 8192) : dirty1;
        // Body work is skipped only when every tracked slot reports unchanged; the masks select
        // those slots, so a new tracked parameter needs its bits added to both masks.
        if (!composerImpl.R(dirty & 1,
                (dirty & 0x12010493) != 302056594 || (dirty1WithModifier & 0x2493) != 9362)) {
            composerImpl.U();
        } else {
            // The pending seek starts as null and keeps the position the user released at until
            // playback reports a matching value.
            Object pendingSeekValue = composerImpl.O();
            da1 empty = ni0.a;
            if (pendingSeekValue == empty) {
                pendingSeekValue = vp5.A(null);
                composerImpl.l0(pendingSeekValue);
            }
            u03 pendingSeekState = (u03) pendingSeekValue;

            Object draggingValue = composerImpl.O();
            if (draggingValue == empty) {
                draggingValue = vp5.A(Boolean.FALSE);
                composerImpl.l0(draggingValue);
            }
            u03 draggingState = (u03) draggingValue;

            Object sliderValue = composerImpl.O();
            if (sliderValue == empty) {
                sliderValue = vp5.A(0.0F);
                composerImpl.l0(sliderValue);
            }
            u03 sliderState = (u03) sliderValue;

            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            boolean contextChanged = composerImpl.f(context);
            Object imageLoaderValue = composerImpl.O();
            if (contextChanged || imageLoaderValue == empty) {
                imageLoaderValue = ht1.c.u(context);
                composerImpl.l0(imageLoaderValue);
            }
            y02 imageLoader = (y02) imageLoaderValue;

            final float itemHeight = isCompact ? LayoutDimens.compactItemHeight : LayoutDimens.itemHeight;
            final float artworkSize = isCompact ? LayoutDimens.compactArtworkSize : LayoutDimens.artworkSize;
            final float backgroundWidth = isCompact ? LayoutDimens.compactBackgroundWidth : LayoutDimens.backgroundWidth;
            final float backgroundHeight = isCompact ? LayoutDimens.compactBackgroundHeight : LayoutDimens.backgroundHeight;
            final float backgroundOffsetX = isCompact ? LayoutDimens.compactBackgroundOffsetX : LayoutDimens.backgroundOffsetX;
            final float backgroundOffsetY = isCompact ? LayoutDimens.compactBackgroundOffsetY : LayoutDimens.backgroundOffsetY;
            final float overlaySize = isCompact ? LayoutDimens.compactOverlaySize : LayoutDimens.overlaySize;
            final float playIconSize = isCompact ? LayoutDimens.compactPlayIconSize : 40.0f;
            final float artworkSpacing = isCompact ? LayoutDimens.compactArtworkSpacing : LayoutDimens.artworkSpacing;
            final long titleFontSize = isCompact ? LayoutDimens.compactTitleFontSize : LayoutDimens.titleFontSize;
            final long subtitleFontSize = isCompact ? LayoutDimens.compactSubtitleFontSize : as4.f(12);
            final long titleLineHeight = isCompact ? LayoutDimens.compactTitleLineHeight : l45.c;
            final long subtitleLineHeight = isCompact ? LayoutDimens.compactSubtitleLineHeight : l45.c;
            final float titleSpacing = isCompact ? LayoutDimens.compactTitleSpacing : LayoutDimens.titleSpacing;

            // While the user drags, outside progress must not overwrite the slider, or the thumb
            // would jump back under the finger.
            if (!(Boolean) draggingState.getValue()) {
                sliderState.setValue(progress);
            }

            // Drop the pending seek once the reported progress has caught up with it
            if (!(Boolean) draggingState.getValue() && (Float) pendingSeekState.getValue() != null) {
                Float pendingSeek = (Float) pendingSeekState.getValue();
                pendingSeek.getClass();
                // Tolerance is 0.01 of the full range, so with a pending 0.50, a reported 0.495
                // clears it and 0.48 does not.
                if (Math.abs(progress - pendingSeek.floatValue()) < 0.01f) {
                    pendingSeekState.setValue(null);
                }
            }

            Float pendingValue = (Float) pendingSeekState.getValue();
            float value;
            // The pending seek wins over the slider value, so the thumb does not snap back to the
            // old position before the player catches up.
            if (pendingValue != null) {
                value = pendingValue;
            } else {
                value = ((Number) sliderState.getValue()).floatValue();
            }
            Float boxedValue = value;

            // The effect restarts when the displayed value or the progress callback changes, so
            // every shown value is reported once.
            boolean progressCallbackChanged = (dirty1WithModifier & 0x70) == 32 | composerImpl.c(value);
            Object effectValue = composerImpl.O();
            if (progressCallbackChanged || effectValue == empty) {
                effectValue = new MemoryTrimCoroutine(onDisplayedProgress, value, null);
                composerImpl.l0(effectValue);
            }
            ha1.c(composerImpl, (Function2) effectValue, boxedValue);

            hw2 fillMaxSize = androidx.compose.foundation.layout.d.f(modifier, 1.0f);
            wq2 measurePolicy = g20.c(ba.a, false);
            int compoundKeyHash = Long.hashCode(composerImpl.T);
            hk3 localMap = composerImpl.l();
            hw2 materialize = ph3.L(composerImpl, fillMaxSize);
            ii0.q.getClass();
            mj0 nodeFactory = hi0.b;
            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            Function2 setMeasurePolicy = hi0.f;
            qu4.m(composerImpl, setMeasurePolicy, measurePolicy);

            Function2 setLocalMap = hi0.e;
            qu4.m(composerImpl, setLocalMap, localMap);

            Function2 setCompositeKeyHash = hi0.g;
            // The key hash is written only on first insert or when it differs, which avoids
            // redundant node updates on recomposition.
            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash)) {
                qf1.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }

            Function2 setModifier = hi0.d;
            qu4.m(composerImpl, setModifier, materialize);

            rg3 painterResource = o75.Q(2131231169, 6, composerImpl);
            gw2 modifierCompanion = gw2.a;
            q62.d(
                    painterResource, null,
                    androidx.compose.foundation.layout.d.p(
                            androidx.compose.foundation.layout.a.g(modifierCompanion, backgroundOffsetX, backgroundOffsetY),
                            backgroundWidth, backgroundHeight),
                    null, null, 0.0f, null, composerImpl, 48, 120);

            hw2 progressWidth = androidx.compose.foundation.layout.d.f(modifierCompanion, 0.85f);
            float progressBarHeight = LayoutDimens.progressBarHeight;
            hw2 background = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.h(progressWidth, progressBarHeight),
                    DrawConstants.progressTrackColor, ds2.c);
            androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
            l00 alignment = ba.b;
            g20.a(boxScopeInstance.a(background, alignment), composerImpl, 0);

            hw2 sliderModifier = androidx.compose.foundation.layout.a.h(
                    boxScopeInstance.a(
                            androidx.compose.foundation.layout.d.h(
                                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                                    LayoutDimens.sliderHeight),
                            alignment),
                    0.0f, progressBarHeight, 1);

            int defaultsMarker = ip4.a;
            long thumbColor = fd.c(4294098752L);
            long activeTrackColor = fd.c(4294098752L);
            long inactiveTrackColor = fd.b(452984831);
            long disabledThumbColor = fd.c(4294098752L);
            long disabledActiveTrackColor = fd.c(4294098752L);
            long disabledInactiveTrackColor = fd.b(452984831);
            long unspecified = vd0.j;

            gp4 defaultColors = ip4.a((zd0) composerImpl.j(ae0.a));

            // 16L marks an unspecified color; those slots take the theme default, while explicit
            // colors are kept.
            if (thumbColor == 16L) {
                thumbColor = defaultColors.a;
            }
            long activeTrack = activeTrackColor != 16L ? activeTrackColor : defaultColors.b;
            long activeTick = unspecified != 16L ? unspecified : defaultColors.c;
            long inactiveTrack = inactiveTrackColor != 16L ? inactiveTrackColor : defaultColors.d;
            long inactiveTick = unspecified != 16L ? unspecified : defaultColors.e;
            long disabledThumb = disabledThumbColor != 16L ? disabledThumbColor : defaultColors.f;
            long disabledActiveTrack = disabledActiveTrackColor != 16L ? disabledActiveTrackColor : defaultColors.g;
            long disabledActiveTick = unspecified != 16L ? unspecified : defaultColors.h;
            long disabledInactiveTrack = disabledInactiveTrackColor != 16L ? disabledInactiveTrackColor : defaultColors.i;
            long disabledInactiveTick = unspecified != 16L ? unspecified : defaultColors.j;

            gp4 sliderColors = new gp4(thumbColor, activeTrack, activeTick, inactiveTrack, inactiveTick,
                    disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick);

            Object valueChangeValue = composerImpl.O();
            if (valueChangeValue == empty) {
                valueChangeValue = new ActionInvoker(sliderState, pendingSeekState, draggingState);
                composerImpl.l0(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;

            boolean valueChanged = composerImpl.c(value);
            int seekBits = dirty & 0xe000000;
            // The finish handler captures value and onSeek, so it is rebuilt when either changes;
            // otherwise it would seek to a stale position.
            boolean seekChanged = valueChanged | seekBits == 67108864;
            Object finishedValue = composerImpl.O();
            if (seekChanged || finishedValue == empty) {
                // Stored in composition so the same handler instance survives recompositions with
                // unchanged inputs.
                finishedValue = new SeekHandler(value, onSeek, pendingSeekState, draggingState);
                composerImpl.l0(finishedValue);
            }
            qp4.a(
                    value, onValueChange, sliderModifier,
                    false, (Function0) finishedValue,
                    sliderColors, null,
                    fd.b, fd.c,
                    null, composerImpl, 905969712);

            hw2 padding = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                    0.0f, 2.0f + progressBarHeight, 1);

            cr arrangement = gr.c;
            j00 horizontalAlignment = ba.m;
            je0 measurePolicy2 = he0.a(arrangement, horizontalAlignment, composerImpl, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.T);
            hk3 localMap2 = composerImpl.l();
            hw2 materialize2 = ph3.L(composerImpl, padding);

            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy2);
            qu4.m(composerImpl, setLocalMap, localMap2);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash2)) {
                qf1.q(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize2);
            hw2 rowSize = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                    itemHeight - LayoutDimens.itemHeightInset - progressBarHeight);
            float horizontalPadding = LayoutDimens.horizontalPadding;
            hw2 padding2 = androidx.compose.foundation.layout.a.l(rowSize, horizontalPadding, 0.0f, 2);

            ar startArrangement = gr.a;
            k00 centerVertically = ba.k;
            ab4 measurePolicy3 = za4.a(startArrangement, centerVertically, composerImpl, 48);
            int compoundKeyHash3 = Long.hashCode(composerImpl.T);
            hk3 localMap3 = composerImpl.l();
            hw2 materialize3 = ph3.L(composerImpl, padding2);

            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy3);
            qu4.m(composerImpl, setLocalMap, localMap3);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash3)) {
                qf1.q(compoundKeyHash3, composerImpl, compoundKeyHash3, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize3);
            hw2 border = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.c(modifierCompanion), artworkSize),
                    0.0f, LayoutDimens.artworkBottomPadding, 1);

            Object interactionValue = composerImpl.O();
            // A new interaction source is created only on first composition and reused afterwards.
            pz2 interactionSource = (pz2) (interactionValue == empty ? qf1.e(composerImpl) : interactionValue);
            int playClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object playClickValue = composerImpl.O();
            if (playClickChanged != 0 || playClickValue == empty) {
                playClickValue = new ClickAction(1, onPlayClick);
                composerImpl.l0(playClickValue);
            }
            hw2 clickableArtwork = androidx.compose.foundation.a.d(
                    border, interactionSource, null, false, null, (Function0) playClickValue, 28);

            l00 boxAlignment = ba.e;
            wq2 boxMeasurePolicy = g20.c(boxAlignment, false);
            int compoundKeyHash4 = Long.hashCode(composerImpl.T);
            hk3 localMap4 = composerImpl.l();
            hw2 materialize4 = ph3.L(composerImpl, clickableArtwork);

            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            qu4.m(composerImpl, setLocalMap, localMap4);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash4)) {
                qf1.q(compoundKeyHash4, composerImpl, compoundKeyHash4, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize4);

            b12 requestConfig = qu4.h(context, track);
            rg3 painterResource2 = o75.Q(2131231025, 6, composerImpl);

            gu0.f(
                    requestConfig,
                    nu4.n(2131886826, composerImpl),
                    imageLoader,
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f),
                    null, painterResource2, null, null, composerImpl, 3072, 48, 30672);

            hw2 bottomDimOverlay = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.o(modifierCompanion, overlaySize),
                    vd0.b(vd0.b, 0.25f), ta4.a);

            wq2 boxMeasurePolicy2 = g20.c(boxAlignment, false);
            int compoundKeyHash5 = Long.hashCode(composerImpl.T);
            hk3 localMap5 = composerImpl.l();
            hw2 materialize5 = ph3.L(composerImpl, bottomDimOverlay);

            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
            qu4.m(composerImpl, setLocalMap, localMap5);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash5)) {
                qf1.q(compoundKeyHash5, composerImpl, compoundKeyHash5, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize5);
            // Loading and play states open groups with different keys, so switching between them
            // replaces the overlay content and does not reuse it.
            if (isLoading) {
                composerImpl.a0(1224156680);
                ScopeRunner.LoadingIndicator(
                        androidx.compose.foundation.layout.d.o(modifierCompanion, playIconSize),
                        composerImpl, 0);
                composerImpl.p(false);
            } else {
                composerImpl.a0(1224284431);
                rg3 painterResource3 = o75.Q(isPlaying ? 2131231026 : 2131231027, 0, composerImpl);
                int groupKey;
                int descriptionRes;
                if (isPlaying) {
                    groupKey = 1009331311;
                    descriptionRes = 2131886832;
                } else {
                    groupKey = 1009332654;
                    descriptionRes = 2131886833;
                }

                String stringResource = kk2.p(composerImpl, groupKey, descriptionRes, composerImpl, false);
                long iconTint = vd0.f;
                p02.b(
                        painterResource3, stringResource,
                        androidx.compose.foundation.layout.d.o(modifierCompanion, playIconSize),
                        iconTint, composerImpl, 3072);

                composerImpl.p(false);
            }

            composerImpl.p(true);
            Number type = track.getType();
            if (type == null) {
                composerImpl.a0(-1878989777);
                composerImpl.p(false);
            } else {
                composerImpl.a0(-1878989776);
                long longValue = type.longValue();
                // The format badge is shown only for these track types
                if (longValue != 324881L && longValue != 323893L && longValue != 395594L && longValue != 324886L
                        && longValue != 323892L && longValue != 324885L) {
                    composerImpl.a0(-776668368);
                    composerImpl.p(false);
                } else {
                    composerImpl.a0(-763006482);
                    hw2 alignedFormat = androidx.compose.ui.graphics.a.c(
                            androidx.compose.foundation.layout.a.g(boxScopeInstance.a(modifierCompanion, ba.c),
                                    -horizontalPadding + LayoutDimens.formatBadgeOffsetX,
                                    horizontalPadding - LayoutDimens.formatBadgeOffsetY),
                            isCompact ? 0.5f : 0.6f, isCompact ? 0.5f : 0.6f, 0.0f, 0.0f,
                            s95.b, null, 523260);

                    BadgesKt.FormatBadge(0.0f, 0, 12, longValue, 0L, composerImpl, alignedFormat);
                    composerImpl.p(false);
                }

                composerImpl.p(false);
            }

            composerImpl.p(true);
            ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, artworkSpacing));

            hw2 infoArea = androidx.compose.foundation.layout.d.b(bb4.a(modifierCompanion, 1.0f), 1.0f);

            Object infoInteractionValue = composerImpl.O();
            pz2 infoInteractionSource = (pz2) (infoInteractionValue == empty ? qf1.e(composerImpl) : infoInteractionValue);
            int infoClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object infoClickValue = composerImpl.O();
            if (infoClickChanged != 0 || infoClickValue == empty) {
                infoClickValue = new ClickAction(2, onInfoClick);
                composerImpl.l0(infoClickValue);
            }
            hw2 clickableInfo = androidx.compose.foundation.a.d(
                    infoArea, infoInteractionSource, null, false, null, (Function0) infoClickValue, 28);

            // The drag handler captures value, onSeek, onSwipeRight and onSwipeLeft, so a change
            // in any of them must rebuild it.
            boolean dragChanged = composerImpl.c(value)
                    | seekBits == 67108864
                    | (dirty1WithModifier & 0xe) == 4
                    | (dirty & 0x70000000) == 536870912;

            Object dragValue = composerImpl.O();
            if (dragChanged || dragValue == empty) {
                TrackDragHandler dragHandler = new TrackDragHandler(
                        sliderState, draggingState, value,
                        onSeek, onSwipeRight, pendingSeekState, onSwipeLeft);
                composerImpl.l0(dragHandler);
                dragValue = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragValue;
            hw2 pointerInput = bx4.a(clickableInfo, ge5.a, handler);

            je0 measurePolicy4 = he0.a(gr.d, horizontalAlignment, composerImpl, 6);
            int compoundKeyHash6 = Long.hashCode(composerImpl.T);
            hk3 localMap6 = composerImpl.l();
            hw2 materialize6 = ph3.L(composerImpl, pointerInput);

            composerImpl.e0();

            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy4);
            qu4.m(composerImpl, setLocalMap, localMap6);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash6)) {
                qf1.q(compoundKeyHash6, composerImpl, compoundKeyHash6, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize6);

            r35.b(
                    track.getDisplayTitle(), null, vd0.f, titleFontSize, un1.f, 0L, null, null,
                    titleLineHeight, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 119762);

            ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, titleSpacing));
            ab4 measurePolicy5 = za4.a(startArrangement, centerVertically, composerImpl, 48);
            int compoundKeyHash7 = Long.hashCode(composerImpl.T);
            hk3 localMap7 = composerImpl.l();
            hw2 materialize7 = ph3.L(composerImpl, modifierCompanion);

            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.o0();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy5);
            qu4.m(composerImpl, setLocalMap, localMap7);

            if (composerImpl.S || !q62.k(composerImpl.O(), compoundKeyHash7)) {
                qf1.q(compoundKeyHash7, composerImpl, compoundKeyHash7, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize7);
            Author author = track.getAuthor();
            // The VIP badge goes before the subtitle and the PRO badge after it; a null author
            // shows neither.
            if (author != null && author.isVipUser()) {
                composerImpl.a0(745513479);
                BadgesKt.VipBadge(0, 1, composerImpl, null);
                ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.badgeSpacing));
            } else {
                composerImpl.a0(725575209);
            }

            composerImpl.p(false);
            r91 contentColorLocal = sm0.a;
            long subtitleColor = DrawConstants.subtitleColor;

            o75.k(
                    contentColorLocal.a(new vd0(subtitleColor)),
                    va2.W(-283653767, new TrackInfoLambda(track, subtitleFontSize, subtitleLineHeight), composerImpl),
                    composerImpl, 56);
            Author proAuthor = track.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                composerImpl.a0(746540199);
                ds4.a(composerImpl, androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.badgeSpacing));
                BadgesKt.ProBadge(0, 1, composerImpl, null);
            } else {
                composerImpl.a0(725575209);
            }

            composerImpl.p(false);
            composerImpl.p(true);
            // The extra bottom spacer appears only in full-size mode.
            if (!isCompact) {
                composerImpl.a0(549411489);
                ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(modifierCompanion, LayoutDimens.titleSpacing));
            } else {
                composerImpl.a0(528200173);
            }

            composerImpl.p(false);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
            composerImpl.p(true);
        }

        // A restart scope exists only when this call read state; the lambda lets it recompose
        // alone with the same arguments and change flags.
        n34 endRestartGroup = composerImpl.t();
        if (endRestartGroup != null) {
            TrackItemLambda trackItemLambda = new TrackItemLambda(
                    track, isPlaying, progress, onPlayClick, secondaryAction, onInfoClick,
                    tertiaryAction, quaternaryAction, onSeek, onSwipeLeft,
                    onSwipeRight, onDisplayedProgress, isLoading, isCompact, modifier, changed, changed1);
            endRestartGroup.d = trackItemLambda;
        }
    }
}
