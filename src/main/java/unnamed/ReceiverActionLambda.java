/*
 * Packs many bound no-argument callbacks into one Function0. FunctionReferenceImpl keeps the
 * receiver, and invoke switches on kind to cast it and call one of its methods, returning Unit.
 * Kinds 0, 11, 12, 13, 16, 21 and 22 throw UnsupportedOperationException instead. Kinds 7 to 10
 * rewrite the charts filterState with a compare-and-set retry loop. Kind 4 either saves the
 * selected chart's tracks through offlineRepository or removes a saved chart and its files,
 * depending on the key's status.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function0;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.util.ArrayList;
import java.util.List;

import ru.dj.android.data.model.Track;
import ru.dj.android.data.offline.OfflineChart;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.dj.android.R;

/** Several bound no-argument references in one class; {@code kind} selects which body runs. */
public final class ReceiverActionLambda extends FunctionReferenceImpl implements Function0 {
    /**
     * Used only to choose the body in invoke; any value without its own case falls to the default.
     */
    public final int kind;

    /**
     * The first six arguments describe the bound reference to FunctionReferenceImpl, which keeps
     * the receiver that invoke casts.
     */
    public ReceiverActionLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = kind;

        switch (index) {
            case 0: {
                // Compose ui's content-capture manager lookup, a second copy of the served library's own: nothing
                // constructs this kind, and its body names w3, ub and rm0, which exist nowhere.
                throw new UnsupportedOperationException("AndroidComposeView content capture");
            }
            case 1:
                ((AuthViewModel) receiver).reset();
                return Unit.INSTANCE;
            case 2: {
                var authViewModel = (AuthViewModel) receiver;
                authViewModel.reset();
                authViewModel.get_resultMessage().setValue(authViewModel.getContext().getString(R.string.vk_authorization_error));
                return Unit.INSTANCE;
            }
            case 3:
                ((ChartsViewModel) receiver).playerManager.toggleHighQuality();
                return Unit.INSTANCE;
            case 4: {
                var chartsVM = (ChartsViewModel) receiver;
                // The selection's download key decides everything below: a status ordinal of 0, 4
                // or 5 leads to saving, and any other leads to removal.
                ChartsUiState chartsUiState = (ChartsUiState) chartsVM.filterState.getValue();
                var chartKey = ChartsScreenPartsKt.downloadKey(chartsUiState.selection);
                var chartState = (OfflineState) chartsVM.stateHolder.getValue();
                int ordinal = chartState.getStatusForKey(chartKey).ordinal();

                if (ordinal != 0 && ordinal != 4 && ordinal != 5) {
                    var action = chartsVM.offlineRepository;
                    // The lookup, the list rewrite, persistence and file deletion all hold the
                    // repository's monitor, so other code synchronized on it never sees the saved
                    // list half changed.
                    synchronized (action) {
                        OfflineChart chartsW = null;
                        for (Object group : action.getSavedCharts()) {
                            if (Intrinsics.areEqual(((OfflineChart) group).getKey(), chartKey)) {
                                chartsW = (OfflineChart) group;
                                break;
                            }
                        }

                        // With no saved chart for the key nothing changes, and refreshState is not
                        // called either.
                        if (chartsW != null) {
                            ArrayList chartsFiltered = new ArrayList<>();
                            // Every chart with the key is dropped, not only the first one found;
                            // for example saved [A, B, B] with key B becomes [A].
                            for (Object group : (Iterable) action.getSavedCharts()) {
                                if (!Intrinsics.areEqual(((OfflineChart) group).getKey(), chartKey)) {
                                    chartsFiltered.add(group);
                                }
                            }
                            action.setSavedCharts(chartsFiltered);
                            action.setChartDisabled(chartKey, false);
                            action.persistSavedCharts();

                            for (Track track : (List<Track>) chartsW.getTracks()) {
                                // Tracks still in a collection keep their files; only the others
                                // are cleared and deleted.
                                if (!action.isTrackInCollections(track.getId())) {
                                    action.clearDownloading(track.getId());
                                    action.deleteTrackFiles(track.getId());
                                }
                            }
                            action.refreshState();
                        }
                    }
                } else {
                    chartsVM.offlineRepository.saveChartTracks(chartKey, ChartFilters.X(chartsUiState.selection, chartsUiState.styles, chartsUiState.selection.year), chartsUiState.tracks);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                var chartsVM = (ChartsViewModel) receiver;
                // With no years available, any running collectJob is cancelled before a new
                // ChartsLoad starts in viewModelScope, so two loads do not run side by side;
                // otherwise the charts are only refreshed.
                if (((ChartsUiState) chartsVM.filterState.getValue()).availability.getYears().isEmpty()) {
                    var collectJob = chartsVM.collectJob;
                    if (collectJob != null) {
                        collectJob.cancel(null);
                    }

                    f40.c(AlphaModifierKt.viewModelScope(chartsVM), null, null,
                            new ChartsLoad(chartsVM), 3);

                } else {
                    chartsVM.refreshCharts();
                }
                return Unit.INSTANCE;
            }
            case 6:
                ((ChartsViewModel) receiver).playerManager.toggleHighQuality();
                return Unit.INSTANCE;
            case 7: {
                // Selects YEAR and toggles notice: YEAR becomes null, and any other value, null
                // included, becomes YEAR.
                var chartsVM = (ChartsViewModel) receiver;
                MutableStateFlow mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                // compareAndSet fails if another writer changed the state after getValue, and the
                // loop then rebuilds the copy from the newer value, so no concurrent update is
                // lost.
                do {
                    current = mutableStateFlow.getValue();
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.compareAndSet(current,
                        ChartsUiState.copy(state, null, null, null, null,
                                ChartPeriod.YEAR, false, (state.notice == ChartPeriod.YEAR) ? null : ChartPeriod.YEAR, false, false, null, 911)));
                return Unit.INSTANCE;
            }
            case 8: {
                // Same as kind 7 for MONTH: a notice of MONTH becomes null, and anything else
                // becomes MONTH.
                var chartsVM = (ChartsViewModel) receiver;
                MutableStateFlow mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                do {
                    current = mutableStateFlow.getValue();
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.compareAndSet(current,
                        ChartsUiState.copy(state, null, null, null, null,
                                ChartPeriod.MONTH, false, (state.notice == ChartPeriod.MONTH) ? null : ChartPeriod.MONTH, false, false, null, 911)));

                return Unit.INSTANCE;
            }
            case 9: {
                var chartsVM = (ChartsViewModel) receiver;
                MutableStateFlow mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                do {
                    // Same retry loop as kind 7, but the replacement depends only on the current
                    // value and the mask 959.
                    current = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(current,
                        ChartsUiState.copy((ChartsUiState) current, null, null, null, null, null, false, null, false, false, null, 959)));

                return Unit.INSTANCE;
            }
            case 10: {
                var chartsVM = (ChartsViewModel) receiver;
                MutableStateFlow mutableStateFlow =
                        chartsVM.filterState;
                Object current;
                ChartsUiState state;
                do {
                    current = mutableStateFlow.getValue();
                    // Inverts flag with the same retry loop; for example true becomes false, and a
                    // second call restores it.
                    state = (ChartsUiState) current;
                } while (!mutableStateFlow.compareAndSet(current,
                        ChartsUiState.copy(state, null, null, null, null, null, !state.flag, null, false, false, null, 927)));

                return Unit.INSTANCE;
            }
            case 11:
                // k05.V(): nothing constructs this kind, and k05 (an R8 name) exists nowhere.
                throw new UnsupportedOperationException("k05.V");
            case 12: {
                // Compose ui's FocusInvalidationManager.invalidateNodes, a second copy of the served library's own: only
                // NodeInvalidator (left out) constructs this kind, and its body names zl1, dm1, pm1, sl1, lm1, o03 and
                // more, which exist nowhere.
                throw new UnsupportedOperationException("FocusInvalidationManager.invalidateNodes");
            }
            case 13:
                // om1.I(rm1.G): nothing constructs this kind, and om1 and rm1 (R8 names) exist nowhere.
                throw new UnsupportedOperationException("om1.I");
            case 14:
                ((HomeViewModel) receiver).toggleAudioQuality();
                return Unit.INSTANCE;
            case 15:
                ((HomeViewModel) receiver).toggleAudioQuality();
                return Unit.INSTANCE;
            case 16:
                // UserLoader (built) has no a(), the member this reference names: nothing constructs this kind, and
                // its screen (ListUtils.loadUser) exists nowhere.
                unsupported("UserLoader.a");
                return Unit.INSTANCE;
            case 17:
                ((Activity) receiver).recreate();
                return Unit.INSTANCE;
            case 18:
                ((OfflineTracksViewModel) receiver).offlineQueue.toggleHighQuality();
                return Unit.INSTANCE;
            case 19:
                ((OfflineTracksViewModel) receiver).pendingSource.setValue(null);
                return Unit.INSTANCE;
            case 20:
                ((OfflineTracksViewModel) receiver).offlineQueue.toggleHighQuality();
                return Unit.INSTANCE;
            case 21:
                // ya3.e() (21 and 22 alike): nothing constructs these kinds, and ya3 (an R8 name) exists nowhere.
                unsupported("ya3.e");
                return Unit.INSTANCE;
            case 22:
                unsupported("ya3.e");
                return Unit.INSTANCE;
            case 23:
                ((PlaylistsViewModel) receiver).toggleAudioQuality();
                return Unit.INSTANCE;
            case 24: {
                ((PlaylistsViewModel) receiver).closePlaylist();
                return Unit.INSTANCE;
            }
            case 25:
                ((PlaylistsViewModel) receiver).toggleAudioQuality();
                return Unit.INSTANCE;
            case 26:
                ((PlaylistsViewModel) receiver).reset();
                return Unit.INSTANCE;
            case 27: {
                ((PlaylistsViewModel) receiver).toggleEditing();
                return Unit.INSTANCE;
            }
            case 28:
                ((PlaylistsViewModel) receiver).setLoading();
                return Unit.INSTANCE;
            default:
                ((PlaylistsViewModel) receiver).clearSearchQuery();
                return Unit.INSTANCE;
        }
    }

    /** The kinds whose first-commit bodies name classes or members that exist nowhere stop here. */
    private static void unsupported(String what) {
        // Always throws, so the Unit returns after its calls are never reached.
        throw new UnsupportedOperationException(what);
    }
}
