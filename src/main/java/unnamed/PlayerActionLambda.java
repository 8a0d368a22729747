/*
 * Maps an integer kind to one action on a SearchViewModel, used as a no-argument callback
 * returning Unit: replaying the current track, dispatching one of five PlaybackCommands, launching
 * one of two coroutine actions in the view model scope, or navigating back, to search, profile,
 * library or playlists.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dj.android.data.model.Track;

public final class PlayerActionLambda implements Function0 {
    public final int kind;
    public final SearchViewModel viewModel;

    public PlayerActionLambda(SearchViewModel searchViewModel2, int i) {
        this.kind = i;
        this.viewModel = searchViewModel2;
    }

    @Override
    public final Object invoke() {
        final SearchViewModel searchViewModel2 = this.viewModel;
        switch (this.kind) {
            case 0:
                // Nothing happens when the UI state holds no track.
                Track track = ((PlayerUiState) searchViewModel2.styleFlow.getValue()).track;
                if (track != null) {
                    searchViewModel2.appState.playTrack(track);
                }
                return Unit.INSTANCE;
            case 1:
                searchViewModel2.navigator.dispatch(PlaybackCommands.SECOND);
                return Unit.INSTANCE;
            case 2:
                searchViewModel2.navigator.dispatch(PlaybackCommands.THIRD);
                return Unit.INSTANCE;
            case 3:
                searchViewModel2.navigator.dispatch(PlaybackCommands.FIRST);
                return Unit.INSTANCE;
            case 4:
                searchViewModel2.navigator.dispatch(PlaybackCommands.FOURTH);
                return Unit.INSTANCE;
            case 5:
                searchViewModel2.navigator.dispatch(PlaybackCommands.FIFTH);
                return Unit.INSTANCE;
            case 6:
                // Kinds 6 and 7 differ only in the last argument given to ViewModelAction2, 2 and
                // 1 respectively; the launched job is not kept.
                CoroutineLaunchers.launch(ViewModelScopes.viewModelScope(searchViewModel2), null, null, new ViewModelAction2(searchViewModel2, null, 2), 3);
                return Unit.INSTANCE;
            case 7:
                CoroutineLaunchers.launch(ViewModelScopes.viewModelScope(searchViewModel2), null, null, new ViewModelAction2(searchViewModel2, null, 1), 3);
                return Unit.INSTANCE;
            case 8:
                searchViewModel2.navigator.goBack();
                return Unit.INSTANCE;
            case 9:
                searchViewModel2.navigator.openSearch();
                return Unit.INSTANCE;
            case 10:
                searchViewModel2.navigator.openProfile();
                return Unit.INSTANCE;
            case 11:
                searchViewModel2.navigator.openLibrary();
                return Unit.INSTANCE;
            // Any kind not listed above, including negative values and 12 upward, opens playlists.
            default:
                searchViewModel2.navigator.openPlaylists();
                return Unit.INSTANCE;
        }
    }
}
