/*
 * Composable lambda body with two behaviours, chosen by which constructor built it. One builds a
 * drag-to-open side menu. It measures the box constraints and bottom insets, keeps open and
 * dragging flags plus two drag floats in remembered state, renders the home screen with a progress
 * value, and emits a draggable layer that hosts the caller's content. The other reads four state
 * holders and passes their values, with a remembered function reference or lambda for each
 * view-model action, to the settings screen. Both use Compose's skip check and positional
 * remembered slots, so the sequence of rememberedValue calls in a branch must stay the same across
 * recompositions.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.Set;
import java.util.WeakHashMap;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Invoked with a first argument, the Composer and the changed bitmask. The shape is the same for
 * both branches; only the meaning of arg1 differs.
 */
public final class ScreenContentLambda3 implements Function3 {
    /**
     * Branch selector: 1 from the view-model constructor, 0 from the title constructor. invoke
     * runs case 0 for 0 and the default branch otherwise.
     */
    public final int variant;
    /**
     * The five Object slots change meaning with variant and are cast back in invoke. For 0 they
     * hold title, subtitle, OfflineState, click action and content. For 1 they hold the view model
     * and the screen, playback, selection and quality holders. Each constructor sets variant
     * itself, so the casts match the constructor used.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Passed through unchanged as an argument to HomeScreen or SettingsScreen.
     */
    public final boolean flag;
    public final Object fourth;
    /**
     * Used by both branches. It is wrapped in MenuToggleLambda in case 0 and in ForwardLambda in
     * the default branch, and each wrapper is rebuilt when the callback compares unequal.
     */
    public final Function1 callback;
    public final Object fifth;

