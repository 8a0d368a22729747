package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;
import ru.dj.android.data.model.Track;

/**
 * Screen body. A full-size box holds a column with the top bar, an optional message card, a
 * weighted pull-to-refresh list and the player controls.
 */
public final class PlayerScreenContent implements ComposableSlot {
    public final PagedSource viewModel;
    public final Function1 callback;
    public final BooleanStateFlow refreshingState;
    public final Function0 actionsCallback;
    public final BooleanStateFlow messageState;
    public final BooleanStateFlow listContentState;
    public final BooleanState listToggleState;
    public final boolean listEnabled;
    public final List listItems;
    public final boolean listOption;
    public final BooleanStateFlow playerState;
    public final BooleanStateFlow idSetState;
    public final BooleanState trackProgressState;
    public final Function1 onItemClick;
    public final BooleanStateFlow playbackProgressState;
    public final BooleanState highQualityState;

    public PlayerScreenContent(PagedSource viewModel, Function1 callback, BooleanState refreshingState, Function0 actionsCallback, BooleanState messageState, BooleanState listContentState, BooleanState listToggleState, boolean listEnabled, List listItems, boolean listOption, BooleanState playerState, BooleanState idSetState, BooleanState trackProgressState, Function1 onItemClick, BooleanState playbackProgressState, BooleanState highQualityState) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.refreshingState = refreshingState;
        this.actionsCallback = actionsCallback;
        this.messageState = messageState;
        this.listContentState = listContentState;
        this.listToggleState = listToggleState;
        this.listEnabled = listEnabled;
        this.listItems = listItems;
        this.listOption = listOption;
        this.playerState = playerState;
        this.idSetState = idSetState;
        this.trackProgressState = trackProgressState;
        this.onItemClick = onItemClick;
        this.playbackProgressState = playbackProgressState;
        this.highQualityState = highQualityState;
    }

    @Override
    public final Object invoke(Object navigationArg, Object composerArg, Object changedArg) {
        Function0 onNavigationClick = (Function0) navigationArg;
        oi0 composer = (oi0) composerArg;
        int changed = (Integer) changedArg;
        // When the caller passed no change info for the navigation argument, it is compared here:
        // 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= ((vi0) composer).h(onNavigationClick) ? 4 : 2;
        }
        // False only when the masked bits equal 18: argument reported unchanged, bit 0x10 set and
        // bit 0x1 clear.
        boolean shouldCompose = (changed & 0x13) != 18;
        int changedBit = changed & 1;
        vi0 composerImpl = (vi0) composer;
        if (composerImpl.R(changedBit, shouldCompose)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            hw2 rootModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            l00 boxAlignment = AlignmentDefaults.a;
            wq2 rootPolicy = BoxPolicies.c(boxAlignment, false);
            int rootKeyHash = Long.hashCode(composerImpl.T);
            hk3 rootLocals = composerImpl.l();
            hw2 rootMaterialized = AnimationSpecsKt.L(composerImpl, rootModifier);
            ConstructorNode constructor = UiNodeCompanion.b;
            // The same sequence creates or reuses each layout node (root, column, box): policy,
            // locals, key hash, then modifier.
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            Setter setPolicy = UiNodeCompanion.f;
            NodeUpdater.m(composerImpl, setPolicy, rootPolicy);
            Setter setLocals = UiNodeCompanion.e;
            NodeUpdater.m(composerImpl, setLocals, rootLocals);
            Setter setKeyHash = UiNodeCompanion.g;
            // The key hash is written on the `S` path or when the stored value differs from
            // `rootKeyHash`. Otherwise the previous value is left as is.
            if (composerImpl.S || !q62.k(composerImpl.O(), Integer.valueOf(rootKeyHash))) {
                CompositeKeys.q(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            Setter setModifier = UiNodeCompanion.d;
            NodeUpdater.m(composerImpl, setModifier, rootMaterialized);
            hw2 columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), DrawConstants.b, CacheKeys.c);
            LayoutPolicy columnPolicy = ColumnPolicies.a(SpaceDistributor.spaceAroundHelper, AlignmentDefaults.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            hk3 columnLocals = composerImpl.l();
            hw2 columnMaterialized = AnimationSpecsKt.L(composerImpl, columnModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            NodeUpdater.m(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.m(composerImpl, setLocals, columnLocals);
            if (composerImpl.S || !q62.k(composerImpl.O(), Integer.valueOf(columnKeyHash))) {
                CompositeKeys.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdater.m(composerImpl, setModifier, columnMaterialized);
            TopBars.b(ListUtils.c, null, KeyEventUtils.W(842230875, new IconButtonContent(1, onNavigationClick), composerImpl), KeyEventUtils.W(1311155268, new ActionsContent(1, this.actionsCallback), composerImpl), TopBarSizes.a(64.0F, composerImpl), TopBarSizes.b(TopBarStyles.e(composerImpl), composerImpl), TopBarStyles.i(ColorValues.b, composerImpl), composerImpl, 3462);
            String message = (String) this.messageState.getValue();
            // The two branches pass distinct keys to `a0`, and the `p(false)` after the if runs in
            // both cases.
            if (message == null) {
                composerImpl.a0(-101991815);
            } else {
                composerImpl.a0(-101991814);
                bo5.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), LayoutDimens.L3), null, AlphaModifierKt.q(((ThemeColors) composerImpl.j(ColorLocals.a)).y, composerImpl, 0), null, KeyEventUtils.W(106134085, new TextContent(message, 2), composerImpl), composerImpl, 196614);
            }
            composerImpl.p(false);
            DragState listState = ListStates.a(composerImpl);
            fz0 density = (fz0) composerImpl.j(UiLocals.h);
            // Pull thresholds are converted with the current density. They key the connection
            // below, so a density change rebuilds it.
            float refreshOffset = density.h0(LayoutDimens.S3);
            float refreshDistance = density.h0(LayoutDimens.T3);
            float refreshLimit = density.h0(LayoutDimens.U3);
            Object rememberedOffset = composerImpl.O();
            ValueKind empty = ComposerSlots.a;
            // `ComposerSlots.a` marks an empty slot. The offset state is created once and then
            // reused on every later pass.
            if (rememberedOffset == empty) {
                rememberedOffset = new CacheUsageSource(0.0F);
                composerImpl.l0(rememberedOffset);
            }
            CacheSpaceSource offsetState = (CacheSpaceSource) rememberedOffset;
            Object rememberedPending = composerImpl.O();
            if (rememberedPending == empty) {
                rememberedPending = ChainCleanerBase.A(null);
                composerImpl.l0(rememberedPending);
            }
            BooleanState pendingState = (BooleanState) rememberedPending;
            Object rememberedDerived = composerImpl.O();
            if (rememberedDerived == empty) {
                rememberedDerived = DerivedStates.b(new ListStateCheck(listState, 0));
                composerImpl.l0(rememberedDerived);
            }
            BooleanStateFlow derivedState = (BooleanStateFlow) rememberedDerived;
            BooleanStateFlow refreshing = this.refreshingState;
            Boolean refreshingValue = (Boolean) refreshing.getValue();
            // FlingDecay is rebuilt only when thresholds change. So the refreshing flag and
            // refresh action reach it through state holders that always carry the latest values.
            BooleanState latestRefreshing = ChainCleanerBase.D(refreshingValue, composerImpl);
            PagedSource viewModel = this.viewModel;
            boolean refreshActionChanged = composerImpl.h(viewModel);
            Object rememberedRefreshAction = composerImpl.O();
            if (refreshActionChanged || rememberedRefreshAction == empty) {
                rememberedRefreshAction = new ViewModelAction(viewModel, 6);
                composerImpl.l0(rememberedRefreshAction);
            }
            BooleanState latestRefreshAction = ChainCleanerBase.D((Function0) rememberedRefreshAction, composerImpl);
            // `|` rather than `||` so all three comparisons run on every pass. The sequence of
            // checks must stay the same each time.
            boolean thresholdsChanged = composerImpl.c(refreshOffset) | composerImpl.c(refreshDistance) | composerImpl.c(refreshLimit);
            Object rememberedConnection = composerImpl.O();
            if (thresholdsChanged || rememberedConnection == empty) {
                // Installed below as the nested-scroll connection of the weighted box, so list
                // scroll events drive the pull offset.
                rememberedConnection = new FlingDecay(offsetState, pendingState, derivedState, latestRefreshing, refreshLimit, refreshDistance, latestRefreshAction, refreshOffset);
                composerImpl.l0(rememberedConnection);
            }
            FlingDecay flingDecay = (FlingDecay) rememberedConnection;
            Boolean refreshingKey = (Boolean) refreshing.getValue();
            // The refresh effect is keyed on the refreshing value and the offset (see the call
            // after it). It is recreated if the flow object or the offset changes.
            boolean refreshEffectChanged = composerImpl.f(refreshing) | composerImpl.c(refreshOffset);
            Object rememberedRefreshEffect = composerImpl.O();
            if (refreshEffectChanged || rememberedRefreshEffect == empty) {
                rememberedRefreshEffect = new PlaybackCacheCoroutine(refreshOffset, refreshing, pendingState, offsetState, null);
                composerImpl.l0(rememberedRefreshEffect);
            }
            RememberHelpers.rememberCallbackKeys(refreshingKey, Float.valueOf(refreshOffset), (TwoArgFunction) rememberedRefreshEffect, composerImpl);
            Boolean listStateFlag = listState.i.a();
            boolean listEffectChanged = composerImpl.f(listState) | composerImpl.h(viewModel);
            Object rememberedListEffect = composerImpl.O();
            if (listEffectChanged || rememberedListEffect == empty) {
                rememberedListEffect = new FlowMapper(listState, viewModel, null, 6);
                composerImpl.l0(rememberedListEffect);
            }
            RememberHelpers.rememberCallback(composerImpl, (TwoArgFunction) rememberedListEffect, listStateFlag);
            // Weight 1 with fill true lets the list box take the column height left after the top
            // bar and message.
            hw2 boxModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 1.0F), flingDecay, null);
            wq2 boxPolicy = BoxPolicies.c(boxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.T);
            hk3 boxLocals = composerImpl.l();
            hw2 boxMaterialized = AnimationSpecsKt.L(composerImpl, boxModifier);
            composerImpl.e0();
            if (composerImpl.S) {
                composerImpl.k(constructor);
            } else {
                composerImpl.o0();
            }
            NodeUpdater.m(composerImpl, setPolicy, boxPolicy);
            NodeUpdater.m(composerImpl, setLocals, boxLocals);
            if (composerImpl.S || !q62.k(composerImpl.O(), Integer.valueOf(boxKeyHash))) {
                CompositeKeys.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.m(composerImpl, setModifier, boxMaterialized);
            hw2 listBaseModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Object rememberedOffsetLambda = composerImpl.O();
            if (rememberedOffsetLambda == empty) {
                rememberedOffsetLambda = new OffsetLambda(offsetState, 0);
                composerImpl.l0(rememberedOffsetLambda);
            }
            // The list is offset by the remembered pull offset, which the connection and refresh
            // effect update.
            hw2 listModifier = androidx.compose.foundation.layout.a.f(listBaseModifier, (Function1) rememberedOffsetLambda);
            BooleanStateFlow playerState = this.playerState;
            // Extra bottom padding is derived from whether the mini player is visible and not
            // expanded.
            Padding contentPadding = androidx.compose.foundation.layout.a.b(YearsKt.z(((PlayerState2) playerState.getValue()).miniPlayerVisible && !((PlayerState2) playerState.getValue()).playerExpanded, 0.0F, composerImpl, 2), 7);
            // Every value captured by QueueListContent must appear here. A captured value left out
            // would leave the list content stale when it changes.
            boolean listChanged = composerImpl.f(this.listContentState) | composerImpl.f(this.listToggleState) | composerImpl.g(this.listEnabled) | composerImpl.h(this.listItems) | composerImpl.g(this.listOption) | composerImpl.f(playerState) | composerImpl.f(this.idSetState) | composerImpl.h(viewModel) | composerImpl.f(this.trackProgressState) | composerImpl.f(this.onItemClick);
            Object rememberedListContent = composerImpl.O();
            if (listChanged || rememberedListContent == empty) {
                rememberedListContent = new QueueListContent(this.listEnabled, this.listItems, this.listContentState, this.listToggleState, this.listOption, viewModel, playerState, this.onItemClick, this.idSetState, this.trackProgressState);
                composerImpl.l0(rememberedListContent);
            }
            qe2.a(0, 504, null, null, composerImpl, null, (Function1) rememberedListContent, listState, listModifier, null, contentPadding, false);
            boolean refreshingNow = (Boolean) refreshing.getValue();
            float offset = ((CacheUsageSource) offsetState).d();
            HomeScreenKt.drawProgressBar(refreshingNow, offset, androidx.compose.foundation.layout.b.a.a(modifierCompanion, AlignmentDefaults.b), composerImpl, 0);
            // These close the box and column nodes opened above. The `p(true)` after
            // PlayerControls closes the root.
            composerImpl.p(true);
            composerImpl.p(true);
            PlayerState2 currentState = (PlayerState2) playerState.getValue();
            BooleanStateFlow progressState = this.playbackProgressState;
            // Progress passed to the controls is 0 unless the duration is positive, so an unknown
            // duration never shows a partial bar.
            PlayerState2 displayState = PlayerState2.copy(currentState, false, false, null, null, null, null, null, 0, null, null, null, 0, null, ((PlaybackProgress) progressState.getValue()).getDurationMs() > 0L ? ((PlaybackProgress) progressState.getValue()).getProgress() : 0.0F, 0.0F, 0, 0, false, null, null, false, false, 4186111);
            boolean highQuality = (Boolean) this.highQualityState.getValue();
            boolean toggleChanged = composerImpl.h(viewModel);
            Object rememberedToggle = composerImpl.O();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new ReceiverActionLambda(0, viewModel, PagedSource.class, "toggleAudioQuality", "toggleAudioQuality()V", 0, 15);
                composerImpl.l0(rememberedToggle);
            }
            AudioQualityToggle audioQualityToggle = (AudioQualityToggle) rememberedToggle;
            Set ids = (Set) this.idSetState.getValue();
            Track track = ((PlayerState2) playerState.getValue()).currentTrack;
            String id;
            ChartDetailsState trackProgress;
            // With no current track or no id, a fresh `ChartDetailsState(3)` is shown instead of a
            // lookup.
            if (track != null && (id = track.getId()) != null) {
                trackProgress = ((DownloadManager) this.trackProgressState.getValue()).getTrackProgress(id);
            } else {
                trackProgress = new ChartDetailsState(3);
            }
            // Each handler is remembered per viewModel and rebuilt only when it changes. These
            // remember calls must keep their order on every pass.
            boolean action7Changed = composerImpl.h(viewModel);
            Object rememberedAction7 = composerImpl.O();
            if (action7Changed || rememberedAction7 == empty) {
                rememberedAction7 = new ViewModelAction(viewModel, 7);
                composerImpl.l0(rememberedAction7);
            }
            Function0 onAction7 = (Function0) rememberedAction7;
            boolean action8Changed = composerImpl.h(viewModel);
            Object rememberedAction8 = composerImpl.O();
            if (action8Changed || rememberedAction8 == empty) {
                rememberedAction8 = new ViewModelAction(viewModel, 8);
                composerImpl.l0(rememberedAction8);
            }
            Function0 onAction8 = (Function0) rememberedAction8;
            boolean action9Changed = composerImpl.h(viewModel);
            Object rememberedAction9 = composerImpl.O();
            if (action9Changed || rememberedAction9 == empty) {
                rememberedAction9 = new ViewModelAction(viewModel, 9);
                composerImpl.l0(rememberedAction9);
            }
            Function0 onAction9 = (Function0) rememberedAction9;
            boolean action10Changed = composerImpl.h(viewModel);
            Object rememberedAction10 = composerImpl.O();
            if (action10Changed || rememberedAction10 == empty) {
                rememberedAction10 = new ViewModelAction(viewModel, 10);
                composerImpl.l0(rememberedAction10);
            }
            Function0 onAction10 = (Function0) rememberedAction10;
            boolean action11Changed = composerImpl.h(viewModel);
            Object rememberedAction11 = composerImpl.O();
            if (action11Changed || rememberedAction11 == empty) {
                rememberedAction11 = new ViewModelAction(viewModel, 11);
                composerImpl.l0(rememberedAction11);
            }
            Function0 onAction11 = (Function0) rememberedAction11;
            boolean action12Changed = composerImpl.h(viewModel);
            Object rememberedAction12 = composerImpl.O();
            if (action12Changed || rememberedAction12 == empty) {
                rememberedAction12 = new ViewModelAction(viewModel, 12);
                composerImpl.l0(rememberedAction12);
            }
            Function0 onAction12 = (Function0) rememberedAction12;
            boolean action13Changed = composerImpl.h(viewModel);
            Object rememberedAction13 = composerImpl.O();
            if (action13Changed || rememberedAction13 == empty) {
                rememberedAction13 = new ViewModelAction(viewModel, 13);
                composerImpl.l0(rememberedAction13);
            }
            Function0 onAction13 = (Function0) rememberedAction13;
            boolean value0Changed = composerImpl.h(viewModel);
            Object rememberedValue0 = composerImpl.O();
            if (value0Changed || rememberedValue0 == empty) {
                rememberedValue0 = new ViewModelValueAction(viewModel, 0);
                composerImpl.l0(rememberedValue0);
            }
            Function1 onValue0 = (Function1) rememberedValue0;
            boolean action0Changed = composerImpl.h(viewModel);
            Object rememberedAction0 = composerImpl.O();
            if (action0Changed || rememberedAction0 == empty) {
                rememberedAction0 = new ViewModelAction(viewModel, 0);
                composerImpl.l0(rememberedAction0);
            }
            Function0 onAction0 = (Function0) rememberedAction0;
            boolean action1Changed = composerImpl.h(viewModel);
            Object rememberedAction1 = composerImpl.O();
            if (action1Changed || rememberedAction1 == empty) {
                rememberedAction1 = new ViewModelAction(viewModel, 1);
                composerImpl.l0(rememberedAction1);
            }
            Function0 onAction1 = (Function0) rememberedAction1;
            boolean action2Changed = composerImpl.h(viewModel);
            Object rememberedAction2 = composerImpl.O();
            if (action2Changed || rememberedAction2 == empty) {
                rememberedAction2 = new ViewModelAction(viewModel, 2);
                composerImpl.l0(rememberedAction2);
            }
            Function0 onAction2 = (Function0) rememberedAction2;
            boolean action3Changed = composerImpl.h(viewModel);
            Object rememberedAction3 = composerImpl.O();
            if (action3Changed || rememberedAction3 == empty) {
                rememberedAction3 = new ViewModelAction(viewModel, 3);
                composerImpl.l0(rememberedAction3);
            }
            Function0 onAction3 = (Function0) rememberedAction3;
            boolean value1Changed = composerImpl.h(viewModel);
            Object rememberedValue1 = composerImpl.O();
            if (value1Changed || rememberedValue1 == empty) {
                rememberedValue1 = new ViewModelValueAction(viewModel, 1);
                composerImpl.l0(rememberedValue1);
            }
            Function1 onValue1 = (Function1) rememberedValue1;
            boolean action4Changed = composerImpl.h(viewModel);
            Object rememberedAction4 = composerImpl.O();
            if (action4Changed || rememberedAction4 == empty) {
                rememberedAction4 = new ViewModelAction(viewModel, 4);
                composerImpl.l0(rememberedAction4);
            }
            Function0 onAction4 = (Function0) rememberedAction4;
            // Bound reference to `PagedSource.toggleAudioQuality`, recreated when viewModel
            // changes.
            Function0 onToggleQuality = (Function0) audioQualityToggle;
            Function1 callback = this.callback;
            boolean callbackChanged = composerImpl.f(callback);
            Object rememberedCallback = composerImpl.O();
            if (callbackChanged || rememberedCallback == empty) {
                // Rebuilt only when the callback instance changes.
                rememberedCallback = new CallbackAdapter(callback, 1);
                composerImpl.l0(rememberedCallback);
            }
            Function1 onCallback = (Function1) rememberedCallback;
            boolean action5Changed = composerImpl.h(viewModel);
            Object rememberedAction5 = composerImpl.O();
            if (action5Changed || rememberedAction5 == empty) {
                rememberedAction5 = new ViewModelAction(viewModel, 5);
                composerImpl.l0(rememberedAction5);
            }
            Function0 onAction5 = (Function0) rememberedAction5;
            boolean value2Changed = composerImpl.h(viewModel);
            Object rememberedValue2 = composerImpl.O();
            if (value2Changed || rememberedValue2 == empty) {
                rememberedValue2 = new ViewModelValueAction(viewModel, 2);
                composerImpl.l0(rememberedValue2);
            }
            PlayerControlsKt.PlayerControls(displayState, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onValue0, onAction0, onAction1, onAction2, onAction3, onValue1, onAction4, highQuality, onToggleQuality, onCallback, ids, trackProgress, onAction5, (Function1) rememberedValue2, null, composerImpl, 0, 0, 0, 4194304);
            composerImpl.p(true);
        } else {
            composerImpl.U();
        }
        return ge5.a;
    }
}
