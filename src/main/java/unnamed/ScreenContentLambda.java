/*
 * One Function2 class stands in for many small lambdas: kind selects a branch, and the two
 * captured objects serve as its closure. Most branches are composable wrappers that cast the
 * captures, take the Composer from the first argument and call one composable with fixed
 * changed-flags. Kinds 1 and 9 are measure lambdas that take a measure scope and constraints and
 * return the measure result. Kind 3 releases slot entries, and kind 12 drives incremental
 * scrolling. The default branch fills a text selection menu, using a cached text classification
 * when one matches. All branches other than the two measure kinds return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
import kotlin.jvm.internal.Intrinsics;

public final class ScreenContentLambda implements Function2 {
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
     * Stores the same fields as the first constructor with the arguments reordered; the leading
     * int is not used.
     */
    public ScreenContentLambda(int ignored, int kind, Object capturedA, Object capturedB) {
        super();
        this.kind = kind;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
    }

    /**
     * Fixes kind 13 and stores the view model in capturedA and the navigation callback in
     * capturedB, which is how case 13 reads them back.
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
        Unit unit = Unit.INSTANCE;
        Object capB = this.capturedB;
        Object capA = this.capturedA;
        switch (kind) {
            case 0: {
                InvalidPolicy policy = (InvalidPolicy) capA;
                Function0 staticIcon = (Function0) capB;
                Composer composer = (Composer) input1;

                // Recomposition entry for ConsentInfoSection: the captures are passed back with
                // ChangedFlags.update(1), and input2 is ignored.
                ConsentComponents.ConsentInfoSection(policy, staticIcon, composer, ChangedFlags.update(1));
                return unit;
            }

            case 1: {
                LayoutComposable layout = (LayoutComposable) capA;
                Function3 content = (Function3) capB;
                kv4 measureScope = (kv4) input1;
                ConstraintsBox constraints = (ConstraintsBox) input2;

                // The content lambda is bound to a scope built from the measure scope and the
                // constraints value. It is then composed through measureScope.z before
                // layout.measure runs with the same constraints.
                ConstraintsScopeStandIn scope = new ConstraintsScopeStandIn(measureScope, constraints.a);
                ScopedContentLambda scopedContent = new ScopedContentLambda(content, scope, 0);
                return layout.measure(measureScope, measureScope.z(ComposableLambdaKt.composableLambdaInstance(-431986394, true, scopedContent), unit), constraints.a);
            }

            case 2: {
                EmptyStateType filter = (EmptyStateType) capA;
                Function0 onClick2 = (Function0) capB;
                ChartsComposablesKtKt.FilterTabHeader(filter, onClick2, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 3: {
                LifecycleDispatcher holder = (LifecycleDispatcher) capA;
                SlotEditor editor = (SlotEditor) capB;
                int intValue = (Integer) input1;

                // The branch depends on the runtime type of the slot value in input2; values of
                // any other type are left untouched.
                if (input2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback listener = (NodeLifecycleCallback) input2;
                    ((LifecycleDispatcherImpl) holder).deferred.c(listener);
                } else if (input2 instanceof ObserverHolder) {
                    ObserverHolder listener = (ObserverHolder) input2;
                    // Holders whose observer is a ReusableObserver stay in place. Other observers
                    // are removed from slot intValue and then released.
                    if (!(listener.observer instanceof ReusableObserver)) {
                        SlotHelper.removeEntry(editor, intValue, input2);
                        ((LifecycleDispatcherImpl) holder).release(listener);
                    }
                } else if (input2 instanceof ScopeUpdateScope) {
                    // Recompose scopes are removed from the slot and then released; the cast
                    // assumes the ScopeUpdateScope is a RecomposeScopeImpl.
                    SlotHelper.removeEntry(editor, intValue, input2);
                    ((RecomposeScopeImpl) input2).release();
                }

                return unit;
            }

            case 4: {
                SectionRenderer renderer = (SectionRenderer) capA;
                SectionContent content = (SectionContent) capB;
                renderer.render(content, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 5: {
                Object host = capA;
                Object renderContext = capB;
                LeftOutHosts.bindActionEffect(host, renderContext, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 6: {
                List list = (List) capA;
                Collection collection = (Collection) capB;
                CollectionViews.render(list, collection, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 7: {
                Set selectedIds = (Set) capA;
                Track track = (Track) capB;
                Composer composer = (Composer) input1;
                int intValue = (Integer) input2;
                // This is the Compose skip check. When the low two bits equal 2 and the composer
                // allows skipping, skipToGroupEnd reuses the previous output. For example, input2
                // = 2 gives changed false and may skip, while 3 gives changed true with force bit
                // 1.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                Composer writer = composer;
                if (writer.shouldExecute(changed, force)) {
                    Painter painter = o75.Q(2131231028, 6, writer);
                    String name = ResourceStrings.resolve(2131886593, writer);
                    // The tint marks selection: the active tint when selectedIds contains this
                    // track's id, otherwise the secondary text colour.
                    long tint = selectedIds.contains(track.getId()) ? DrawConstants.activeTint : DrawConstants.secondaryTextColor;
                    p02Call(painter, name, tint, writer);
                } else {
                    writer.skipToGroupEnd();
                }
                return unit;
            }

            case 8: {
                String headline = (String) capA;
                Modifier modifier = (Modifier) capB;

                HomeScreenKt.sectionHeaderText(headline, modifier, (Composer) input1, ChangedFlags.update(49));
                return unit;
            }

            case 9: {
                MeasureCache cache = (MeasureCache) capA;
                CachedMeasurePolicy policy = (CachedMeasurePolicy) capB;
                kv4 measureScope = (kv4) input1;
                ConstraintsBox constraints = (ConstraintsBox) input2;

                // The measure policy receives the shared cache alongside the scope and the raw
                // constraints value.
                return policy.measure(cache, measureScope, constraints.a);
            }

            case 10: {
                ThemeSpec config = (ThemeSpec) capA;
                MainActivity activity = (MainActivity) capB;
                Composer composer = (Composer) input1;
                int intValue = (Integer) input2;
                int activityFlags = MainActivity.$stable;
                // The same skip check as kind 7.
                boolean changed = (intValue & 3) != 2;
                int force = intValue & 1;
                Composer writer = composer;
                if (writer.shouldExecute(changed, force)) {
                    ProvidedValue[] provided = new ProvidedValue[2];
                    ProvidableCompositionLocal local = CompositionLocalsKt.getLocalDensity();

                    float density = ((Density) writer.consume(local)).getDensity();
                    // Keeps the ambient density value but fixes fontScale at 1.0, so sp sizes
                    // inside this content ignore the system font scale.
                    Density density2 = DensityKt.Density(density, 1.0f);
                    provided[0] = LocalThemeSpec.local.provides(config);
                    provided[1] = local.provides(density2);

                    // The theme spec and the adjusted density are both in effect for the
                    // MainContentLambda content composed here.
                    CompositionLocalKt.CompositionLocalProvider(provided, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1482828494, true, new MainContentLambda(activity, 0), writer, 54), writer, 56);
                } else {
                    writer.skipToGroupEnd();
                }

                return unit;
            }

            case 11: {
                CompositionLocalContext state = (CompositionLocalContext) capA;
                Function2 content = (Function2) capB;
                o75.r(state, content, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 12: {
                Ref.FloatRef accumulator = (Ref.FloatRef) capA;
                ScrollScope handler = (ScrollScope) capB;
                // input1 is the total target offset, and accumulator holds what has already been
                // consumed.
                float delta = ((Float) input1).floatValue();

                // Only the remainder is requested. With accumulator 10 and target 25, scrollBy is
                // asked for 15. If it consumes 12, the accumulator becomes 22, and a next target
                // of 30 asks for 8.
                float distance = delta - accumulator.element;
                float value = handler.scrollBy(distance);
                accumulator.element += value;
                return unit;
            }

            case 13: {
                Function0 onNavigateToMain = (Function0) capB;
                PremiumViewModel premiumViewModel = (PremiumViewModel) capA;
                PremiumSubscriptionUiKt.PremiumScreen(onNavigateToMain, premiumViewModel, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 14: {
                ItemDetail listState = (ItemDetail) capA;
                ru.dj.android.data.radio.RadioStation event = (ru.dj.android.data.radio.RadioStation) capB;
                RadioScreenKt.ItemInfo(listState, event, (Composer) input1, ChangedFlags.update(73));
                return unit;
            }

            case 15: {
                RadioScheduleItem station = (RadioScheduleItem) capA;
                ItemStatus status = (ItemStatus) capB;
                RadioScreenKt.HolderStatusRow(station, status, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 16: {
                SearchState searchState = (SearchState) capA;
                Function0 onAction = (Function0) capB;
                TrackFilterUiKt.StatusRows(searchState, onAction, (Composer) input1, ChangedFlags.update(1));
                return unit;
            }

            case 17: {
                DrawableContent renderer = (DrawableContent) capA;
                Drawable drawable = (Drawable) capB;
                renderer.h(drawable, (Composer) input1, ChangedFlags.update(49));
                return unit;
            }

            default: {
                // The default branch is reached by kind 18 and any other unlisted value; it fills
                // the text context menu.
                TextSelectionController controller = (TextSelectionController) capA;
                CoreProvider provider = (CoreProvider) capB;
                MenuItemCollector menu = (MenuItemCollector) input1;
                Context context = (Context) input2;

                boolean visible = ((Boolean) controller.menuVisible.getValue()).booleanValue();
                SelectedText selection = controller.currentText();
                String text = null;
                if (selection != null) {
                    text = selection.text;
                }
                SelectionUtils currentSelection = controller.selection;
                SelectionUtils selection2 = null;
                // The selection range holds start in the high 32 bits and end in the low 32. Both
                // ends are mapped through offsetMapper and packed again.
                if (currentSelection != null) {
                    long range = currentSelection.value;
                    TextOffsetMap textFieldBuffer = controller.offsetMapper;
                    int start = textFieldBuffer.mapOffset((int) (range >> 32));
                    int end = textFieldBuffer.mapOffset((int) (range & 0xFFFFFFFFL));
                    long pack = SelectionRanges.pack(start, end);
                    selection2 = new SelectionUtils(pack);
                }
                TextClassifierSource classifierSource = controller.classifier;
                ActionInvoker defaultItems = new ActionInvoker(controller, provider, context, 15);
                CompositionLocal classifierLocal = ClassifierLocals.classifierKey;
                // Classification is used only when there is text, a mapped selection and a
                // TextClassifierState classifier. Otherwise only the default items and the text
                // items are added.
                if (text != null && selection2 != null && classifierSource != null && classifierSource instanceof TextClassifierState) {
                    TextClassifierState classifierState = (TextClassifierState) classifierSource;
                    long adjusted = selection2.value;

                    Object context2 = classifierState.menuContext;
                    long range2 = adjusted;
                    Mutex mutex = classifierState.pendingLock;
                    TextClassification classification = null;
                    // tryLock does not wait. If the lock is held, the cached result is skipped and
                    // classification stays null, so only the default items are added.
                    if (mutex.tryLock(null)) {
                        ClassificationResult result = (ClassificationResult) classifierState.lastResult.getValue();
                        // A cached classification is reused only when both its range and its text
                        // equal the current ones.
                        if (result != null && SelectionUtils.rangesEqual(range2, result.range) && Intrinsics.areEqual(text, result.text)) {
                            classification = result.classification;
                        } else {
                            classification = null;
                        }
                        mutex.unlock(null);
                    }

                    if (classification == null) {
                        defaultItems.invoke(menu);
                    } else {
                        // When there are actions, the first one (index 0) goes ahead of the
                        // default items. When there are none, a single item with index -1 is
                        // added, but only if there is an icon or label and also an intent or click
                        // listener.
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

                        // The remaining actions come after the default items, since index 0 was
                        // already added. With three actions the order is action 0, defaults,
                        // action 1, action 2.
                        List remoteActions = classification.getActions();
                        int size = ((Collection) remoteActions).size();
                        for (int i = 0; i < size; i++) {
                            RemoteAction action = (RemoteAction) remoteActions.get(i);
                            if (i > 0) {
                                ClassificationMenuItem item = new ClassificationMenuItem(context2, classification, i);
                                menu.entries.append(item);
                            }
                        }
                    }

                    long position2 = selection2.value;
                    // TextMenuItems.add always runs last. In the fallback branch it runs only when
                    // both text and a selection exist.
                    TextMenuItems.add(menu, context, visible, text, position2);
                } else {
                    defaultItems.invoke(menu);
                    if (text != null && selection2 != null) {
                        long pos = selection2.value;
                        TextMenuItems.add(menu, context, visible, text, pos);
                    }
                }
                return unit;
            }
        }
    }

    private static void p02Call(Painter painter, String name, long tint, Composer writer) {
        // Passes the painter, name and tint to p02.b, together with a modifier sized to
        // Dimens.ICON_SIZE.
        p02.b(painter, name, androidx.compose.foundation.layout.d.o(Modifier.Companion, Dimens.ICON_SIZE), tint, writer, 384);
    }
}
