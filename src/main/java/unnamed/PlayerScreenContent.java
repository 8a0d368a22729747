/*
 * Composes a home screen with a player. An outer full-size node holds a column: a top bar, an
 * optional message banner, and a weighted pull-to-refresh area containing the list and a progress
 * bar. PlayerContent follows as the next child of that same outer node. invoke receives the
 * navigation-click lambda, the Composer and the changed bitmask; every other input comes from the
 * constructor fields, mostly State objects whose reads during composition cause it to recompose.
 * Remembered helpers and callbacks are rebuilt only when their keys change, and the order of the
 * remember calls must stay the same between compositions.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.PlaybackProgress;
import ru.dj.android.data.model.Track;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;

public final class PlayerScreenContent implements Function3 {
    /**
     * Captured by every PlayerActionInvoker and ViewModelValueAction and by the toggleAudioQuality
     * reference; its identity, checked with changedInstance, keys those remembers.
     */
    public final HomeViewModel viewModel;
    /**
     * Wrapped in CallbackAdapter(callback, 1) for PlayerContent.
     */
    public final Function1 callback;
    /**
     * Must hold a non-null Boolean, because the value is unboxed before the progress bar is drawn.
     * The State object itself is also an effect key.
     */
    public final State refreshingState;
    public final Function0 actionsCallback;
    /**
     * Holds a String or null; null skips the banner.
     */
    public final State messageState;
    public final State listContentState;
    public final State listToggleState;
    /**
     * listEnabled, listItems and listOption are used only to build QueueListContent, and each is
     * one of its keys.
     */
    public final boolean listEnabled;
    public final List listItems;
    public final boolean listOption;
    /**
     * Holds a PlayerUiState; read for the list padding, the displayed player state and the current
     * track.
     */
    public final State playerState;
    /**
     * Holds a Set that is passed to PlayerContent; the State is also a key of the list content.
     */
    public final State idSetState;
    /**
     * Holds an OfflineState that is queried by the current track's id.
     */
    public final State trackProgressState;
    public final Function1 onItemClick;
    /**
     * Holds a non-null PlaybackProgress; only its duration and progress are read.
     */
    public final State playbackProgressState;
    /**
     * Holds a non-null Boolean, unboxed before the PlayerContent call.
     */
    public final State highQualityState;

    public PlayerScreenContent(HomeViewModel viewModel, Function1 callback, State refreshingState, Function0 actionsCallback, State messageState, State listContentState, State listToggleState, boolean listEnabled, List listItems, boolean listOption, State playerState, State idSetState, State trackProgressState, Function1 onItemClick, State playbackProgressState, State highQualityState) {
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
        // The arguments arrive untyped through Function3: the first must be a Function0 and the
        // third an Integer, or these casts throw.
        Function0 onNavigationClick = (Function0) navigationArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If neither 2 nor 4 is set, the caller gave no state for the lambda, so it is compared by
        // identity here: 4 marks it changed, 2 unchanged. Example: changed 0 with the same
        // instance becomes 2.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changedInstance(onNavigationClick) ? 4 : 2;
        }
        // Skipping is possible only when the masked value is exactly 18: 16 set, the unchanged
        // flag 2 set and 1 clear. Example: 0x12 & 0x13 = 18 gives false; 0x14 & 0x13 = 16 gives
        // true.
        boolean shouldCompose = (changed & 0x13) != 18;
        int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, skipToGroupEnd skips the whole body; otherwise every
        // node and remember below is visited again in the same order.
        if (composerImpl.shouldExecute(shouldCompose, changedBit)) {
            Modifier modifierCompanion = Modifier.Companion;
            Modifier rootModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            Alignment boxAlignment = AlignmentDefaults.a;
            // The outer node's policy; the same call builds the policy again for the weighted
            // refresh area.
            MeasurePolicy rootPolicy = BoxPolicies.c(boxAlignment, false);
            int rootKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = AnimationSpecsKt.L(composerImpl, rootModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each node uses the same sequence: startReusableNode, then createNode on first
            // insertion or useNode on recomposition, then the policy, locals, key hash and
            // modifier are set, and a matching endNode follows. This outer node is closed by the
            // last endNode, after PlayerContent.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.m(composerImpl, setPolicy, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.m(composerImpl, setLocals, rootLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // CompositeKeys.q runs only while inserting or when the remembered value differs from
            // the current hash.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(rootKeyHash))) {
                CompositeKeys.q(rootKeyHash, composerImpl, rootKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.m(composerImpl, setModifier, rootMaterialized);
            // Second node, a child of the outer one. It contains the top bar, the banner and the
            // weighted area, and is closed by the second of the two consecutive endNode calls.
            Modifier columnModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F), DrawConstants.b, CacheKeys.c);
            MeasurePolicy columnPolicy = he0.a(gr.c, AlignmentDefaults.m, composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = AnimationSpecsKt.L(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.m(composerImpl, setPolicy, columnPolicy);
            NodeUpdater.m(composerImpl, setLocals, columnLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                CompositeKeys.q(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeUpdater.m(composerImpl, setModifier, columnMaterialized);
            // The invoke argument reaches the top bar only here, wrapped in NavigationIconContent;
            // actionsCallback is wrapped in ComposableRenderer.
            TopBars.b(ListUtils.c, null, KeyEventUtils.W(842230875, new NavigationIconContent(1, onNavigationClick), composerImpl), KeyEventUtils.W(1311155268, new ComposableRenderer(1, this.actionsCallback), composerImpl), TopBarSizes.a(64.0F, composerImpl), TopBarSizes.b(TopBarStyles.e(composerImpl), composerImpl), TopBarStyles.i(ColorValues.b, composerImpl), composerImpl, 3462);
            String message = (String) this.messageState.getValue();
            // Different replace-group keys for the null and non-null cases keep the banner's slots
            // in their own group, so showing or hiding the message does not shift the remembers
            // that follow. Both branches share the endReplaceGroup below.
            if (message == null) {
                composerImpl.startReplaceGroup(-101991815);
            } else {
                composerImpl.startReplaceGroup(-101991814);
                Banner.show(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.f(modifierCompanion, 1.0F), LayoutDimens.L3), null, AlphaModifierKt.colors(HomeScreenKt.errorContainer((ColorScheme) composerImpl.consume(ColorSchemeLocals.localColorScheme)), composerImpl, 0), null, KeyEventUtils.W(106134085, new MessageText(message, 2), composerImpl), composerImpl, 196614);
            }
            composerImpl.endReplaceGroup();
            // Pull-to-refresh setup. Three LayoutDimens values are converted to pixels with the
            // current density, so a density change produces new thresholds and rebuilds
            // FlingDecay.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Density density = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            float refreshOffset = Densities.toPx(density, LayoutDimens.S3);
            float refreshDistance = Densities.toPx(density, LayoutDimens.T3);
            float refreshLimit = Densities.toPx(density, LayoutDimens.U3);
            // These three remembers have no keys: offsetState starts at 0.0F, pendingState starts
            // at null, and derivedState is computed from listState through ListStateCheck. Each is
            // created on first composition and reused afterwards.
            Object rememberedOffset = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedOffset == empty) {
                rememberedOffset = new CacheUsageSource(0.0F);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            CacheSpaceSource offsetState = (CacheSpaceSource) rememberedOffset;
            Object rememberedPending = composerImpl.rememberedValue();
            if (rememberedPending == empty) {
                rememberedPending = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedPending);
            }
            MutableState pendingState = (MutableState) rememberedPending;
            Object rememberedDerived = composerImpl.rememberedValue();
            if (rememberedDerived == empty) {
                rememberedDerived = SnapshotStateKt.derivedStateOf(new ListStateCheck(listState, 0));
                composerImpl.updateRememberedValue(rememberedDerived);
            }
            State derivedState = (State) rememberedDerived;
            State refreshing = this.refreshingState;
            Boolean refreshingValue = (Boolean) refreshing.getValue();
            // rememberUpdatedState returns a holder that is refreshed with the current value on
            // each composition, so the long-lived FlingDecay reads the latest flag without being
            // recreated.
            MutableState latestRefreshing = (MutableState) SnapshotStateKt.rememberUpdatedState(refreshingValue, composerImpl, 0);
            HomeViewModel viewModel = this.viewModel;
            boolean refreshActionChanged = composerImpl.changedInstance(viewModel);
            Object rememberedRefreshAction = composerImpl.rememberedValue();
            if (refreshActionChanged || rememberedRefreshAction == empty) {
                // Action index 6 is the one handed to FlingDecay through the updated-state holder
                // below; it is rebuilt when the viewModel instance changes.
                rememberedRefreshAction = new PlayerActionInvoker(viewModel, 6);
                composerImpl.updateRememberedValue(rememberedRefreshAction);
            }
            MutableState latestRefreshAction = (MutableState) SnapshotStateKt.rememberUpdatedState((Function0) rememberedRefreshAction, composerImpl, 0);
            // Bitwise | instead of || makes every changed() call run; each call uses its own slot,
            // so short-circuiting would shift the slots after it.
            boolean thresholdsChanged = composerImpl.changed(refreshOffset) | composerImpl.changed(refreshDistance) | composerImpl.changed(refreshLimit);
            Object rememberedConnection = composerImpl.rememberedValue();
            if (thresholdsChanged || rememberedConnection == empty) {
                // Only the pixel thresholds key this object. The other states are stable
                // remembered objects, and the refreshing flag and the action reach it through
                // updated-state holders.
                rememberedConnection = new FlingDecay(offsetState, pendingState, derivedState, latestRefreshing, refreshLimit, refreshDistance, latestRefreshAction, refreshOffset);
                composerImpl.updateRememberedValue(rememberedConnection);
            }
            FlingDecay flingDecay = (FlingDecay) rememberedConnection;
            Boolean refreshingKey = (Boolean) refreshing.getValue();
            // Rebuilt when the refreshing State object or refreshOffset changes; the current
            // Boolean and refreshOffset are then passed as keys to rememberCallbackKeys.
            boolean refreshEffectChanged = composerImpl.changed(refreshing) | composerImpl.changed(refreshOffset);
            Object rememberedRefreshEffect = composerImpl.rememberedValue();
            if (refreshEffectChanged || rememberedRefreshEffect == empty) {
                rememberedRefreshEffect = new PlaybackCacheCoroutine(refreshOffset, refreshing, pendingState, offsetState, null);
                composerImpl.updateRememberedValue(rememberedRefreshEffect);
            }
            RememberHelpers.rememberCallbackKeys(refreshingKey, Float.valueOf(refreshOffset), (Function2) rememberedRefreshEffect, composerImpl);
            // FlowMapper is keyed on listState and the viewModel instance, and is passed to
            // rememberCallback together with the current isScrollInProgress value.
            Boolean listStateFlag = listState.isScrollInProgress();
            boolean listEffectChanged = composerImpl.changed(listState) | composerImpl.changedInstance(viewModel);
            Object rememberedListEffect = composerImpl.rememberedValue();
            if (listEffectChanged || rememberedListEffect == empty) {
                rememberedListEffect = new FlowMapper(listState, viewModel, null, 6);
                composerImpl.updateRememberedValue(rememberedListEffect);
            }
            RememberHelpers.rememberCallback(composerImpl, (Function2) rememberedListEffect, listStateFlag);
            // Weighted area: LayoutWeightElement(1.0F, true) gives it the column's remaining
            // space, and flingDecay is attached through the nestedscroll package.
            Modifier boxModifier = androidx.compose.ui.input.nestedscroll.a.a(androidx.compose.foundation.layout.d.f(new LayoutWeightElement(1.0F, true), 1.0F), flingDecay, null);
            MeasurePolicy boxPolicy = BoxPolicies.c(boxAlignment, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = AnimationSpecsKt.L(composerImpl, boxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.m(composerImpl, setPolicy, boxPolicy);
            NodeUpdater.m(composerImpl, setLocals, boxLocals);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                CompositeKeys.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.m(composerImpl, setModifier, boxMaterialized);
            Modifier listBaseModifier = androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0F);
            // Remembered without keys, since offsetState keeps the same identity for the life of
            // this slot.
            Object rememberedOffsetLambda = composerImpl.rememberedValue();
            if (rememberedOffsetLambda == empty) {
                rememberedOffsetLambda = new OffsetLambda(offsetState, 0);
                composerImpl.updateRememberedValue(rememberedOffsetLambda);
            }
            Modifier listModifier = androidx.compose.foundation.layout.a.f(listBaseModifier, (Function1) rememberedOffsetLambda);
            State playerState = this.playerState;
            // The first argument to YearsKt.z is true only when the player is visible and not
            // fullscreen.
            PaddingValues contentPadding = androidx.compose.foundation.layout.a.b(YearsKt.z(((PlayerUiState) playerState.getValue()).isVisible && !((PlayerUiState) playerState.getValue()).isFullscreen, 0.0F, composerImpl, 2), 7);
            // Ten keys: listItems and viewModel are compared by identity with changedInstance, and
            // the rest by equality with changed. Any change builds a new QueueListContent for
            // qe2.a.
            boolean listChanged = composerImpl.changed(this.listContentState) | composerImpl.changed(this.listToggleState) | composerImpl.changed(this.listEnabled) | composerImpl.changedInstance(this.listItems) | composerImpl.changed(this.listOption) | composerImpl.changed(playerState) | composerImpl.changed(this.idSetState) | composerImpl.changedInstance(viewModel) | composerImpl.changed(this.trackProgressState) | composerImpl.changed(this.onItemClick);
            Object rememberedListContent = composerImpl.rememberedValue();
            if (listChanged || rememberedListContent == empty) {
                rememberedListContent = new QueueListContent(this.listEnabled, this.listItems, this.listContentState, this.listToggleState, this.listOption, viewModel, playerState, this.onItemClick, this.idSetState, this.trackProgressState);
                composerImpl.updateRememberedValue(rememberedListContent);
            }
            qe2.a(0, 504, null, null, composerImpl, null, (Function1) rememberedListContent, listState, listModifier, null, contentPadding, false);
            // Unboxing here throws NullPointerException if refreshingState holds null. offsetState
            // is read back as the CacheUsageSource it was created as.
            boolean refreshingNow = (Boolean) refreshing.getValue();
            float offset = ((CacheUsageSource) offsetState).getFloatValue();
            HomeScreenKt.drawProgressBar(refreshingNow, offset, androidx.compose.foundation.layout.b.a.a(modifierCompanion, AlignmentDefaults.b), composerImpl, 0);
            // Closes the weighted node, then the column; the outer node stays open, so
            // PlayerContent becomes its next child.
            composerImpl.endNode();
            composerImpl.endNode();
            PlayerUiState currentState = (PlayerUiState) playerState.getValue();
            State progressState = this.playbackProgressState;
            // Only the progress argument is computed: getProgress() when durationMs is above 0,
            // otherwise 0.0F. Example: durationMs 0 gives 0.0F whatever getProgress() returns.
            PlayerUiState displayState = PlayerUiState.copy(currentState, false, false, null, null, null, null, null, 0, null, null, null, 0, null, ((PlaybackProgress) progressState.getValue()).getDurationMs() > 0L ? ((PlaybackProgress) progressState.getValue()).getProgress() : 0.0F, 0.0F, 0, 0, false, null, null, false, false, 4186111);
            boolean highQuality = (Boolean) this.highQualityState.getValue();
            // From here on, each callback has a fixed remember slot. All but CallbackAdapter are
            // keyed on the viewModel instance, so a new viewModel rebuilds them together.
            boolean toggleChanged = composerImpl.changedInstance(viewModel);
            Object rememberedToggle = composerImpl.rememberedValue();
            if (toggleChanged || rememberedToggle == empty) {
                rememberedToggle = new ReceiverActionLambda(0, viewModel, HomeViewModel.class, "toggleAudioQuality", "toggleAudioQuality()V", 0, 15);
                composerImpl.updateRememberedValue(rememberedToggle);
            }
            Function0 audioQualityToggle = (Function0) rememberedToggle;
            Set ids = (Set) this.idSetState.getValue();
            Track track = ((PlayerUiState) playerState.getValue()).currentTrack;
            String id;
            TrackDownloadState trackProgress;
            // With no current track or no id, a fresh `TrackDownloadState(NONE)` is shown instead of a
            // lookup.
            if (track != null && (id = track.getId()) != null) {
                trackProgress = ((OfflineState) this.trackProgressState.getValue()).getTrackProgress(id);
            } else {
                trackProgress = new TrackDownloadState(DownloadState.NONE, 0.0F);
            }
            boolean action7Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction7 = composerImpl.rememberedValue();
            if (action7Changed || rememberedAction7 == empty) {
                // Each index is created in one slot and goes to one PlayerContent argument.
                // Changing the pairing or the order of these blocks changes which callback each
                // argument receives.
                rememberedAction7 = new PlayerActionInvoker(viewModel, 7);
                composerImpl.updateRememberedValue(rememberedAction7);
            }
            Function0 onAction7 = (Function0) rememberedAction7;
            boolean action8Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction8 = composerImpl.rememberedValue();
            if (action8Changed || rememberedAction8 == empty) {
                rememberedAction8 = new PlayerActionInvoker(viewModel, 8);
                composerImpl.updateRememberedValue(rememberedAction8);
            }
            Function0 onAction8 = (Function0) rememberedAction8;
            boolean action9Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction9 = composerImpl.rememberedValue();
            if (action9Changed || rememberedAction9 == empty) {
                rememberedAction9 = new PlayerActionInvoker(viewModel, 9);
                composerImpl.updateRememberedValue(rememberedAction9);
            }
            Function0 onAction9 = (Function0) rememberedAction9;
            boolean action10Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction10 = composerImpl.rememberedValue();
            if (action10Changed || rememberedAction10 == empty) {
                rememberedAction10 = new PlayerActionInvoker(viewModel, 10);
                composerImpl.updateRememberedValue(rememberedAction10);
            }
            Function0 onAction10 = (Function0) rememberedAction10;
            boolean action11Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction11 = composerImpl.rememberedValue();
            if (action11Changed || rememberedAction11 == empty) {
                rememberedAction11 = new PlayerActionInvoker(viewModel, 11);
                composerImpl.updateRememberedValue(rememberedAction11);
            }
            Function0 onAction11 = (Function0) rememberedAction11;
            boolean action12Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction12 = composerImpl.rememberedValue();
            if (action12Changed || rememberedAction12 == empty) {
                rememberedAction12 = new PlayerActionInvoker(viewModel, 12);
                composerImpl.updateRememberedValue(rememberedAction12);
            }
            Function0 onAction12 = (Function0) rememberedAction12;
            boolean action13Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction13 = composerImpl.rememberedValue();
            if (action13Changed || rememberedAction13 == empty) {
                rememberedAction13 = new PlayerActionInvoker(viewModel, 13);
                composerImpl.updateRememberedValue(rememberedAction13);
            }
            Function0 onAction13 = (Function0) rememberedAction13;
            boolean value0Changed = composerImpl.changedInstance(viewModel);
            Object rememberedValue0 = composerImpl.rememberedValue();
            if (value0Changed || rememberedValue0 == empty) {
                // ViewModelValueAction is used as a Function1, unlike the Function0 invokers
                // around it.
                rememberedValue0 = new ViewModelValueAction(viewModel, 0);
                composerImpl.updateRememberedValue(rememberedValue0);
            }
            Function1 onValue0 = (Function1) rememberedValue0;
            boolean action0Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction0 = composerImpl.rememberedValue();
            if (action0Changed || rememberedAction0 == empty) {
                rememberedAction0 = new PlayerActionInvoker(viewModel, 0);
                composerImpl.updateRememberedValue(rememberedAction0);
            }
            Function0 onAction0 = (Function0) rememberedAction0;
            boolean action1Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction1 = composerImpl.rememberedValue();
            if (action1Changed || rememberedAction1 == empty) {
                rememberedAction1 = new PlayerActionInvoker(viewModel, 1);
                composerImpl.updateRememberedValue(rememberedAction1);
            }
            Function0 onAction1 = (Function0) rememberedAction1;
            boolean action2Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction2 = composerImpl.rememberedValue();
            if (action2Changed || rememberedAction2 == empty) {
                rememberedAction2 = new PlayerActionInvoker(viewModel, 2);
                composerImpl.updateRememberedValue(rememberedAction2);
            }
            Function0 onAction2 = (Function0) rememberedAction2;
            boolean action3Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction3 = composerImpl.rememberedValue();
            if (action3Changed || rememberedAction3 == empty) {
                rememberedAction3 = new PlayerActionInvoker(viewModel, 3);
                composerImpl.updateRememberedValue(rememberedAction3);
            }
            Function0 onAction3 = (Function0) rememberedAction3;
            boolean value1Changed = composerImpl.changedInstance(viewModel);
            Object rememberedValue1 = composerImpl.rememberedValue();
            if (value1Changed || rememberedValue1 == empty) {
                rememberedValue1 = new ViewModelValueAction(viewModel, 1);
                composerImpl.updateRememberedValue(rememberedValue1);
            }
            Function1 onValue1 = (Function1) rememberedValue1;
            boolean action4Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction4 = composerImpl.rememberedValue();
            if (action4Changed || rememberedAction4 == empty) {
                rememberedAction4 = new PlayerActionInvoker(viewModel, 4);
                composerImpl.updateRememberedValue(rememberedAction4);
            }
            Function0 onAction4 = (Function0) rememberedAction4;
            // Bound reference to `HomeViewModel.toggleAudioQuality`, recreated when viewModel
            // changes.
            Function0 onToggleQuality = (Function0) audioQualityToggle;
            Function1 callback = this.callback;
            // Compared by equality with changed, not by identity.
            boolean callbackChanged = composerImpl.changed(callback);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (callbackChanged || rememberedCallback == empty) {
                rememberedCallback = new CallbackAdapter(callback, 1);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Function1 onCallback = (Function1) rememberedCallback;
            boolean action5Changed = composerImpl.changedInstance(viewModel);
            Object rememberedAction5 = composerImpl.rememberedValue();
            if (action5Changed || rememberedAction5 == empty) {
                rememberedAction5 = new PlayerActionInvoker(viewModel, 5);
                composerImpl.updateRememberedValue(rememberedAction5);
            }
            Function0 onAction5 = (Function0) rememberedAction5;
            boolean value2Changed = composerImpl.changedInstance(viewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (value2Changed || rememberedValue2 == empty) {
                rememberedValue2 = new ViewModelValueAction(viewModel, 2);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // PlayerContent gets displayState rather than the raw player state, so it sees the
            // progress computed above.
            PlayerContentKt.PlayerContent(displayState, onAction7, onAction8, onAction9, onAction10, onAction11, onAction12, onAction13, onValue0, onAction0, onAction1, onAction2, onAction3, onValue1, onAction4, highQuality, onToggleQuality, onCallback, ids, trackProgress, onAction5, (Function1) rememberedValue2, null, composerImpl, 0, 0, 0, 4194304);
            // Closes the outer node opened at the start of this branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Returned on both paths, since Function3 must yield a value.
        return Unit.INSTANCE;
    }
}
