/*
 * Lays out a track details screen inside box constraints. When constraints.b() is at or below
 * compactWidthThreshold it emits a single TrackRow. Otherwise it emits a scrolling column with a
 * header row (cover gesture area plus an info column), followed by a stats row. After either
 * branch it overlays three buttons along the top. Every track, flag and callback it draws comes
 * from the constructor, and the composer's remembered slots keep the toggle and share lambdas
 * alive between recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import ru.dj.android.data.model.Track;

/**
 * A composable slot invoked with a box-constraints scope, a composer and an int of changed flags;
 * it returns Unit whether it emits content or skips.
 */
public final class TrackDetailsLambda implements ComposableSlot {
    public final boolean isExpanded;
    public final float height;
    public final Function1 onShare;
    public final Function1 onClick;
    public final float width;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function1 onSkip;
    public final boolean isPlaying;
    public final boolean isLoading;
    public final Function0 onSeek;
    public final Function0 onRepeat;
    public final Function0 onShuffle;
    public final Function1 onMore;
    public final Function0 onLike;
    /**
     * Read on each pass as the expanded flag; it is also handed to StateToggleLambda, whose
     * instance becomes the onToggle callback.
     */
    public final BooleanState colors;
    public final ChartDetailsState typography;
    public final Track track;
    public final List tracks;
    public final Track selectedTrack;
    public final ListFlowSource player;
    /**
     * Checked against selectedTrack's id to produce the liked flag given to TrackRow and
     * PlayerControls.
     */
    public final Set trackIds;
    public final Function0 cover;
    public final Function0 title;
    public final Function0 subtitle;

