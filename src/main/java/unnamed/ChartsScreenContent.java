/*
 * Renders one of five Compose bodies, chosen by kind, from the item, listener and extra value
 * captured at construction. They are a chart month list (0), an all-styles toggle plus one chip
 * per music style (1), a row for a query event with its playback status (2), an equalizer slider
 * group (3) and an equalizer option item (any other kind). Every branch returns Unit. Branches
 * other than 0 run their body only when composer.R accepts the change flags and otherwise call
 * composer.U. Click lambdas are rebuilt only when the composer's f or h checks report true or O
 * returns the EMPTY marker.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.dj.android.data.model.ChartsAvailability;
import ru.dj.android.data.model.MusicStyle;

public final class ChartsScreenContent implements ComposableSlot {
    // selects which composable body this slot renders
    public final int kind;
    public final Object item;
    public final Function1 listener;
    /**
     * The type depends on kind: a Function1 for 0, an ArrayList of MusicStyle for 1, a
     * PlaybackState2 for 2, a TwoArgFunction for 3 and a Function0 otherwise. Item is likewise a
     * ChartsContent, a Long style id, a QueryEvent or an EqualizerState.
     */
    public final Object onStyleSelected;

    /**
     * Fixes kind at 2, so this form always renders the query-event row.
     */
    public ChartsScreenContent(QueryEvent queryEvent, PlaybackState2 playbackState, Function1 function) {
        this.kind = 2;
        this.item = queryEvent;
        this.onStyleSelected = playbackState;
        this.listener = function;
    }

    /**
     * Any kind outside 0 to 3 falls to the option-item branch. Item and extra must fit that
     * branch's casts, or invoke throws ClassCastException.
     */
    public ChartsScreenContent(Object item, Function1 function, Object extra, int kind) {
        this.kind = kind;
        this.item = item;
        this.listener = function;
        this.onStyleSelected = extra;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        // Compared with the value from O to tell whether a click lambda needs building.
        EmptyMarker empty = ComposerCompanion.EMPTY;
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
            case 0: {
                ChartsContent content = (ChartsContent)this.item;
                Function1 onSelected = (Function1)this.onStyleSelected;
                Composer composer = (Composer)composerArg;
                ((Number)changed).intValue();
                // When no month is chosen, the content's defaultMonth is shown instead.
                ChartMonth month = content.selectedMonth;
                if(month == null) {
                    month = content.defaultMonth;
                }

                ChartsAvailability availability = content.availability;
                // The months passed depend on selection.year, so a different year yields a
                // different month list.
                ChartsComposablesKt.MonthList(month, availability.getYears(), availability.monthsFor(content.selection.year), content.selection, this.listener, onSelected, composer, 0);
                return unit;
            }
            case 1: {
                Long selectedId = (Long)this.item;
                ArrayList availableStyles = (ArrayList)this.onStyleSelected;
                int flags = ((Number)changed).intValue();
                ComposerImpl composer = (ComposerImpl)composerArg;
                // The body runs only when R returns true for the low flag bit and the test (flags
                // & 17) != 16. For example, flags 16 gives 16 and a false second argument, while
                // flags 17 gives 17 and a true one.
                if(composer.R((flags & 1), (flags & 17) != 16)) {
                    // The all button is selected exactly when no style id is chosen.
                    boolean allSelected = selectedId == null;
                    boolean allChanged = composer.f(selectedId) | composer.f(this.listener);
                    Object allAction = composer.O();
                    // A new SwitchLambda2 with tag 6 is built and passed to l0 when either f check
                    // reports true or O returns the EMPTY marker. Otherwise the object from O is
                    // reused.
                    if(allChanged || allAction == empty) {
                        allAction = new SwitchLambda2(selectedId, this.listener, 6);
                        composer.l0(allAction);
                    }

                    ChartsComposablesKt.BorderedToggleButton(allSelected, (Function0)allAction, composer, 0);
                    int size = availableStyles.size();
                    int index = 0;
                    while(index < size) {
                        MusicStyle style = (MusicStyle)availableStyles.get(index);
                        index++;
                        String name = style.getName();
                        long id = style.getId();
                        // A chip is selected only when an id is chosen and equals this style's id.
                        // With selectedId null, every chip is unselected while the all button is
                        // selected.
                        boolean selected = selectedId != null && selectedId.longValue() == id;
                        boolean styleChanged = composer.f(this.listener) | composer.h(style);
                        Object styleAction = composer.O();
                        if(styleChanged || styleAction == empty) {
                            // Tag 7 binds the listener to this particular style, and the lambda is
                            // rebuilt under the same conditions as the all-button lambda.
                            styleAction = new SwitchLambda2(this.listener, style, 7);
                            composer.l0(styleAction);
                        }

                        KeyEventUtils.styleChip(name, selected, (Function0)styleAction, null, LayoutDimens.chipSpacing, null, 0.0f, 0.0f, 0.0f, 0.0f, DrawConstants.chipColor, DrawConstants.chipTextColor, composer, 24576);
                    }
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 2: {
                QueryEvent query = (QueryEvent)this.item;
                PlaybackState2 playback = (PlaybackState2)this.onStyleSelected;
                int flags = ((Number)changed).intValue();
                ComposerImpl composer = (ComposerImpl)composerArg;
                if(composer.R((flags & 1), (flags & 17) != 16)) {
                    Modifier modifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.f(ModifierCompanion.INSTANCE, 1.0f), DrawConstants.rowBackground, BackgroundShapes.rowShape), 0.0f, LayoutDimens.rowTopPadding, 0.0f, 0.0f, 13);
                    LayoutPolicy measurePolicy = BoxPolicies.measurePolicyFor(Alignments.defaultAlignment, false);
                    int keyHash = Long.hashCode(composer.T);
                    LocalValues locals = composer.l();
                    Modifier materialized = AnimationSpecsKt.materializeModifier(composer, modifier);
                    NodeFactory factory = NodeSetters.constructor;
                    // The calls run in a fixed order: e0, then k with the factory when S is true
                    // or o0 otherwise, then the node setters, then the ItemRow content, and
                    // finally p(true).
                    composer.e0();
                    if(composer.S) {
                        composer.k(factory);
                    }
                    else {
                        composer.o0();
                    }

                    NodeUpdater.set(composer, NodeSetters.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, NodeSetters.setLocals, locals);
                    KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is applied only when S is true or the hash differs from the
                    // value returned by O.
                    if(composer.S || !Intrinsics.areEqual(composer.O(), keyHash)) {
                        Errors.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }

                    NodeUpdater.set(composer, NodeSetters.setModifier, materialized);
                    // Playback status is looked up by the query's key, so the row shows whatever
                    // PlaybackState2 holds for that key.
                    PlaybackStatus2 playbackState = playback.statusFor(query.key());
                    boolean clickChanged = composer.f(this.listener) | composer.h(query);
                    Object clickAction = composer.O();
                    if(clickChanged || clickAction == empty) {
                        // Tag 0 pairs the listener with this query.
                        clickAction = new EventClickAction(this.listener, query, 0);
                        composer.l0(clickAction);
                    }

                    RadioScreenKt.ItemRow(query, playbackState, (Function0)clickAction, null, true, false, composer, 27656, 32);
                    composer.p(true);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            case 3: {
                EqualizerState state = (EqualizerState)this.item;
                TwoArgFunction onChange = (TwoArgFunction)this.onStyleSelected;
                int flags = ((Number)changed).intValue();
                ComposerImpl composer = (ComposerImpl)composerArg;
                if(composer.R((flags & 1), (flags & 17) != 16)) {
                    // Levels and the minimum and maximum bounds come straight from the equalizer
                    // state, and the listener and onChange are passed through unchanged.
                    EqualizerScreenKt.SliderGroup(state.levels, state.minimum, state.maximum, this.listener, onChange, composer, 0);
                }
                else {
                    composer.U();
                }

                return unit;
            }
            default: {
                EqualizerState state = (EqualizerState)this.item;
                Function0 onClick = (Function0)this.onStyleSelected;
                int flags = ((Number)changed).intValue();
                ComposerImpl composer = (ComposerImpl)composerArg;
                if(composer.R((flags & 1), (flags & 17) != 16)) {
                    // Only the label, state.isEnabled, the listener and onClick vary here; the
                    // other arguments are fixed.
                    EqualizerScreenKt.OptionItem(StringResources.get(2131886767, composer), null, null, null, false, state.isEnabled, false, 0L, this.listener, onClick, composer, 0, 0xDE);
                }
                else {
                    composer.U();
                }

                return unit;
            }
        }
    }
}
