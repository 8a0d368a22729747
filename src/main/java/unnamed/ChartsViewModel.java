/*
 * View model for the charts screen. It holds the chart filter state in a MutableStateFlow, exposes
 * it read-only, and reloads the chart tracks whenever the chosen chart changes. Each filter action
 * builds a candidate ChartSelection from the current state, normalizes it against the known
 * availability and passes it to selectChart, which writes the state and calls refreshCharts. The
 * constructor also takes the player, offline and premium flows from its collaborators, refreshes
 * the user session and launches an initial ChartsLoad.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import ru.dj.android.data.model.ChartFilterSelection;
import ru.dj.android.data.model.ChartSelectionPolicy;
import ru.dj.android.data.model.ChartsAvailability;

public final class ChartsViewModel extends BaseViewModel {
    public Job collectJob;
    public final Context context;
    public final OfflineRepository offlineRepository;
    public final PlayerManager playerManager;
    public final PlaybackPositionRepository positionRepository;
    public final AppRepository repository;
    public final MutableStateFlow playerStateCopy;
    public final StateFlow highQualityStateCopy;
    public final Flow dataSourceB;
    public final StateFlow stateHolder;
    public final StateFlow premiumFlow;
    public final MutableStateFlow<ChartsUiState> filterState;
    public final StateFlow filterLiveData;

    /**
     * Lets ChartSelectionPolicy correct the requested year, month, type and style against the
     * availability, then copies the result into the screen's ChartSelection type.
     */
    public static ChartSelection normalizeSelection(ChartsAvailability availability, Integer year, Integer month, Integer type, Long styleId) {
        ChartFilterSelection normalized = ChartSelectionPolicy.INSTANCE.normalize(availability, year, month, type, styleId);
        return new ChartSelection(normalized.getYear(), normalized.getMonth(), normalized.getType(), normalized.getStyleId());
    }

    public ChartsViewModel(AppRepository repository, PlayerManager playerManager, PlaybackPositionRepository positionRepository, OfflineRepository offlineRepository, Context context) {
        this.repository = repository;
        this.playerManager = playerManager;
        this.positionRepository = positionRepository;
        this.offlineRepository = offlineRepository;
        this.context = context;
        // Initial filter state built from the default-argument masks.
        ChartsAvailability availability = (0x3ff & 1) != 0 ? ChartsAvailability.Companion.getEMPTY() : null;
        List empty = CollectionsKt.emptyList();
        List options = (0x3ff & 2) != 0 ? empty : null;
        ChartSelection selection;
        if ((0x3ff & 4) != 0) {
            int year = (0xf & 1) != 0 ? 0 : 2026;
            int month = (0xf & 2) != 0 ? 0 : 6;
            selection = new ChartSelection(year, month, 1, null);
        } else {
            selection = null;
        }
        List extraOptions = (0x3ff & 8) == 0 ? null : empty;
        boolean showFilters = (0x3ff & 0x80) != 0;
        this.filterState = StateFlowFactory.mutableFlowOf(new ChartsUiState(availability, options, selection, extraOptions, ChartPeriod.YEAR, false, null, showFilters, false, null));
        // filterLiveData is a read-only view of filterState, so outside code sees every update but
        // cannot write.
        this.filterLiveData = FlowKt.asStateFlow(this.filterState);
        this.playerStateCopy = playerManager.observePlayerState();
        this.highQualityStateCopy = playerManager.observeHighQualityState();
        this.dataSourceB = playerManager.getDataSourceB();
        this.stateHolder = offlineRepository.getStateFlow();
        // The repository is cast to DjRepository, so this constructor needs that implementation to
        // reach the premium flow and the user session.
        DjRepository service = (DjRepository) repository;
        this.premiumFlow = service.getPremiumFlow();
        service.getUserSession().refresh();
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        TaskLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ChartsLoad(this), 3);
    }

    public final void selectChart(ChartSelection selection) {
        Object value;
        // Picking the current selection again only rewrites other state fields through the copy
        // mask, then returns without a reload.
        if (selection.equals(((ChartsUiState) this.filterState.getValue()).selection)) {
            Object value2;
            MutableStateFlow mutableStateFlow = this.filterState;
            do {
                // Read, copy and compareAndSet run in a loop, so an update that lands between the
                // read and the write causes a retry instead of being lost.
                value2 = mutableStateFlow.getValue();
            } while (!mutableStateFlow.compareAndSet(value2, ChartsUiState.copy((ChartsUiState) value2, null, null, null, null, null, false, null, false, false, null, 959)));
            return;
        }
        MutableStateFlow mutableStateFlow1 = this.filterState;
        do {
            value = mutableStateFlow1.getValue();
        } while (!mutableStateFlow1.compareAndSet(value, ChartsUiState.copy((ChartsUiState) value, null, null, selection, null, null, false, null, false, false, null, 443)));
        // Only a changed selection reaches refreshCharts, so the track list is reloaded once for
        // each real change.
        refreshCharts();
    }

    public final void refreshCharts() {
        // The previous load job is cancelled before the new one starts, and the new job is kept so
        // the next refresh can cancel it in turn.
        Job job = this.collectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.collectJob = TaskLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ChartTracksLoad(this), 3);
    }
    // The charts screen's filter actions (ChartFilterContent binds them by name). The pickers, the styles panel and
    // the retry are the bodies ReceiverActionLambda holds under these names; a pick goes through selectChart, which
    // also closes the open picker.

    /** The chart's offline button: saves the chosen chart offline, or takes its saved copy back. */
    public final void toggleCurrentChartOffline() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "toggleCurrentChartOffline", "toggleCurrentChartOffline()V", 0, 4).invoke();
    }

    public final void toggleYearPicker() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "toggleYearPicker", "toggleYearPicker()V", 0, 7).invoke();
    }

    public final void toggleMonthPicker() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "toggleMonthPicker", "toggleMonthPicker()V", 0, 8).invoke();
    }

    public final void hidePicker() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "hidePicker", "hidePicker()V", 0, 9).invoke();
    }

    public final void toggleStylesExpanded() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "toggleStylesExpanded", "toggleStylesExpanded()V", 0, 10).invoke();
    }

    public final void retry() {
        new ReceiverActionLambda(0, this, ChartsViewModel.class, "retry", "retry()V", 0, 5).invoke();
    }

    public final void selectYear(int year) {
        // The other three components come from the current selection, which must be non-null; the
        // initial state supplies one.
        ChartsUiState state = this.filterState.getValue();
        selectChart(normalizeSelection(state.availability, year, state.selection.month, state.selection.type, state.selection.styleId));
    }

    public final void selectMonth(int month) {
        ChartsUiState state = this.filterState.getValue();
        selectChart(normalizeSelection(state.availability, state.selection.year, month, state.selection.type, state.selection.styleId));
    }

    public final void selectType(int type) {
        ChartsUiState state = this.filterState.getValue();
        selectChart(normalizeSelection(state.availability, state.selection.year, state.selection.month, type, state.selection.styleId));
    }

    /** Picks the style [styleId]; picking the chosen one again clears it. */
    public final void toggleStyle(long styleId) {
        ChartsUiState state = this.filterState.getValue();
        Long chosen = state.selection.styleId;
        // The chosen Long is unboxed for the comparison: with style 5 chosen, toggleStyle(5)
        // clears the style to null and toggleStyle(7) picks 7.
        Long next = chosen != null && chosen == styleId ? null : styleId;
        selectChart(normalizeSelection(state.availability, state.selection.year, state.selection.month, state.selection.type, next));
    }
}