    public TrackDetailsLambda(Track track, List tracks, Track selectedTrack, ListFlowSource player, Function1 onClick, float width, Function0 onPlay, Function0 onPause, Function1 onSkip, boolean isPlaying, boolean isLoading, Function0 onSeek, Function0 onRepeat, Function0 onShuffle, Function1 onMore, Set trackIds, Function0 onLike, Function1 onShare, Function0 cover, boolean isExpanded, Function0 title, Function0 subtitle, float height, BooleanState colors, ChartDetailsState typography) {
        this.track = track;
        this.tracks = tracks;
        this.selectedTrack = selectedTrack;
        this.player = player;
        this.onClick = onClick;
        this.width = width;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSkip = onSkip;
        this.isPlaying = isPlaying;
        this.isLoading = isLoading;
        this.onSeek = onSeek;
        this.onRepeat = onRepeat;
        this.onShuffle = onShuffle;
        this.onMore = onMore;
        this.trackIds = trackIds;
        this.onLike = onLike;
        this.onShare = onShare;
        this.cover = cover;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.height = height;
        this.colors = colors;
        this.typography = typography;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxConstraintsScope scope = (BoxConstraintsScope) obj;
        UiComposer composer = (UiComposer) obj2;
        // The scope's bits sit in bits 1 to 3 of changed and the force bit in bit 0; changed & 14
        // later forwards the scope bits to Separator.
        int changed = (Integer) obj3;
        // When neither bit of mask 6 is set, the caller has not said whether scope changed. The
        // composer is then asked, and 4 (changed) or 2 (same) is recorded.
        if ((changed & 6) == 0) {
            changed |= ((UiComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // shouldRun is false only when the bits under mask 0x13 equal 18, meaning scope is known
        // unchanged, bit 4 is set and the force bit is clear.
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When shouldExecute refuses, skipToGroupEnd leaves the previously emitted content in
        // place.
        if (composerImpl.shouldExecute(force, shouldRun)) {
            androidx.compose.foundation.layout.c constraints = (androidx.compose.foundation.layout.c) scope;
            // Narrow screens get the compact single-row layout.
            boolean compact = Float.compare(constraints.b(), LayoutDimens.compactWidthThreshold) <= 0;
            float topPadding = compact ? LayoutDimens.compactTopPadding : LayoutDimens.regularTopPadding;
            // In compact mode, overlay icons shrink to 82% and buttons to 68% of their regular
            // size, and the smaller compact top padding is used.
            float iconScale = compact ? 0.82f : 1.0f;
            float buttonScale = compact ? 0.68f : 1.0f;
            // The wide-layout cover size is derived as 34% of b(), capped by heightLimit, then
            // floored at minCoverSize. For example, with b() at 400 and c() at 300, the cover
            // starts at 136 and heightLimit at 96, so the cover becomes 96, or maxCoverSize if
            // that is smaller.
            DpValue coverSize = new DpValue(constraints.b() * 0.34f);
            DpValue heightLimit = new DpValue(constraints.c() * 0.32f);
            DpValue maxCover = new DpValue(LayoutDimens.maxCoverSize);
            // heightLimit is first capped at maxCoverSize, so a tall box cannot push the cover
            // past it.
            if (heightLimit.compareTo(maxCover) > 0) {
                heightLimit = maxCover;
            }
            if (coverSize.compareTo(heightLimit) > 0) {
                coverSize = heightLimit;
            }
            // The floor is applied last, so minCoverSize wins even when it is larger than
            // heightLimit. clampedCover is read only by the wide branch.
            DpValue minCover = new DpValue(LayoutDimens.minCoverSize);
            DpValue clampedCover = coverSize.compareTo(minCover) < 0 ? minCover : coverSize;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            EmptyValue empty = ValueKind.EMPTY;
            if (compact) {
                // Each branch uses its own replace-group key, so the composer swaps the whole
                // subtree when compact changes.
                composerImpl.startReplaceGroup(2147263241);
                // The row cover is 30% of b(), kept between compactCoverMinSize and
                // compactCoverMaxSize; for example, a b() of 300 gives 90 when that lies within
                // those bounds.
                DpValue scaledCover = new DpValue(constraints.b() * 0.3f);
                DpValue lowerBound = new DpValue(LayoutDimens.compactCoverMinSize);
                float rowCoverSize = ((DpValue) RangeUtils.coerceIn(scaledCover, lowerBound, new DpValue(LayoutDimens.compactCoverMaxSize))).value;
                boolean expanded = (Boolean) this.colors.getValue();
                // The toggle is built only when the slot still holds the EMPTY marker, which
                // happens on the first composition; afterwards the stored instance is reused as it
                // is.
                Object toggle = composerImpl.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggleLambda(this.colors, 3);
                    composerImpl.updateRememberedValue(toggle);
                }
                Function1 onToggle = (Function1) toggle;
                boolean liked = this.trackIds.contains(this.selectedTrack.getId());
                // The non-short-circuit | means both comparisons are always evaluated. The share
                // lambda is rebuilt when onShare or selectedTrack has changed, or when the slot is
                // empty.
                boolean invalid = composerImpl.changed(this.onShare) | composerImpl.changedInstance(this.selectedTrack);
                Object shareAction = composerImpl.rememberedValue();
                if (invalid || shareAction == empty) {
                    shareAction = new TrackClickLambda(this.onShare, this.selectedTrack, 1);
                    composerImpl.updateRememberedValue(shareAction);
                }
                int stable = Track.$stable;
                // TrackRow receives rowCoverSize instead of clampedCover, together with the liked
                // flag and the remembered toggle and share lambdas.
                TrackComposables.TrackRow(this.track, this.tracks, this.selectedTrack, this.player, rowCoverSize, expanded, onToggle, this.onClick, this.width, this.onPlay, this.onPause, this.onSkip, this.isPlaying, this.isLoading, this.onSeek, this.onRepeat, this.onShuffle, this.onMore, liked, this.onLike, (Function0) shareAction, composerImpl, 0x180000 | stable | stable << 6);
                // Closes the compact replace group.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2146218938);
                // The outer column modifier starts as d.d(companion, 1.0f). It is made vertically
                // scrollable with a remembered scroll state, then padded by the system bar insets
                // and the content paddings, in that order.
                UiModifier scrolled = ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.d.d(companion, 1.0f), ScrollModifiers.rememberScrollState(composerImpl), true);
                WeakHashMap insetViews = WindowInsetsHolder.VIEW_MAP;
                UiModifier insetsPadded = InsetsModifiers.windowInsetsPadding(scrolled, LayoutPrimitives.currentInsets(composerImpl).systemBars);
                float horizontalPadding = LayoutDimens.contentHorizontalPadding;
                UiModifier padded = androidx.compose.foundation.layout.a.m(insetsPadded, horizontalPadding, LayoutDimens.contentTopPadding, horizontalPadding, LayoutDimens.contentBottomPadding);
                HorizontalAlignment start = Alignments.START;
                VerticalArrangement top = Arrangements.TOP;
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composerImpl, 0);
                // The key hash, current locals and materialized modifier are read before the node
                // starts and applied to it once it exists.
                int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap locals = composerImpl.currentLocals();
                UiModifier columnModifier = AnimationSpecsKt.materialize(composerImpl, padded);
                ComposeNodeHolder.COMPANION.getClass();
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                // Every layout node below follows the same steps: start a reusable node, create it
                // when inserting or reuse the existing one, then set the measure policy, locals,
                // key hash and modifier. A matching end(true) closes it.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
                Function2 setLocals = NodeSetters.SET_LOCALS;
                NodeUpdater.set(composerImpl, setLocals, locals);
                Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                // The key hash is written only on insertion or when the remembered value differs
                // from it.
                if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Errors.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                Function2 setModifier = NodeSetters.SET_MODIFIER;
                NodeUpdater.set(composerImpl, setModifier, columnModifier);
                UiModifier fullWidth = androidx.compose.foundation.layout.d.f(companion, 1.0f);
                float headerExtraHeight = LayoutDimens.headerExtraHeight;
                float coverValue = clampedCover.value;
                HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                // The header row height is headerExtraHeight plus clampedCover, passed through d.s
                // with maxHeaderHeight and centred horizontally. For example, a cover of 96 adds
                // 96 to headerExtraHeight.
                UiModifier rowModifier = androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.d.h(fullWidth, headerExtraHeight + coverValue), 0.0f, LayoutDimens.maxHeaderHeight, 1).then(new HorizontalAlignElement(centerHorizontally));
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.CENTER_VERTICALLY, composerImpl, 48);
                int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap rowLocals = composerImpl.currentLocals();
                UiModifier rowMaterialized = AnimationSpecsKt.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocals, rowLocals);
                if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    Errors.updateKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                // The weights 0.42 and 0.58 split the row's remaining width between the cover box
                // and the info column, after the fixed infoSpacing spacer takes its share.
                UiModifier coverModifier = RowWeights.weight(companion, 0.42f);
                LayoutMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
                int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap boxLocals = composerImpl.currentLocals();
                UiModifier boxMaterialized = AnimationSpecsKt.materialize(composerImpl, coverModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
                NodeUpdater.set(composerImpl, setLocals, boxLocals);
                if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    Errors.updateKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, boxMaterialized);
                // This toggle uses StateToggleLambda tag 4 and lives in its own remembered slot,
                // separate from the compact branch's.
                boolean expanded = (Boolean) this.colors.getValue();
                Object toggle = composerImpl.rememberedValue();
                if (toggle == empty) {
                    toggle = new StateToggleLambda(this.colors, 4);
                    composerImpl.updateRememberedValue(toggle);
                }
                Function1 onToggle = (Function1) toggle;
                int stable = Track.$stable;
                // The gesture area takes clampedCover's value as its size, plus the same expanded
                // flag and toggle pattern the compact row uses.
                TrackComposables.TrackGestureArea(this.tracks, this.track, this.player, coverValue, expanded, onToggle, this.onClick, composerImpl, stable << 3 | 0x30000);
                // Closes the cover box node.
                composerImpl.end(true);
                LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.d.r(companion, LayoutDimens.infoSpacing));
                UiModifier infoModifier = androidx.compose.foundation.layout.d.b(RowWeights.weight(companion, 0.58f), 1.0f);
                ColumnMeasurePolicy infoPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally, composerImpl, 48);
                int infoKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValueMap infoLocals = composerImpl.currentLocals();
                UiModifier infoMaterialized = AnimationSpecsKt.materialize(composerImpl, infoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
                NodeUpdater.set(composerImpl, setLocals, infoLocals);
                if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), infoKeyHash)) {
                    Errors.updateKeyHash(infoKeyHash, composerImpl, infoKeyHash, setKeyHash);
                }
                NodeUpdater.set(composerImpl, setModifier, infoMaterialized);
                // The weighted spacers of 3 and 1 split the column's free vertical space 3:1 above
                // and below the meta info, which pushes it toward the lower part.
                LayoutPrimitives.spacer(composerImpl, ColumnWeights.weight(companion, 3.0f));
                TrackComposables.TrackMetaInfo(this.selectedTrack, false, composerImpl, stable, 2);
                LayoutPrimitives.spacer(composerImpl, ColumnWeights.weight(companion, 1.0f));
                TrackComposables.ProgressSlider(this.selectedTrack, this.width, false, this.onPlay, this.onPause, this.onSkip, composerImpl, stable, 4);
                LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.controlsSpacing));
                // The liked flag is recomputed inline from trackIds, the same way as in the
                // compact branch.
                TrackComposables.PlayerControls(this.selectedTrack, this.isPlaying, this.isLoading, this.onSeek, this.onRepeat, this.onShuffle, this.onMore, this.trackIds.contains(this.selectedTrack.getId()), false, composerImpl, stable, 256);
                // The first end closes the info column and the second closes the header row.
                composerImpl.end(true);
                composerImpl.end(true);
                LayoutPrimitives.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.statsSpacing));
                // Same rebuild rule as the compact share lambda, but built with tag 2.
                boolean invalid = composerImpl.changed(this.onShare) | composerImpl.changedInstance(this.selectedTrack);
                Object shareAction = composerImpl.rememberedValue();
                if (invalid || shareAction == empty) {
                    shareAction = new TrackClickLambda(this.onShare, this.selectedTrack, 2);
                    composerImpl.updateRememberedValue(shareAction);
                }
                TrackComposables.TrackStatsRow(this.selectedTrack, this.onLike, (Function0) shareAction, false, composerImpl, stable, 8);
                // Closes the outer scrolling column, then the wide replace group.
                composerImpl.end(true);
                composerImpl.end(false);
            }
            // The overlay buttons are emitted after either branch, so they sit over the content.
            // Each is aligned through constraints.a (top-start, top-centre, top-end) and offset
            // down by topPadding.
            UiModifier backModifier = androidx.compose.foundation.layout.d.o(androidx.compose.foundation.layout.a.n(constraints.a(companion, Alignments.TOP_START), LayoutDimens.backButtonStartPadding, topPadding, 0.0f, 0.0f, 12), LayoutDimens.backButtonSize);
            ComposableLambdaHolder backIcon = KeyEventUtils.composableLambda(326644750, new ScaledIconContent(this.typography, iconScale), composerImpl);
            MediaTypes.iconButton(this.cover, backModifier, false, null, backIcon, composerImpl, 196608, 28);
            // Button and icon sizes scale with buttonScale; in compact mode the button is 68% of
            // iconButtonSize.
            float stateButtonSize = LayoutDimens.iconButtonSize * buttonScale;
            float stateIconSize = LayoutDimens.iconButtonIconSize * buttonScale;
            UiModifier stateModifier = androidx.compose.foundation.layout.a.n(constraints.a(companion, Alignments.TOP_CENTER), 0.0f, topPadding, 0.0f, 0.0f, 13);
            PlayerScreens.StateIconButton(this.isExpanded, this.title, stateButtonSize, stateIconSize, stateModifier, composerImpl, 0, 0);
            UiModifier menuModifier = androidx.compose.foundation.layout.a.n(constraints.a(companion, Alignments.TOP_END), 0.0f, topPadding, LayoutDimens.endPadding, 0.0f, 9);
            ComposableLambdaHolder menuIcon = KeyEventUtils.composableLambda(819369783, new ScaledSlotContent(iconScale, 6), composerImpl);
            MediaTypes.iconButton(this.subtitle, menuModifier, false, null, menuIcon, composerImpl, 196608, 28);
            // Separator receives the scope and only the scope's bits (mask 14) of changed.
            TrackComposables.Separator(scope, this.height, composerImpl, changed & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
