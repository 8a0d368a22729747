/*
 * No-argument action bound either to a SearchViewModel or to an EqualiserViewModel plus a
 * follow-up action, with mode choosing the behaviour. A search-bound instance hands its mode to
 * SearchPlayerActions.invoke. Otherwise, mode 0 publishes a copy of the equaliser state with mask
 * 7167 and then runs the action on the calling thread. Any other mode starts an ActionCoroutine
 * holding the view model and the action through f40.c.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0
{
    public final int mode;
    public final EqualiserViewModel viewModel;
    public final Function0 action;
    
    public ViewModelAction(final EqualiserViewModel viewModel, final Function0 action, final int n) {
        this.mode = n;
        this.viewModel = viewModel;
        this.action = action;
        this.searchViewModel = null;
    }

    /** The search body's player bar actions (SearchPlayerActions, by kind). */
    public final SearchViewModel searchViewModel;

    public ViewModelAction(final SearchViewModel searchViewModel, final int n) {
        this.mode = n;
        this.viewModel = null;
        this.action = null;
        this.searchViewModel = searchViewModel;
    }
    
    @Override
    public final Object invoke() {
        // Checked first because the search constructor leaves viewModel and action null.
        if (this.searchViewModel != null) {
            return SearchPlayerActions.invoke(this.searchViewModel, this.mode);
        }
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Function0 action = this.action;
        final EqualiserViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0: {
                final MutableStateFlow state = viewModel.state;
                state.setValue(EqualizerState.copy((EqualizerState) state.getValue(), false, null, null, false, false, false, false, false, null, false, null, null, 7167));
                action.invoke();
                return unit;
            }
            default: {
                action.getClass();
                f40.c(ed5.F(viewModel), null, null, new ActionCoroutine(viewModel, action, null, 2), 3);
                return unit;
            }
        }
    }
}
