/*
 * Composable bodies for two kinds of content, chosen by kind, with the five constructor objects
 * reinterpreted for each. Kind 0 renders one year or month cell of a chart period picker: it reads
 * the cell's value from the items list, highlights the cell when it matches the selected year or
 * month, and builds a clickable box node holding a text label. Any other kind renders a track
 * entry inside a transition, or nothing when the entry is no longer shown. Both paths open and
 * close their own replace groups on the ComposerImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ListIterator;

public final class SwitchableContent implements ComposableContent {
    public final int kind;
    public final Object items;
    public final Object selection;
    public final Object selectedDate;
    public final Object onYearSelected;
    public final Object onItemSelected;

    /**
     * The fields are plain Objects because their types depend on kind. In kind 0 they are the
     * value list, a ChartPeriod, a ChartSelection and two callbacks; otherwise they are a
     * SeekController, the current TrackEntry, a StateHolder, a BooleanState and a
     * BooleanStateFlow.
     */
    public SwitchableContent(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.items = obj;
        this.selection = obj2;
        this.selectedDate = obj3;
        this.onYearSelected = obj4;
        this.onItemSelected = obj5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        switch (i) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                Function1 onItem = (Function1) this.onItemSelected;
                Function1 onYear = (Function1) this.onYearSelected;
                ChartPeriod period = (ChartPeriod) this.selection;
                int i3;
                // Incoming flag bits 6 cover itemScope and bits 48 cover the index. When a group
                // is zero, the composer is asked and the result is recorded as 4 or 32 when
                // changed, or 2 or 16 when unchanged.
                if ((iIntValue2 & 6) == 0) {
                    i3 = (((ComposerImpl) composer).changed(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    i3 = iIntValue2;
                }
                if ((iIntValue2 & 48) == 0) {
                    i3 |= ((ComposerImpl) composer).changedInt(iIntValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is false only when bit 1 is clear and the bits masked by 147
                // equal 146, meaning both parameters are unchanged and the caller set bit 128.
                // Incoming flags 0 with nothing changed give 18, so the body runs; incoming flags
                // 128 give 146.
                if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
                    int value = ((Number) ((List) this.items).get(iIntValue)).intValue();
                    composerImpl.startReplaceGroup(1406649516);
                    ChartSelection chartSelection = (ChartSelection) this.selectedDate;
                    ChartPeriod yearPeriod = ChartPeriod.YEAR;
                    // A year cell is selected when its value equals the selected year; a month
                    // cell compares against the selected month instead.
                    boolean z = period == yearPeriod ? value == chartSelection.year : value == chartSelection.month;
                    Modifier modifierB = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 1.0f), LayoutDimens.itemHeight), z ? DrawConstants.highlightColor : DrawConstants.baseColor, CacheKeys.itemShape);
                    // The interaction source is created only while the slot still holds the EMPTY
                    // marker, and is reused after that.
                    Object objO = composerImpl.rememberedValue();
                    ValueKind valueKind = ComposerMarkers.EMPTY;
                    if (objO == valueKind) {
                        objO = Errors.newInteractionSource(composerImpl);
                    }
                    FlowSourceOwner flowSourceOwner = (FlowSourceOwner) objO;
                    // The click handler is rebuilt when the period, either callback or the cell
                    // value changes; otherwise the remembered one is reused. Bitwise | is used
                    // rather than || so every changed call is evaluated.
                    boolean zD = composerImpl.changedInt(period.ordinal()) | composerImpl.changed(onYear) | composerImpl.changedInt(value) | composerImpl.changed(onItem);
                    Object objO2 = composerImpl.rememberedValue();
                    if (zD || objO2 == valueKind) {
                        objO2 = new ChartPeriodClick(period, onYear, value, onItem);
                        composerImpl.updateRememberedValue(objO2);
                    }
                    Modifier modifierD = androidx.compose.foundation.a.d(modifierB, flowSourceOwner, null, false, null, (Function0) objO2, 28);
                    LayoutPolicy layoutPolicy = BoxLayouts.policyFor(Alignments.itemAlignment, false);
                    int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    Modifier modifierL = AnimationSpecsKt.resolveModifier(composerImpl, modifierD);
                    UiNode.Companion.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.constructor;
                    composerImpl.startReusableNode();
                    // A new node is created while the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.setPolicy, layoutPolicy);
                    NodeUpdater.set(composerImpl, NodeSetters.setLocals, localMap);
                    Function2 nodeSetter = NodeSetters.setKeyHash;
                    // The key hash is applied on insertion, or when the remembered value differs
                    // from the current compoundKeyHash.
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(iHashCode))) {
                        Errors.applyKeyHash(iHashCode, composerImpl, iHashCode, nodeSetter);
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.setModifier, modifierL);
                    String label;
                    // Each label branch opens its own group key. A year cell shows its number as
                    // text, and a month cell shows the name returned by getMonthName.
                    if (period == yearPeriod) {
                        composerImpl.startReplaceGroup(591965799);
                        composerImpl.end(false);
                        label = String.valueOf(value);
                    } else {
                        composerImpl.startReplaceGroup(591966318);
                        label = ChartsComposablesKt.getMonthName(value, composerImpl);
                        composerImpl.end(false);
                    }
                    TextComponents.text(label, null, DrawConstants.textColor, LayoutDimens.itemTextSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130546);
                    // end(true) closes the node opened by startReusableNode, then end(false)
                    // closes group 1406649516.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    // When the body is skipped, nothing in the cell is recomposed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                TransitionScope transitionScope = (TransitionScope) obj;
                TrackEntry trackEntry = (TrackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                // The entry counts as current when the controller's current entry equals the
                // stored TrackEntry.
                boolean isCurrent = Intrinsics.areEqual(((SeekController) this.items).currentEntry.getValue(), (TrackEntry) this.selection);
                // Unless the BooleanState is true or the entry is current, the entry is kept only
                // if an equal one is still in the flow's list. The backward search returns that
                // list element, or null when none matches, and null renders nothing.
                if (!((Boolean) ((BooleanState) this.onYearSelected).getValue()) && !isCurrent) {
                    List entries = (List) ((BooleanStateFlow) this.onItemSelected).getValue();
                    ListIterator listIterator = entries.listIterator(entries.size());
                    while (true) {
                        Object previous;
                        if (listIterator.hasPrevious()) {
                            previous = listIterator.previous();
                            if (!Intrinsics.areEqual(trackEntry, (TrackEntry) previous)) {
                                continue;
                            }
                        } else {
                            previous = null;
                        }
                        trackEntry = (TrackEntry) previous;
                        break;
                    }
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                // The empty and filled cases use different group keys; the single end(false) below
                // closes whichever group was opened.
                if (trackEntry == null) {
                    composerImpl2.startReplaceGroup(105930796);
                } else {
                    composerImpl2.startReplaceGroup(-1520603531);
                    EntryComposables.entryContent(trackEntry, (StateHolder) this.selectedDate, KeyEventUtils.composableLambda(-1263531443, new EntryContentLambda(trackEntry, transitionScope, 6), composerImpl2), composerImpl2, 384);
                }
                composerImpl2.end(false);
                return unit;
            }
        }
    }
}
