/*
 * Renders one filter section of the search screen inside animated content, and kind picks which
 * one: the style filter for kind 0, the type filter for any other kind. Each branch reads the
 * current SearchState from the shared filtersState and turns the available values into display
 * labels with TrackFilterUi.buildLabels and the context. It then passes those labels and the
 * selected set to TrackFilterUi.StyleSection. The toggle callback given to the section is a
 * ReceiverDispatcher bound to viewModel. It is created once and kept in the composer's remembered
 * slot until viewModel changes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class FilterToggleHandler implements ComposableSlot {
    public final Context context;
    public final SearchViewModel viewModel;
    public final BooleanState filtersState;
    public final int kind;

    public FilterToggleHandler(Context context, SearchViewModel viewModel, BooleanState filtersState, int i) {
        this.kind = i;
        this.context = context;
        this.viewModel = viewModel;
        this.filtersState = filtersState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) arg0;
        Composer $composer = (Composer) arg1;
        int $changed = (Integer) arg2;
        boolean condition = false;
        ComposerImpl composer = (ComposerImpl) $composer;
        switch (this.kind) {
            case 0: {
                // condition is false only when $changed masked with 0x11 equals 16. Together with
                // bit 0, it lets shouldExecute decide whether the body must run or the composer
                // can skip to the group end and keep its earlier output.
                condition = ($changed & 0x11) != 16;
                if (!composer.shouldExecute($changed & 1, condition)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Context map = this.context;
                    BooleanState state = this.filtersState;
                    List styles = ((SearchState) state.getValue()).styles;
                    // Style labels need names, so the aliases and the names map are merged into
                    // one LinkedHashMap, which is passed to buildLabels together with the style
                    // values.
                    LinkedHashMap styleNames = TrackFilterUi.mergeStyleNames(((SearchState) state.getValue()).styleAliases, ((SearchState) state.getValue()).styleNames);
                    FilterKind filterKind = FilterKind.Style;
                    List labels = TrackFilterUi.buildLabels(styles, filterKind, styleNames, map);
                    Set selected = ((SearchState) state.getValue()).selectedStyles;
                    // The callback is rebuilt when viewModel differs from the one seen last time
                    // or nothing is stored yet (EMPTY). Otherwise the stored dispatcher is reused,
                    // so StyleSection gets the same callback instance across recompositions.
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        // Binds toggleExpressStyleFilter on viewModel. Its descriptor (J)V means
                        // the section reports a toggle through a single long argument.
                        ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, this.viewModel, SearchViewModel.class,
        "toggleExpressStyleFilter", "toggleExpressStyleFilter(J)V",
        0, 14);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    TrackFilterUi.StyleSection(labels, selected, filterKind, (Function1) (CallableRef) remembered, composer, 0x180);
                    break;
                }
            }
            // Mirrors the style branch for the type filter, with two differences: the labels get
            // no name map, and the callback targets toggleExpressTypeFilter.
            default: {
                condition = ($changed & 0x11) != 16;
                if (!composer.shouldExecute($changed & 1, condition)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    Context map = this.context;
                    BooleanState state = this.filtersState;
                    List types = ((SearchState) state.getValue()).types;
                    // Types have no alias or name table here, so buildLabels gets an empty map
                    // instead of a merged one.
                    EmptyMaps noNames = EmptyMaps.INSTANCE;
                    FilterKind filterKind = FilterKind.Type;
                    List labels = TrackFilterUi.buildLabels(types, filterKind, noNames, map);
                    Set selected = ((SearchState) state.getValue()).selectedTypes;
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        ReceiverDispatcher dispatcher = new ReceiverDispatcher(1, this.viewModel, SearchViewModel.class,
        "toggleExpressTypeFilter", "toggleExpressTypeFilter(J)V",
        0, 15);
                        composer.updateRememberedValue(dispatcher);
                        remembered = dispatcher;
                    }
                    TrackFilterUi.StyleSection(labels, selected, filterKind, (Function1) (CallableRef) remembered, composer, 0x180);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
