/*
 * Builds one track entry by driving the Compose composer directly: a root node holds a background
 * image, a bar, a slider-style control and a column whose row carries a clickable cover with a
 * play, pause or loading icon and an optional format badge, then a clickable info column with a
 * pointer-input handler, the title, author badges and a subtitle. Three remembered states, a
 * pending seek target, a dragging flag and a slider position, are shared by the slider callbacks
 * and the drag handler and decide the displayed value, which also goes with onDisplayedProgress
 * into a remembered effect. Nodes close in reverse order before the restart scope is registered.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import coil.ImageLoader;
import coil.request.ImageRequest;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import ru.dj.android.data.model.Author;
import ru.dj.android.data.model.Track;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import ru.dj.android.R;

/**
 * Declared abstract and holding only a static function, so it is never instantiated and acts
 * purely as a container for TrackItem.
 */
public abstract class TrackItemKt {

    /**
     * Emits one track entry into the given composer, which must be a ComposerImpl or the cast
     * below throws. changed and changed1 carry the caller's per-parameter state in 3-bit slots
     * starting at bit 1, with bit 0 outside any slot; changed holds slots 0 to 9 (track through
     * onSwipeLeft) and changed1 slots 0 to 4 (onSwipeRight through modifier).
     */
    public static final void TrackItem(
            Track track, boolean isPlaying, float progress, Function0 onPlayClick, Function0 secondaryAction, Function0 onInfoClick,
            Function0 tertiaryAction, Function0 quaternaryAction, Function1 onSeek, Function0 onSwipeLeft, Function0 onSwipeRight,
            Function1 onDisplayedProgress, boolean isLoading, boolean isCompact, Modifier modifier, Composer composer, int changed,
            int changed1) {

        // Only these four arguments are checked up front; a null among them throws
        // NullPointerException before any group is started, so the composer is left untouched.
        track.getClass();
        onPlayClick.getClass();
        secondaryAction.getClass();
        onInfoClick.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path reaches the matching endRestartGroup at the end, whether the body runs or is
        // skipped; the key must stay constant so the composer finds this group again on
        // recomposition.
        composerImpl.startRestartGroup(1773109119);

        // Change-tracking bits for each parameter
        int dirty;
        // Slot 0 is track: when the caller left both its bits clear, the composer is asked,
        // yielding 4 if the instance differs from last time and 2 if it is the same; otherwise the
        // caller's bits are kept. Later parameters follow the same pattern shifted by three bits
        // each.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // These 'unchanged' values for slots 1 to 3 are reused for the same slots in changed1,
        // since slot positions are identical in both words.
        int notChangedBit1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isPlaying) ? 32 : 16;
        }
        int notChangedBit2 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(progress) ? 256 : 128;
        }
        int notChangedBit3 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onPlayClick) ? 2048 : 1024;
        }
        // Slot 4 (secondaryAction), slot 6 and slot 7 are not probed, and the skip test below does
        // not look at their bits either, so they keep whatever the caller passed.
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onInfoClick) ? 131072 : 65536;
        }
        if ((changed & 0x6000000) == 0) {
            // onSeek sits in slot 8 (bits 25 and 26): 67108864 is 4 shifted left by 24, the
            // 'changed' value, and 33554432 is 2 shifted by 24, the 'same' value.
            dirty |= composerImpl.changedInstance(onSeek) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(onSwipeLeft) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onSwipeRight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(onDisplayedProgress) ? 32 : notChangedBit1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(isLoading) ? 256 : notChangedBit2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.changed(isCompact) ? 2048 : notChangedBit3;
        }
        // modifier is slot 4 of changed1, bits 13 and 14: 16384 marks it changed and 8192
        // unchanged.
        int dirty1WithModifier = (changed1 & 0x6000) == 0
                ? dirty1 | (composerImpl.changed(modifier) ? 16384 : 8192) : dirty1;
        // The body is skipped only when every probed slot holds its 'same' bit and bit 0 is clear
        // in both words. For example, if track, isPlaying, progress, onPlayClick, onInfoClick,
        // onSeek and onSwipeLeft are all unchanged, dirty masked by 0x12010493 equals 0x12010492
        // (302056594) and dirty1 masked by 0x2493 equals 0x2492 (9362); both tests are false and
        // the composer may jump to the group end.
        if (!composerImpl.shouldExecute((dirty & 0x12010493) != 302056594 || (dirty1WithModifier & 0x2493) != 9362, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The remember calls below read slots positionally, so their number and order must be
            // the same on every composition; inserting or reordering one shifts every later
            // remembered value.
            Object pendingSeekValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // pendingSeekState starts null; a non-null value is a position the item keeps showing
            // until progress catches up with it.
            if (pendingSeekValue == empty) {
                pendingSeekValue = vp5.A(null);
                composerImpl.updateRememberedValue(pendingSeekValue);
            }
            MutableState pendingSeekState = (MutableState) pendingSeekValue;

            Object draggingValue = composerImpl.rememberedValue();
            if (draggingValue == empty) {
                // draggingState starts false; while true, incoming progress no longer overwrites
                // the slider position.
                draggingValue = vp5.A(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            MutableState draggingState = (MutableState) draggingValue;

            Object sliderValue = composerImpl.rememberedValue();
            if (sliderValue == empty) {
                // sliderState starts at 0 and, outside a drag, is overwritten with progress on
                // every execution of the body.
                sliderValue = vp5.A(0.0F);
                composerImpl.updateRememberedValue(sliderValue);
            }
            MutableState sliderState = (MutableState) sliderValue;

            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The image loader is rebuilt only on first composition or when the local Context
            // changes, and reused from its slot otherwise.
            boolean contextChanged = composerImpl.changed(context);
            Object imageLoaderValue = composerImpl.rememberedValue();
            if (contextChanged || imageLoaderValue == empty) {
                imageLoaderValue = ht1.c.u(context);
                composerImpl.updateRememberedValue(imageLoaderValue);
            }
            ImageLoader imageLoader = (ImageLoader) imageLoaderValue;

            // Each dimension below has a compact and a regular variant picked by isCompact; a few
            // regular values come from a literal (the 40f play icon) or from as4 and l45 rather
            // than LayoutDimens.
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

            // While not dragging the slider follows progress; during a drag sliderState keeps
            // whatever value it already holds.
            if (!(Boolean) draggingState.getValue()) {
                sliderState.setValue(progress);
            }

            // Drop the pending seek once the reported progress has caught up with it
            if (!(Boolean) draggingState.getValue() && (Float) pendingSeekState.getValue() != null) {
                Float pendingSeek = (Float) pendingSeekState.getValue();
                pendingSeek.getClass();
                if (Math.abs(progress - pendingSeek.floatValue()) < 0.01f) {
                    pendingSeekState.setValue(null);
                }
            }

            // value prefers the pending seek target over sliderState, so until progress reaches a
            // seek target, that target is what the item shows and passes on.
            Float pendingValue = (Float) pendingSeekState.getValue();
            float value;
            if (pendingValue != null) {
                value = pendingValue;
            } else {
                value = ((Number) sliderState.getValue()).floatValue();
            }
            Float boxedValue = value;

            // (dirty1WithModifier & 0x70) == 32 means onDisplayedProgress changed. The
            // non-short-circuit | makes changed(value) run on every pass, which keeps the
            // composer's slot sequence stable; a || would skip that call whenever the callback
            // changed.
            boolean progressCallbackChanged = (dirty1WithModifier & 0x70) == 32 | composerImpl.changed(value);
            Object effectValue = composerImpl.rememberedValue();
            if (progressCallbackChanged || effectValue == empty) {
                // Rebuilt whenever value or the callback changes, so the remembered effect always
                // carries the current pair.
                effectValue = new DisplayedProgressEffect(onDisplayedProgress, value);
                composerImpl.updateRememberedValue(effectValue);
            }
            ha1.c(composerImpl, (Function2) effectValue, boxedValue);

            Modifier fillMaxSize = androidx.compose.foundation.layout.d.f(modifier, 1.0f);
            MeasurePolicy measurePolicy = g20.c(ba.a, false);
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize = ph3.L(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition (inserting) a fresh node is created from the factory; on later
            // passes the existing node at this position is reused. Each startReusableNode here is
            // paired with an endNode further down in reverse nesting order, and the same
            // create-or-reuse and setter sequence repeats for every node below.
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The ComposeUiNode setters for measure policy, resolved composition locals, key hash
            // and modifier are applied in turn to the node just created or reused.
            qu4.m(composerImpl, setMeasurePolicy, measurePolicy);

            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            qu4.m(composerImpl, setLocalMap, localMap);

            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only when inserting or when the hash differs from the
            // remembered value, so an unchanged hash costs no write on recomposition.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                qf1.q(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }

            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            qu4.m(composerImpl, setModifier, materialize);

            // Emitted first among the root's children, ahead of the bar, the slider-style control
            // and the content column.
            Painter painterResource = o75.Q(R.drawable.ic_player_bar_background, 6, composerImpl);
            Modifier modifierCompanion = Modifier.Companion;
            ImageKt.Image(
                    painterResource, null,
                    androidx.compose.foundation.layout.d.p(
                            androidx.compose.foundation.layout.a.g(modifierCompanion, backgroundOffsetX, backgroundOffsetY),
                            backgroundWidth, backgroundHeight),
                    null, null, 0.0f, null, composerImpl, 48, 120);

            Modifier progressWidth = androidx.compose.foundation.layout.d.f(modifierCompanion, 0.85f);
            float progressBarHeight = LayoutDimens.progressBarHeight;
            Modifier background = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.h(progressWidth, progressBarHeight),
                    DrawConstants.progressTrackColor, RectangleShapeKt.getRectangleShape());
            androidx.compose.foundation.layout.b boxScopeInstance = androidx.compose.foundation.layout.b.a;
            Alignment alignment = ba.b;
            g20.a(boxScopeInstance.a(background, alignment), composerImpl, 0);

            Modifier sliderModifier = androidx.compose.foundation.layout.a.h(
                    boxScopeInstance.a(
                            androidx.compose.foundation.layout.d.h(
                                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                                    LayoutDimens.sliderHeight),
                            alignment),
                    0.0f, progressBarHeight, 1);

            int defaultsMarker = ip4.a;
            // Thumb and active track get one colour and the inactive track another, and the
            // disabled variants repeat the same pair, so a disabled control looks like an enabled
            // one; all tick colours share vd0.j.
            long thumbColor = fd.c(4294098752L);
            long activeTrackColor = fd.c(4294098752L);
            long inactiveTrackColor = fd.b(452984831);
            long disabledThumbColor = fd.c(4294098752L);
            long disabledActiveTrackColor = fd.c(4294098752L);
            long disabledInactiveTrackColor = fd.b(452984831);
            long unspecified = vd0.j;

            gp4 defaultColors = ip4.a((ColorScheme) composerImpl.consume(ae0.a));

            // Any colour equal to 16L is replaced by the matching field of the defaults derived
            // from the ColorScheme; each of the ten colours is resolved this way before gp4 is
            // built.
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

            // Built once and never rebuilt: it captures only the three remembered states, whose
            // objects do not change across compositions.
            Object valueChangeValue = composerImpl.rememberedValue();
            if (valueChangeValue == empty) {
                valueChangeValue = new SliderValueChange(sliderState, pendingSeekState, draggingState);
                composerImpl.updateRememberedValue(valueChangeValue);
            }
            Function1 onValueChange = (Function1) valueChangeValue;

            // seekBits equals 67108864 only when onSeek's slot reports 'changed'; the SeekHandler
            // is rebuilt then or when value moves, so it always holds the current position and
            // callback.
            boolean valueChanged = composerImpl.changed(value);
            int seekBits = dirty & 0xe000000;
            boolean seekChanged = valueChanged | seekBits == 67108864;
            Object finishedValue = composerImpl.rememberedValue();
            if (seekChanged || finishedValue == empty) {
                finishedValue = new SeekHandler(value, onSeek, pendingSeekState, draggingState);
                composerImpl.updateRememberedValue(finishedValue);
            }
            // The control is given value rather than raw progress, so a pending seek target or an
            // in-progress drag position is what it shows.
            qp4.a(
                    value, onValueChange, sliderModifier,
                    false, (Function0) finishedValue,
                    sliderColors, null,
                    fd.b, fd.c,
                    null, composerImpl, 905969712);

            Modifier padding = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                    0.0f, 2.0f + progressBarHeight, 1);

            Arrangement.Vertical arrangement = gr.c;
            Alignment.Horizontal horizontalAlignment = ba.m;
            MeasurePolicy measurePolicy2 = he0.a(arrangement, horizontalAlignment, composerImpl, 0);
            int compoundKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = ph3.L(composerImpl, padding);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy2);
            qu4.m(composerImpl, setLocalMap, localMap2);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash2)) {
                qf1.q(compoundKeyHash2, composerImpl, compoundKeyHash2, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize2);
            // Row height is itemHeight minus itemHeightInset minus progressBarHeight; for example
            // 72, 8 and 4 would leave 60.
            Modifier rowSize = androidx.compose.foundation.layout.d.h(
                    androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0f),
                    itemHeight - LayoutDimens.itemHeightInset - progressBarHeight);
            float horizontalPadding = LayoutDimens.horizontalPadding;
            Modifier padding2 = androidx.compose.foundation.layout.a.l(rowSize, horizontalPadding, 0.0f, 2);

            Arrangement.Horizontal startArrangement = gr.a;
            Alignment.Vertical centerVertically = ba.k;
            MeasurePolicy measurePolicy3 = za4.a(startArrangement, centerVertically, composerImpl, 48);
            int compoundKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize3 = ph3.L(composerImpl, padding2);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy3);
            qu4.m(composerImpl, setLocalMap, localMap3);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash3)) {
                qf1.q(compoundKeyHash3, composerImpl, compoundKeyHash3, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize3);
            Modifier border = androidx.compose.foundation.layout.a.h(
                    androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.c(modifierCompanion), artworkSize),
                    0.0f, LayoutDimens.artworkBottomPadding, 1);

            Object interactionValue = composerImpl.rememberedValue();
            // A fresh interaction source is obtained only while the slot is empty; after that the
            // remembered one is reused.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? qf1.e(composerImpl) : interactionValue);
            // (dirty & 0x1c00) == 2048 means onPlayClick's slot reports 'changed'; the ClickAction
            // is then rebuilt so the newest callback is used.
            int playClickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object playClickValue = composerImpl.rememberedValue();
            if (playClickChanged != 0 || playClickValue == empty) {
                playClickValue = new ClickAction(1, onPlayClick);
                composerImpl.updateRememberedValue(playClickValue);
            }
            Modifier clickableArtwork = androidx.compose.foundation.a.d(
                    border, interactionSource, null, false, null, (Function0) playClickValue, 28);

            Alignment boxAlignment = ba.e;
            MeasurePolicy boxMeasurePolicy = g20.c(boxAlignment, false);
            int compoundKeyHash4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap4 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize4 = ph3.L(composerImpl, clickableArtwork);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            qu4.m(composerImpl, setLocalMap, localMap4);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash4)) {
                qf1.q(compoundKeyHash4, composerImpl, compoundKeyHash4, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize4);

            // The cover request is built from the context and the track, with the
            // cover_placeholder painter supplied to gu0.f alongside it.
            ImageRequest requestConfig = qu4.h(context, track);
            Painter painterResource2 = o75.Q(R.drawable.cover_placeholder, 6, composerImpl);

            gu0.f(
                    requestConfig,
                    StringResources_androidKt.stringResource(R.string.cover_description, composerImpl, 0),
                    imageLoader,
                    androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f),
                    null, painterResource2, null, null, composerImpl, 3072, 48, 30672);

            // This node, sized by overlaySize, holds either the loading indicator or the play or
            // pause icon.
            Modifier bottomDimOverlay = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.o(modifierCompanion, overlaySize),
                    vd0.b(vd0.b, 0.25f), ta4.a);

            MeasurePolicy boxMeasurePolicy2 = g20.c(boxAlignment, false);
            int compoundKeyHash5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap5 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize5 = ph3.L(composerImpl, bottomDimOverlay);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
            qu4.m(composerImpl, setLocalMap, localMap5);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash5)) {
                qf1.q(compoundKeyHash5, composerImpl, compoundKeyHash5, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize5);
            // isLoading takes priority: while true no play or pause icon is emitted, whatever
            // isPlaying says. The two branches use distinct replace-group keys so the composer
            // treats them as different content when isLoading flips.
            if (isLoading) {
                composerImpl.startReplaceGroup(1224156680);
                ScopeRunner.LoadingIndicator(
                        androidx.compose.foundation.layout.d.o(modifierCompanion, playIconSize),
                        composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1224284431);
                Painter painterResource3 = o75.Q(isPlaying ? R.drawable.ic_player_pause : R.drawable.ic_player_play, 0, composerImpl);
                int groupKey;
                int descriptionRes;
                // Both the icon and its content description follow isPlaying: pause resources
                // while playing, play resources otherwise.
                if (isPlaying) {
                    groupKey = 1009331311;
                    descriptionRes = R.string.player_pause;
                } else {
                    groupKey = 1009332654;
                    descriptionRes = R.string.player_play;
                }

                String stringResource = kk2.p(composerImpl, groupKey, descriptionRes, composerImpl, false);
                long iconTint = vd0.f;
                p02.b(
                        painterResource3, stringResource,
                        androidx.compose.foundation.layout.d.o(modifierCompanion, playIconSize),
                        iconTint, composerImpl, 3072);

                composerImpl.endReplaceGroup();
            }

            // Closes the overlay node; the badge below is therefore a child of the cover node, not
            // of the overlay.
            composerImpl.endNode();
            Number type = track.getType();
            // A null type emits only an empty replace group, so nothing is shown but the group
            // sequence stays balanced.
            if (type == null) {
                composerImpl.startReplaceGroup(-1878989777);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1878989776);
                long longValue = type.longValue();
                // The format badge is shown only for these track types
                if (longValue != 324881L && longValue != 323893L && longValue != 395594L && longValue != 324886L
                        && longValue != 323892L && longValue != 324885L) {
                    composerImpl.startReplaceGroup(-776668368);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-763006482);
                    // The badge is scaled to 0.5 in compact mode and 0.6 otherwise, and shifted by
                    // horizontalPadding combined with the formatBadgeOffset constants.
                    Modifier alignedFormat = androidx.compose.ui.graphics.a.c(
                            androidx.compose.foundation.layout.a.g(boxScopeInstance.a(modifierCompanion, ba.c),
                                    -horizontalPadding + LayoutDimens.formatBadgeOffsetX,
                                    horizontalPadding - LayoutDimens.formatBadgeOffsetY),
                            isCompact ? 0.5f : 0.6f, isCompact ? 0.5f : 0.6f, 0.0f, 0.0f,
                            s95.b, null, 523260);

                    // The raw type code is passed through to priceLabel unchanged.
                    BadgeComposables.priceLabel(0.0f, 0, 12, longValue, 0L, composerImpl, alignedFormat);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endReplaceGroup();
            }

            // Closes the cover node; the spacer and info column follow as its siblings in the row.
            composerImpl.endNode();
            SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(modifierCompanion, artworkSpacing), composerImpl, 0);

            Modifier infoArea = androidx.compose.foundation.layout.d.b(bb4.a(modifierCompanion, 1.0f), 1.0f);

            Object infoInteractionValue = composerImpl.rememberedValue();
            MutableInteractionSource infoInteractionSource = (MutableInteractionSource) (infoInteractionValue == empty ? qf1.e(composerImpl) : infoInteractionValue);
            // (dirty & 0x70000) == 131072 means onInfoClick changed, which rebuilds its
            // ClickAction.
            int infoClickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object infoClickValue = composerImpl.rememberedValue();
            if (infoClickChanged != 0 || infoClickValue == empty) {
                infoClickValue = new ClickAction(2, onInfoClick);
                composerImpl.updateRememberedValue(infoClickValue);
            }
            Modifier clickableInfo = androidx.compose.foundation.a.d(
                    infoArea, infoInteractionSource, null, false, null, (Function0) infoClickValue, 28);

            // The drag handler is rebuilt when value moves or when onSeek, onSwipeRight
            // ((dirty1WithModifier & 0xe) == 4) or onSwipeLeft ((dirty & 0x70000000) == 536870912)
            // reports 'changed'. As above, | rather than || keeps changed(value) running every
            // pass; each changed(value) call in this method consumes its own slot, so their count
            // and order must stay fixed.
            boolean dragChanged = composerImpl.changed(value)
                    | seekBits == 67108864
                    | (dirty1WithModifier & 0xe) == 4
                    | (dirty & 0x70000000) == 536870912;

            Object dragValue = composerImpl.rememberedValue();
            if (dragChanged || dragValue == empty) {
                // It is handed the same three state objects as the slider callbacks, so all of
                // them share one pending, dragging and slider state.
                SeekDragHandler dragHandler = new SeekDragHandler(
                        sliderState, draggingState, value,
                        onSeek, onSwipeRight, pendingSeekState, onSwipeLeft);
                composerImpl.updateRememberedValue(dragHandler);
                dragValue = dragHandler;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) dragValue;
            Modifier pointerInput = bx4.a(clickableInfo, Unit.INSTANCE, handler);

            MeasurePolicy measurePolicy4 = he0.a(gr.d, horizontalAlignment, composerImpl, 6);
            int compoundKeyHash6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap6 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize6 = ph3.L(composerImpl, pointerInput);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy4);
            qu4.m(composerImpl, setLocalMap, localMap6);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash6)) {
                qf1.q(compoundKeyHash6, composerImpl, compoundKeyHash6, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize6);

            // The title uses the compact-or-regular font size and line height chosen earlier, at
            // W500 weight.
            r35.b(
                    track.getDisplayTitle(), null, vd0.f, titleFontSize, FontWeight.Companion.getW500(), 0L, null, null,
                    titleLineHeight, 2, false, 1, 0, null, null, composerImpl, 196992, 3120, 119762);

            SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(modifierCompanion, titleSpacing), composerImpl, 0);
            MeasurePolicy measurePolicy5 = za4.a(startArrangement, centerVertically, composerImpl, 48);
            int compoundKeyHash7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap7 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize7 = ph3.L(composerImpl, modifierCompanion);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            qu4.m(composerImpl, setMeasurePolicy, measurePolicy5);
            qu4.m(composerImpl, setLocalMap, localMap7);

            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash7)) {
                qf1.q(compoundKeyHash7, composerImpl, compoundKeyHash7, setCompositeKeyHash);
            }

            qu4.m(composerImpl, setModifier, materialize7);
            // A VIP author gets a badge and trailing spacer ahead of the TrackInfoLambda content;
            // the else branch opens an empty group under a key that the pro-badge check reuses.
            Author author = track.getAuthor();
            if (author != null && author.isVipUser()) {
                composerImpl.startReplaceGroup(745513479);
                BadgeComposables.vipBadge(0, 1, composerImpl, null);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.badgeSpacing), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(725575209);
            }

            composerImpl.endReplaceGroup();
            ProvidableCompositionLocal contentColorLocal = sm0.a;
            long subtitleColor = DrawConstants.subtitleColor;

            // The TrackInfoLambda content, built from the track and the chosen font size and line
            // height, runs with DrawConstants.subtitleColor provided through sm0.a.
            o75.k(
                    contentColorLocal.provides(Colors.box(subtitleColor)),
                    ComposableLambdaKt.rememberComposableLambda(-283653767, true, new TrackInfoLambda(track, subtitleFontSize, subtitleLineHeight), composerImpl, 0),
                    composerImpl, 56);
            // A pro author gets a leading spacer and badge after that content; an author that is
            // both VIP and pro shows both badges.
            Author proAuthor = track.getAuthor();
            if (proAuthor != null && proAuthor.isProUser()) {
                composerImpl.startReplaceGroup(746540199);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.r(modifierCompanion, LayoutDimens.badgeSpacing), composerImpl, 0);
                BadgeComposables.proBadge(0, 1, composerImpl, null);
            } else {
                composerImpl.startReplaceGroup(725575209);
            }

            composerImpl.endReplaceGroup();
            // Closes the badge and subtitle row.
            composerImpl.endNode();
            // Only the regular layout adds a bottom spacer of titleSpacing under that row.
            if (!isCompact) {
                composerImpl.startReplaceGroup(549411489);
                SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(modifierCompanion, LayoutDimens.titleSpacing), composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(528200173);
            }

            composerImpl.endReplaceGroup();
            // Remaining nodes close innermost first: info column, content row, outer column and
            // finally the root, matching the order they were opened.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }

        // The composer returns a scope when this group may need recomposing on its own, and null
        // when there is nothing to register; the TrackItemLambda set there carries every argument,
        // plus changed and changed1 as received, so the scope can be re-run with the same inputs.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            TrackItemLambda trackItemLambda = new TrackItemLambda(
                    track, isPlaying, progress, onPlayClick, secondaryAction, onInfoClick,
                    tertiaryAction, quaternaryAction, onSeek, onSwipeLeft,
                    onSwipeRight, onDisplayedProgress, isLoading, isCompact, modifier, changed, changed1);
            endRestartGroup.updateScope(trackItemLambda);
        }
    }
}
