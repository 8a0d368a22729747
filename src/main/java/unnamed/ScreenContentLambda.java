package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.Track;
import ru.dj.android.ui.MainActivity;

/**
 * Two-argument lambda whose body is chosen by kind; capturedA and capturedB hold the values each
 * case needs.
 */
public final class ScreenContentLambda implements TwoArgFunction {
    public final int kind;
    public final Object capturedA;
    public final Object capturedB;

    public ScreenContentLambda(Object capturedA, Object capturedB, int kind) {
        super();
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * The first argument is ignored; it only gives this constructor a distinct signature.
     */
    public ScreenContentLambda(int ignored, int kind, Object capturedA, Object capturedB) {
        super();
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Fixes kind 13, with the view model stored as capturedA and the navigation callback as
     * capturedB.
     */
    public ScreenContentLambda(Function0 onNavigateToMain, PremiumViewModel premiumViewModel, int flags) {
        super();
        this.kind = 13;
        this.capturedB = onNavigateToMain;
        this.capturedA = premiumViewModel;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        int kind = this.kind;
        Unit unit = ge5.a;
        Object capB = this.capturedB;
        Object capA = this.capturedA;
        switch (kind) {
            case 0: {
                InvalidPolicy policy = (InvalidPolicy) capA;
                Function0 staticIcon = (Function0) capB;
                oi0 composer = (oi0) input1;

                ConsentComponents.ConsentInfoSection(policy, staticIcon, composer, ChangedFlags.update(1));
                return unit;
            }

            case 1: {
                LayoutComposable layout = (LayoutComposable) capA;
                ConfigEntry content = (ConfigEntry) capB;
                kv4 measureScope = (kv4) input1;
                bm0 constraints = (bm0) input2;

                androidx.compose.foundation.layout.c scope = new androidx.compose.foundation.layout.c(measureScope, constraints.a);
                ScopedContentLambda scopedContent = new ScopedContentLambda(content, scope, 0);
                return layout.measure(measureScope, measureScope.z(new ConfigEntry(-431986394, scopedContent, true), unit), constraints.a);
            }

            case 2: {
                ChartFilterState filter = (ChartFilterState) capA;
                Function0 onClick2 = (Function0) capB;
                ChartsComposablesKt.FilterTabHeader(filter, onClick2, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 3: {
                LifecycleDispatcher holder = (LifecycleDispatcher) capA;
                SlotEditor editor = (SlotEditor) capB;
                int intValue = (Integer) input1;

                // Each listener type is released in its own way; observers marked reusable stay in
                // the slot and are not released.
                if (input2 instanceof NodeCallback) {
                    NodeCallback listener = (NodeCallback) input2;
                    ((z03) ((LifecycleDispatcherImpl) holder).deferred).c(listener);
                } else if (input2 instanceof ObserverHolder) {
                    ObserverHolder listener = (ObserverHolder) input2;
                    if (!(listener.observer instanceof ReusableObserver)) {
                        SlotHelper.removeEntry(editor, intValue, input2);
                        ((LifecycleDispatcherImpl) holder).release(listener);
                    }
                } else if (input2 instanceof n34) {
                    SlotHelper.removeEntry(editor, intValue, input2);
                    ((n34) input2).d();
                }

                return unit;
            }

            case 4: {
                SectionRenderer renderer = (SectionRenderer) capA;
                SectionContent content = (SectionContent) capB;
                renderer.render(content, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 5: {
                RenderHost host = (RenderHost) capA;
                RenderContext renderContext = (RenderContext) capB;
                ComposeUtils.renderWithContext(host, renderContext, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 6: {
                List list = (List) capA;
                Collection collection = (Collection) capB;
                CollectionViews.render(list, collection, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 7: {
                Set selectedIds = (Set) capA;
                Track track = (Track) capB;
                oi0 composer = (oi0) input1;
                int intValue = (Integer) input2;
                // The low two bits of the change mask equal to 2 mean nothing changed, so the
                // writer may skip this group.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                CompositionWriter writer = (CompositionWriter) composer;
                if (writer.shouldExecute(force, changed)) {
                    rg3 painter = o75.Q(2131231028, 6, writer);
                    String name = ResourceStrings.resolve(2131886593, writer);
                    // The icon is tinted active only when the track's id is in the selected set.
                    long tint = selectedIds.contains(track.getId()) ? DrawConstants.activeTint : ThemeColors.inactiveTint;
                    p02Call(painter, name, tint, writer);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                String headline = (String) capA;
                hw2 modifier = (hw2) capB;

                HomeScreenKt.sectionHeaderText(headline, modifier, (oi0) input1, ChangedFlags.update(49));
                return unit;
            }

            case 9: {
                MeasureCache cache = (MeasureCache) capA;
                CachedMeasurePolicy policy = (CachedMeasurePolicy) capB;
                kv4 measureScope = (kv4) input1;
                bm0 constraints = (bm0) input2;

                return policy.measure(new MeasureCacheDelegate(cache, measureScope), constraints.a);
            }

            case 10: {
                ScreenConfig config = (ScreenConfig) capA;
                MainActivity activity = (MainActivity) capB;
                oi0 composer = (oi0) input1;
                int intValue = (Integer) input2;
                int activityFlags = MainActivity.defaultFlags;
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                CompositionWriter writer = (CompositionWriter) composer;
                if (writer.shouldExecute(force, changed)) {
                    ProvidedEntry[] provided = new ProvidedEntry[2];
                    LocalKey local = Locals.densityKey;

                    // Density is provided again with font scale fixed at 1.0, so content below
                    // ignores the system font scale.
                    float density = ((fz0) writer.consume(local)).b();
                    DensityValue density2 = new DensityValue(density, 1.0f);
                    provided[0] = ScreenLocals.configLocal.provide(config);
                    provided[1] = local.provide(density2);

                    o75.n(provided, KeyEventUtils.composableLambda(-1482828494, new MainContentLambda(activity, 0), writer), writer, 56);
                } else {
                    writer.skipToGroupEnd();
                }

                return unit;
            }

            case 11: {
                PanelState state = (PanelState) capA;
                ConfigEntry content = (ConfigEntry) capB;
                o75.r(state, content, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 12: {
                ScrollAccumulator accumulator = (ScrollAccumulator) capA;
                ScrollHandler handler = (ScrollHandler) capB;
                float delta = ((Float) input1).floatValue();

                // Only the part of the delta not yet consumed is passed on: a total of 10 with 4
                // consumed sends 6.
                float distance = delta - accumulator.consumed;
                float value = ((ProgressState) handler.target).consume(distance);
                // The accumulator grows by what the target actually took, which may be less than
                // what was offered.
                accumulator.consumed += value;
                return unit;
            }

            case 13: {
                Function0 onNavigateToMain = (Function0) capB;
                PremiumViewModel premiumViewModel = (PremiumViewModel) capA;
                PremiumSubscriptionUiKt.PremiumScreen(onNavigateToMain, premiumViewModel, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 14: {
                RadioListState listState = (RadioListState) capA;
                QueryEvent event = (QueryEvent) capB;
                RadioScreenKt.RadioContent(listState, event, (oi0) input1, ChangedFlags.update(73));
                return unit;
            }

            case 15: {
                RadioStation station = (RadioStation) capA;
                ItemStatus status = (ItemStatus) capB;
                RadioScreenKt.RadioItem(station, status, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 16: {
                SearchState searchState = (SearchState) capA;
                Function0 onAction = (Function0) capB;
                TrackFilterUi.FilterBar(searchState, onAction, (oi0) input1, ChangedFlags.update(1));
                return unit;
            }

            case 17: {
                s01 renderer = (s01) capA;
                Drawable drawable = (Drawable) capB;
                renderer.h(drawable, (oi0) input1, ChangedFlags.update(49));
                return unit;
            }

            default: {
                TextSelectionController controller = (TextSelectionController) capA;
                CoreProvider provider = (CoreProvider) capB;
                MenuItemCollector menu = (MenuItemCollector) input1;
                Context context = (Context) input2;

                boolean visible = ((Boolean) controller.menuVisible.getValue()).booleanValue();
                Selection selection = controller.currentText();
                String text = null;
                if (selection != null) {
                    text = selection.text;
                }
                SelectionUtils currentSelection = controller.selection;
                SelectionUtils selection2 = null;
                if (currentSelection != null) {
                    long range = currentSelection.value;
                    OffsetMapper textFieldBuffer = controller.offsetMapper;
                    // Both ends of the packed range are mapped through the offset mapper before
                    // the range is packed again.
                    int start = textFieldBuffer.mapOffset((int) (range >> 32));
                    int end = textFieldBuffer.mapOffset((int) (range & 0xFFFFFFFFL));
                    long pack = TextRangeUtils.pack(start, end);
                    selection2 = new SelectionUtils(pack);
                }
                TextClassifierSource classifierSource = controller.classifier;
                ActionInvoker defaultItems = new ActionInvoker(controller, provider, context, 15);
                LocalKey classifierLocal = ClassifierLocals.classifierKey;
                // Classifier items are used only when there is text, a selection and a classifier
                // of the stateful kind.
                if (text != null && selection2 != null && classifierSource != null && classifierSource instanceof TextClassifierState) {
                    TextClassifierState classifierState = (TextClassifierState) classifierSource;
                    long adjusted = selection2.value;

                    Object context2 = classifierState.menuContext;
                    long range2 = adjusted;
                    n13 mutex = classifierState.pendingLock;
                    TextClassification classification = null;
                    // A cached classification is reused only if the lock can be taken and its
                    // range and text both match the current selection.
                    if (mutex.d()) {
                        ClassificationResult result = (ClassificationResult) classifierState.lastResult.getValue();
                        if (result != null && SelectionUtils.rangesEqual(range2, result.range) && q62.k(text, result.text)) {
                            classification = result.classification;
                        } else {
                            classification = null;
                        }
                        // The lock is released right after the check so the next menu build can
                        // take it.
                        mutex.p(null);
                    }

                    if (classification == null) {
                        defaultItems.invoke(menu);
                    } else {
                        // With actions present, the first action goes in as item 0 before the
                        // defaults; the rest follow them.
                        if (!((Collection) classification.getActions()).isEmpty()) {
                            int index2 = 0;
                            ClassificationMenuItem item = new ClassificationMenuItem(context2, classification, index2);
                            menu.entries.append(item);
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
                            int index = -1;
                            ClassificationMenuItem item = new ClassificationMenuItem(context2, classification, index);
                            menu.entries.append(item);
                        }

                        defaultItems.invoke(menu);

                        List remoteActions = classification.getActions();
                        int size = ((Collection) remoteActions).size();
                        for (int i = 0; i < size; i++) {
                            RemoteAction action = (RemoteAction) remoteActions.get(i);
                            // Index 0 was already added above, so the loop adds only the later
                            // actions after the defaults.
                            if (i > 0) {
                                ClassificationMenuItem item = new ClassificationMenuItem(context2, classification, i);
                                menu.entries.append(item);
                            }
                        }
                    }

                    long position2 = selection2.value;
                    AnimationSpecsKt.addTextItems(menu, context, visible, text, position2);
                } else {
                    // Without a usable classifier only default items appear, plus text items when
                    // text and a selection exist.
                    defaultItems.invoke(menu);
                    if (text != null && selection2 != null) {
                        long pos = selection2.value;
                        AnimationSpecsKt.addTextItems(menu, context, visible, text, pos);
                    }
                }
                return unit;
            }
        }
    }

    private static void p02Call(rg3 painter, String name, long tint, CompositionWriter writer) {
        IconViews.draw(painter, name, androidx.compose.foundation.layout.d.o(ModifierCompanion.instance, SizeTokens.iconSize), tint, writer, 384);
    }
}