    /**
     * Builds the settings branch. Parameter order differs from field order: second is the screen
     * holder, and third, fourth and fifth are the playback, selection and quality holders,
     * matching the casts in the default branch.
     */
    public ScreenContentLambda3(ItemListViewModel first, boolean flag, MutableState second, Function1 callback,
            MutableState third, MutableState fourth, MutableState fifth) {
        variant = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.callback = callback;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written. Every remember block
        // below compares against it to detect first composition. Slots are read by position, so
        // the number and order of rememberedValue calls in a branch must not vary between
        // recompositions.
        Object empty = Composer.Companion.getEmpty();
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Function1 callback = this.callback;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    OfflineState menuData = (OfflineState) third;
                    Function0 onClick = (Function0) fourth;
                    Function3 content = (Function3) fifth;
                    BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    // Bits 1–2 clear means the caller did not say whether the scope changed. The
                    // composer is asked, and 4 (changed) or 2 (same) is recorded.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
                    }
                    // Masking with 0x13 keeps bits 0, 1 and 4. Only the pattern 18 (bits 1 and 4
                    // set, bit 0 clear) lets shouldExecute consider skipping, and bit 0 is
                    // forwarded as the force flag.
                    boolean shouldRun = (changedFlags & 0x13) != 18;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // When this is false the whole body, including every remember below, is
                    // skipped in one step.
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ProvidableCompositionLocal densityKey = CompositionLocalsKt.getLocalDensity();
                        Density density = (Density) composerImpl.consume(densityKey);
                        BoxWithConstraintsScope constraints = scope;
                        float menuWidth;
                        // Leaves a 60 dp strip when the box is wider than 60. A 400 dp box gives a
                        // 340 dp menu, while a 50 dp box uses its full 50.
                        if (Float.compare(BoxScopes.maxWidth(constraints), 60.0F) > 0) {
                            menuWidth = BoxScopes.maxWidth(constraints) - 60.0F;
                        } else {
                            menuWidth = BoxScopes.maxWidth(constraints);
                        }
                        // Height budget for HomeScreen, reduced by the bottom system insets below.
                        float maxHeight = BoxScopes.maxHeight(constraints);
                        WeakHashMap insetsCache = InsetsCache.cache;
                        Insets bottomInsets = SystemInsets.current(composerImpl).bottom;
                        Density insetsDensity = (Density) composerImpl.consume(densityKey);
                        // Height left after the bottom system insets, never below zero.
                        float availableHeight = maxHeight - Densities.toDp(insetsDensity, bottomInsets.bottomPx(insetsDensity));
                        // For example, 800 dp of height with a 48 dp bottom inset gives 752. An
                        // inset larger than the height would make the result negative and trigger
                        // the clamp below.
                        DpValue menuHeight = new DpValue(availableHeight);
                        DpValue zeroHeight = new DpValue(0.0F);
                        if (menuHeight.compareTo(zeroHeight) < 0) {
                            menuHeight = zeroHeight;
                        }
                        // Both widths are converted to pixels for the drag math. At density 2.5,
                        // the 340 dp menu is 850 px and the 40 dp edge is 100 px.
                        float menuWidthPx = Densities.toPx(density, menuWidth);
                        float edgeWidthPx = Densities.toPx(density, 40.0F);
                        // Four states are created once, on first composition: the menuOpen and
                        // dragging flags, then the dragOffset and dragExtent floats. Later
                        // compositions get the same objects back from these slots.
                        Object openValue = composerImpl.rememberedValue();
                        if (openValue == empty) {
                            openValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(openValue);
                        }
                        MutableState menuOpen = (MutableState) openValue;
                        Object draggingValue = composerImpl.rememberedValue();
                        if (draggingValue == empty) {
                            draggingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(draggingValue);
                        }
                        MutableState dragging = (MutableState) draggingValue;
                        Object offsetValue = composerImpl.rememberedValue();
                        if (offsetValue == empty) {
                            offsetValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                            composerImpl.updateRememberedValue(offsetValue);
                        }
                        MutableFloatState dragOffset = (MutableFloatState) offsetValue;
                        Object extentValue = composerImpl.rememberedValue();
                        if (extentValue == empty) {
                            extentValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                            composerImpl.updateRememberedValue(extentValue);
                        }
                        MutableFloatState dragExtent = (MutableFloatState) extentValue;
                        // Targets menuWidthPx while menuOpen is true and 0 otherwise, using a 250
                        // tween with fast-out-slow-in easing. Flipping menuOpen alone therefore
                        // moves offset whenever no drag is in progress.
                        State animatedOffset = Animations.animateFloat(
                                ((Boolean) menuOpen.getValue()).booleanValue() ? menuWidthPx : 0.0F,
                                AnimationSpecKt.tween(250, 0, EasingKt.getFastOutSlowInEasing()), "iosMainMenuOffset", composerImpl, 3120, 20);
                        // While dragging the offset follows the finger, otherwise the animation.
                        float offset;
                        if ((Boolean) dragging.getValue()) {
                            offset = dragOffset.getFloatValue();
                        } else {
                            offset = ((Number) animatedOffset.getValue()).floatValue();
                        }
                        float progress;
                        // Fraction open, for HomeScreen. An offset of 425 over 850 px gives 0.5,
                        // and an overshoot of 1000 clamps to 1.0. A zero pixel width skips the
                        // division and reports 0.
                        if (menuWidthPx > 0.0F) {
                            progress = ContinuationIntrinsics.clamp(offset / menuWidthPx, 0.0F, 1.0F);
                        } else {
                            progress = 0.0F;
                        }
                        // A null title is shown as an empty string; subtitle is passed on as is.
                        String headerTitle = title == null ? "" : title;
                        // The toggle lambda captures callback and menuOpen. It is rebuilt only
                        // when callback compares unequal, since menuOpen is the same remembered
                        // object each time.
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object toggleValue = composerImpl.rememberedValue();
                        if (callbackChanged || toggleValue == empty) {
                            toggleValue = new MenuToggleLambda(callback, menuOpen, 13);
                            composerImpl.updateRememberedValue(toggleValue);
                        }
                        Function1 onMenuToggle = (Function1) toggleValue;
                        // Composed before the draggable node, so inside the enclosing box the
                        // layer emitted below is drawn over the home screen output.
                        MainScreenContent.HomeScreen(menuWidth, menuHeight.value, headerTitle, subtitle, menuData, progress,
                                this.flag, onClick, onMenuToggle, composerImpl, 0);
                        Modifier fullWidth = androidx.compose.foundation.layout.d.d(EmptyModifier.INSTANCE, 1.0F);
                        // Rebuilt each time offset changes, so the lambda handed to the modifier
                        // below carries the position currently shown.
                        boolean offsetChanged = composerImpl.changed(offset);
                        Object offsetLambda = composerImpl.rememberedValue();
                        if (offsetChanged || offsetLambda == empty) {
                            offsetLambda = new OffsetLambda(offset, 4);
                            composerImpl.updateRememberedValue(offsetLambda);
                        }
                        Modifier offsetModifier = androidx.compose.foundation.layout.a.f(fullWidth, (Function1) offsetLambda);
                        // Dragging is enabled only while the menu is open or the content is
                        // already displaced. With the menu closed at offset 0, the layer does not
                        // respond to drags.
                        boolean dragEnabled = (Boolean) menuOpen.getValue() || offset > 0.0F;
                        // The delta handler holds menuWidthPx along with dragExtent and
                        // dragOffset. It is rebuilt when the pixel width changes, for example when
                        // maxWidth or density changes.
                        boolean widthChanged = composerImpl.changed(menuWidthPx);
                        Object deltaLambda = composerImpl.rememberedValue();
                        if (widthChanged || deltaLambda == empty) {
                            deltaLambda = new DragDeltaLambda(menuWidthPx, dragExtent, dragOffset, 1);
                            composerImpl.updateRememberedValue(deltaLambda);
                        }
                        DraggableState dragState = DragSupport.rememberDragState((Function1) deltaLambda, composerImpl);
                        // The start handler captures the current offset together with dragging,
                        // dragOffset and dragExtent. It is rebuilt when offset changes, so it
                        // always holds the value now displayed.
                        boolean startOffsetChanged = composerImpl.changed(offset);
                        Object startLambda = composerImpl.rememberedValue();
                        if (startOffsetChanged || startLambda == empty) {
                            startLambda = new DragHandlerLambda(offset, dragging, dragOffset, dragExtent, null);
                            composerImpl.updateRememberedValue(startLambda);
                        }
                        Function3 onDragStarted = (Function3) startLambda;
                        // The stop handler captures the 100 px-style edge width (40 dp in pixels)
                        // together with dragExtent, menuOpen and dragging. It is rebuilt only when
                        // that pixel width changes.
                        boolean edgeChanged = composerImpl.changed(edgeWidthPx);
                        Object stopLambda = composerImpl.rememberedValue();
                        if (edgeChanged || stopLambda == empty) {
                            stopLambda = new DragHandlerLambda(edgeWidthPx, dragExtent, menuOpen, dragging, null);
                            composerImpl.updateRememberedValue(stopLambda);
                        }
                        Function3 onDragStopped = (Function3) stopLambda;
                        // Horizontal draggable stacked on the offset modifier, gated by
                        // dragEnabled and wired to the start and stop handlers.
                        Modifier dragModifier = DragSupport.draggable(offsetModifier, dragState,
                                DragOrientation.Horizontal, dragEnabled, null, false, onDragStarted, onDragStopped,
                                false, 152);
                        // From here to endNode the code emits one layout node by hand: a top-start
                        // box measure policy, the composition locals, the composite key hash and
                        // the materialized modifier.
                        MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignments.TOP_START, false);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = Composables.materializeModifier(composerImpl, dragModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must come before createNode or useNode. Every setter
                        // below must run before endNode so that it applies to this node.
                        composerImpl.startReusableNode();
                        // On first insertion a node is created from the factory; on recomposition
                        // the existing node is reused and only updated.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written when inserting or when the stored value differs
                        // from the current hash; otherwise the update is not repeated.
                        if (composerImpl.getInserting() || !TrackUtils.areEqual(composerImpl.rememberedValue(), hashCode)) {
                            ComposeHelpers.updateCompositeKey(hashCode, composerImpl, hashCode, setKeyHash);
                        }
                        NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Lambda over menuOpen, remembered once with no key because menuOpen never
                        // changes identity. content receives it as its first argument.
                        Object stateLambda = composerImpl.rememberedValue();
                        if (stateLambda == empty) {
                            stateLambda = new StateLambda(menuOpen, 8);
                            composerImpl.updateRememberedValue(stateLambda);
                        }
                        // Runs between node start and endNode, so whatever content emits becomes a
                        // child of this node and is laid out under its modifier.
                        content.invoke((Function0) stateLambda, composerImpl, Integer.valueOf(6));
                        composerImpl.endNode();
                    } else {
                        // Nothing changed, so the group's earlier output and remembered slots are
                        // kept as they are.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Settings branch. The slots are cast back to the view model and four state
                    // holders, and arg1 is the close action supplied by the caller.
                    ItemListViewModel viewModel = (ItemListViewModel) first;
                    State screenHolder = (MutableState) second;
                    State playbackHolder = (State) third;
                    State selectionHolder = (State) fourth;
                    State qualityHolder = (MutableState) fifth;
                    Function0 closeAction = (Function0) arg1;
                    Composer composer = (Composer) arg2;
                    int changedFlags = (Integer) arg3;
                    // Same flag protocol as case 0, but the close action is compared by instance
                    // identity. It records 4 when it is a different object and 2 when it is the
                    // same one.
                    int flags = (changedFlags & 6) == 0
                            ? changedFlags | (((ComposerImpl) composer).changedInstance(closeAction) ? 4 : 2)
                            : changedFlags;
                    // Same skip test as case 0, applied to flags that now carry the close action's
                    // state.
                    boolean shouldRun = (flags & 0x13) != 18;
                    int forceFlag = flags & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Reading the four holders here, during composition, subscribes this scope
                        // to them, so a change to any of them schedules a recomposition of this
                        // branch.
                        SettingsItemState screen = (SettingsItemState) screenHolder.getValue();
                        PlayerUiState playback = (PlayerUiState) playbackHolder.getValue();
                        Set selection = (Set) selectionHolder.getValue();
                        boolean highQuality = (Boolean) qualityHolder.getValue();
                        // Each block from here remembers a bound reference to one
                        // ItemListViewModel method. It is rebuilt only when a different view-model
                        // instance arrives, so SettingsScreen receives the same objects across
                        // recompositions. The leading 0 or 1 is the method's parameter count,
                        // matching the Function0 or Function1 cast.
                        boolean changed1 = composerImpl.changedInstance(viewModel);
                        Object value1 = composerImpl.rememberedValue();
                        if (changed1 || value1 == empty) {
                            value1 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "toggleAudioQuality", "toggleAudioQuality()V", 0, 12);
                            composerImpl.updateRememberedValue(value1);
                        }
                        Function0 toggleAudioQuality = (Function0) (FunctionReference) value1;
                        // Also keyed on screenHolder by equality, because this lambda captures
                        // that holder as well as the view model.
                        boolean changed2 = composerImpl.changedInstance(viewModel) | composerImpl.changed(screenHolder);
                        Object value2 = composerImpl.rememberedValue();
                        if (changed2 || value2 == empty) {
                            value2 = new SwitchLambda2(viewModel, screenHolder, 28);
                            composerImpl.updateRememberedValue(value2);
                        }
                        Function0 onScreenAction = (Function0) value2;
                        boolean changed3 = composerImpl.changedInstance(viewModel);
                        Object value3 = composerImpl.rememberedValue();
                        if (changed3 || value3 == empty) {
                            // One-argument methods, such as this String setter, use
                            // ReceiverDispatcher and are cast to Function1.
                            value3 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "setSearchQuery", "setSearchQuery(Ljava/lang/String;)V", 0, 6);
                            composerImpl.updateRememberedValue(value3);
                        }
                        Function1 setSearchQuery = (Function1) (FunctionReference) value3;
                        boolean changed4 = composerImpl.changedInstance(viewModel);
                        Object value4 = composerImpl.rememberedValue();
                        if (changed4 || value4 == empty) {
                            // The reference is stored and then assigned back, which has the same
                            // effect as the other blocks.
                            ViewModelReference reference = new ViewModelReference(0, viewModel, ItemListViewModel.class, "submitSearch", "submitSearch()V", 0, 26);
                            composerImpl.updateRememberedValue(reference);
                            value4 = reference;
                        }
                        Function0 submitSearch = (Function0) (FunctionReference) value4;
                        boolean changed5 = composerImpl.changedInstance(viewModel);
                        Object value5 = composerImpl.rememberedValue();
                        if (changed5 || value5 == empty) {
                            ViewModelReference reference = new ViewModelReference(0, viewModel, ItemListViewModel.class, "toggleFiltersExpanded", "toggleFiltersExpanded()V", 0,
                                    27);
                            composerImpl.updateRememberedValue(reference);
                            value5 = reference;
                        }
                        Function0 toggleFiltersExpanded = (Function0) (FunctionReference) value5;
                        boolean changed6 = composerImpl.changedInstance(viewModel);
                        Object value6 = composerImpl.rememberedValue();
                        if (changed6 || value6 == empty) {
                            value6 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "toggleStyle", "toggleStyle(Ljava/lang/Integer;)V", 0, 7);
                            composerImpl.updateRememberedValue(value6);
                        }
                        Function1 toggleStyle = (Function1) (FunctionReference) value6;
                        boolean changed7 = composerImpl.changedInstance(viewModel);
                        Object value7 = composerImpl.rememberedValue();
                        if (changed7 || value7 == empty) {
                            value7 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "toggleCountry", "toggleCountry(Ljava/lang/Integer;)V", 0, 8);
                            composerImpl.updateRememberedValue(value7);
                        }
                        Function1 toggleCountry = (Function1) (FunctionReference) value7;
                        boolean changed8 = composerImpl.changedInstance(viewModel);
                        Object value8 = composerImpl.rememberedValue();
                        if (changed8 || value8 == empty) {
                            value8 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "refresh", "refresh()V", 0, 28);
                            composerImpl.updateRememberedValue(value8);
                        }
                        Function0 refresh = (Function0) (FunctionReference) value8;
                        boolean changed9 = composerImpl.changedInstance(viewModel);
                        Object value9 = composerImpl.rememberedValue();
                        if (changed9 || value9 == empty) {
                            value9 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "retry", "retry()V", 0, 29);
                            composerImpl.updateRememberedValue(value9);
                        }
                        Function0 retry = (Function0) (FunctionReference) value9;
                        boolean changed10 = composerImpl.changedInstance(viewModel);
                        Object value10 = composerImpl.rememberedValue();
                        if (changed10 || value10 == empty) {
                            // Takes a single station object, as its signature shows.
                            value10 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "toggleStationPlayback",
                                    "toggleStationPlayback(Lru/dj/android/data/radio/RadioStation;)V", 0, 0);
                            composerImpl.updateRememberedValue(value10);
                        }
                        Function1 toggleStationPlayback = (Function1) (FunctionReference) value10;
                        boolean changed11 = composerImpl.changedInstance(viewModel);
                        Object value11 = composerImpl.rememberedValue();
                        if (changed11 || value11 == empty) {
                            value11 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "openStationDetail",
                                    "openStationDetail(Lru/dj/android/data/radio/RadioStation;)V", 0, 1);
                            composerImpl.updateRememberedValue(value11);
                        }
                        Function1 openStationDetail = (Function1) (FunctionReference) value11;
                        boolean changed12 = composerImpl.changedInstance(viewModel);
                        Object value12 = composerImpl.rememberedValue();
                        if (changed12 || value12 == empty) {
                            value12 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "closeStationDetail", "closeStationDetail()V", 0, 13);
                            composerImpl.updateRememberedValue(value12);
                        }
                        Function0 closeStationDetail = (Function0) (FunctionReference) value12;
                        boolean changed13 = composerImpl.changedInstance(viewModel);
                        Object value13 = composerImpl.rememberedValue();
                        if (changed13 || value13 == empty) {
                            value13 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "setDetailTab",
                                    "setDetailTab(Lru/dj/android/ui/screens/radio/RadioDetailTab;)V", 0, 2);
                            composerImpl.updateRememberedValue(value13);
                        }
                        Function1 setDetailTab = (Function1) (FunctionReference) value13;
                        boolean changed14 = composerImpl.changedInstance(viewModel);
                        Object value14 = composerImpl.rememberedValue();
                        if (changed14 || value14 == empty) {
                            value14 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "togglePlayerPlayPause", "togglePlayerPlayPause()V", 0, 14);
                            composerImpl.updateRememberedValue(value14);
                        }
                        Function0 togglePlayerPlayPause = (Function0) (FunctionReference) value14;
                        boolean changed15 = composerImpl.changedInstance(viewModel);
                        Object value15 = composerImpl.rememberedValue();
                        if (changed15 || value15 == empty) {
                            value15 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "nextPlayerItem", "nextPlayerItem()V", 0, 15);
                            composerImpl.updateRememberedValue(value15);
                        }
                        Function0 nextPlayerItem = (Function0) (FunctionReference) value15;
                        boolean changed16 = composerImpl.changedInstance(viewModel);
                        Object value16 = composerImpl.rememberedValue();
                        if (changed16 || value16 == empty) {
                            value16 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "previousPlayerItem", "previousPlayerItem()V", 0, 16);
                            composerImpl.updateRememberedValue(value16);
                        }
                        Function0 previousPlayerItem = (Function0) (FunctionReference) value16;
                        boolean changed17 = composerImpl.changedInstance(viewModel);
                        Object value17 = composerImpl.rememberedValue();
                        if (changed17 || value17 == empty) {
                            value17 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "showFullPlayer", "showFullPlayer()V", 0, 17);
                            composerImpl.updateRememberedValue(value17);
                        }
                        Function0 showFullPlayer = (Function0) (FunctionReference) value17;
                        boolean changed18 = composerImpl.changedInstance(viewModel);
                        Object value18 = composerImpl.rememberedValue();
                        if (changed18 || value18 == empty) {
                            value18 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "showMiniPlayer", "showMiniPlayer()V", 0, 18);
                            composerImpl.updateRememberedValue(value18);
                        }
                        Function0 showMiniPlayer = (Function0) (FunctionReference) value18;
                        boolean changed19 = composerImpl.changedInstance(viewModel);
                        Object value19 = composerImpl.rememberedValue();
                        if (changed19 || value19 == empty) {
                            value19 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "seekForward", "seekForward()V", 0, 19);
                            composerImpl.updateRememberedValue(value19);
                        }
                        Function0 seekForward = (Function0) (FunctionReference) value19;
                        boolean changed20 = composerImpl.changedInstance(viewModel);
                        Object value20 = composerImpl.rememberedValue();
                        if (changed20 || value20 == empty) {
                            value20 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "seekBackward", "seekBackward()V", 0, 20);
                            composerImpl.updateRememberedValue(value20);
                        }
                        Function0 seekBackward = (Function0) (FunctionReference) value20;
                        boolean changed21 = composerImpl.changedInstance(viewModel);
                        Object value21 = composerImpl.rememberedValue();
                        if (changed21 || value21 == empty) {
                            // Takes a single float parameter, per its signature.
                            value21 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "seekToProgress", "seekToProgress(F)V", 0, 3);
                            composerImpl.updateRememberedValue(value21);
                        }
                        Function1 seekToProgress = (Function1) (FunctionReference) value21;
                        boolean changed22 = composerImpl.changedInstance(viewModel);
                        Object value22 = composerImpl.rememberedValue();
                        if (changed22 || value22 == empty) {
                            value22 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "pauseForScrub", "pauseForScrub()V", 0, 21);
                            composerImpl.updateRememberedValue(value22);
                        }
                        Function0 pauseForScrub = (Function0) (FunctionReference) value22;
                        boolean changed23 = composerImpl.changedInstance(viewModel);
                        Object value23 = composerImpl.rememberedValue();
                        if (changed23 || value23 == empty) {
                            value23 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "resumeAfterScrub", "resumeAfterScrub()V", 0, 22);
                            composerImpl.updateRememberedValue(value23);
                        }
                        Function0 resumeAfterScrub = (Function0) (FunctionReference) value23;
                        boolean changed24 = composerImpl.changedInstance(viewModel);
                        Object value24 = composerImpl.rememberedValue();
                        if (changed24 || value24 == empty) {
                            value24 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "pauseForSwipe", "pauseForSwipe()V", 0, 23);
                            composerImpl.updateRememberedValue(value24);
                        }
                        Function0 pauseForSwipe = (Function0) (FunctionReference) value24;
                        boolean changed25 = composerImpl.changedInstance(viewModel);
                        Object value25 = composerImpl.rememberedValue();
                        if (changed25 || value25 == empty) {
                            value25 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "resumeAfterSwipe", "resumeAfterSwipe()V", 0, 24);
                            composerImpl.updateRememberedValue(value25);
                        }
                        Function0 resumeAfterSwipe = (Function0) (FunctionReference) value25;
                        boolean changed26 = composerImpl.changedInstance(viewModel);
                        Object value26 = composerImpl.rememberedValue();
                        if (changed26 || value26 == empty) {
                            value26 = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "updateDisplayProgress", "updateDisplayProgress(F)V", 0, 4);
                            composerImpl.updateRememberedValue(value26);
                        }
                        Function1 updateDisplayProgress = (Function1) (FunctionReference) value26;
                        boolean changed27 = composerImpl.changedInstance(viewModel);
                        Object value27 = composerImpl.rememberedValue();
                        if (changed27 || value27 == empty) {
                            value27 = new ViewModelReference(0, viewModel, ItemListViewModel.class, "toggleCurrentTrackLike", "toggleCurrentTrackLike()V", 0, 25);
                            composerImpl.updateRememberedValue(value27);
                        }
                        Function0 toggleCurrentTrackLike = (Function0) (FunctionReference) value27;
                        // Unlike the view-model blocks, this wrapper is keyed on callback by
                        // equality and never on the view model.
                        boolean callbackChanged = composerImpl.changed(callback);
                        Object value28 = composerImpl.rememberedValue();
                        if (callbackChanged || value28 == empty) {
                            value28 = new ForwardLambda(callback, 4);
                            composerImpl.updateRememberedValue(value28);
                        }
                        Function1 onCallback = (Function1) value28;
                        boolean changed29 = composerImpl.changedInstance(viewModel);
                        Object value29 = composerImpl.rememberedValue();
                        if (changed29 || value29 == empty) {
                            // The last reference takes an int. Like all the others, it is read
                            // from the same remembered position on every run.
                            ReceiverDispatcher reference = new ReceiverDispatcher(1, viewModel, ItemListViewModel.class, "seekToTrack", "seekToTrack(I)V", 0, 5);
                            composerImpl.updateRememberedValue(reference);
                            value29 = reference;
                        }
                        Function1 seekToTrack = (Function1) (FunctionReference) value29;
                        // The final flag word keeps a fixed 0x48 and shifts the close action's
                        // change bits up by 18, from bits 1–3 to bits 19–21 (mask 0x380000). That
                        // is the slot of SettingsScreen's seventh argument, where closeAction is
                        // passed. For example, flags 4 (changed) becomes 0x100000, since << binds
                        // tighter than & and & tighter than |.
                        RadioScreenKt.SettingsScreen(screen, playback, selection, highQuality, toggleAudioQuality, this.flag, closeAction,
                                onScreenAction, setSearchQuery, submitSearch, toggleFiltersExpanded, toggleStyle, toggleCountry, refresh,
                                retry, toggleStationPlayback, openStationDetail, closeStationDetail, setDetailTab, togglePlayerPlayPause,
                                nextPlayerItem, previousPlayerItem, showFullPlayer, showMiniPlayer, seekForward, seekBackward,
                                seekToProgress, pauseForScrub, resumeAfterScrub, pauseForSwipe, resumeAfterSwipe,
                                updateDisplayProgress, toggleCurrentTrackLike, onCallback, seekToTrack, composerImpl,
                                0x48 | 0x380000 & flags << 18, 0, 0, 0, 0, 0);
                    } else {
                        // Skipped, so the previous settings screen output is kept.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds the side-menu branch. Its callback feeds the menu toggle, and fifth holds the content
     * lambda composed inside the draggable node.
     */
    public ScreenContentLambda3(String first, String second, OfflineState third, boolean flag, Function0 fourth,
            Function1 callback, Function3 fifth) {
        variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.callback = callback;
        this.fifth = fifth;
    }
}
