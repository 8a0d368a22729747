/*
 * Player action callback for PlaylistsViewModel, chosen by actionType: 0 plays or toggles a
 * playlist, 1 sets volume, 2 selects an index, 3 switches repeat for a playlist, 4 seeks to a
 * fraction, and any other value handles shuffle for a playlist. The playlist actions do nothing
 * unless the PLAYLISTS feature flag is on and the playlist has resolved tracks. Each branch
 * returns ge5.a.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;

public final class PlaylistActionHandler implements Function1 {

    public final int actionType;
    public final PlaylistsViewModel viewModel;

    public PlaylistActionHandler(PlaylistsViewModel playlistsViewModel, int actionType) {
        this.actionType = actionType;
        this.viewModel = playlistsViewModel;
    }

    @Override
    public Object invoke(Object o) {
        int actionType = this.actionType;

        FeatureFlag PLAYLISTS = FeatureFlag.PLAYLISTS;
        PlaybackMode PLAYLIST = PlaybackMode.PLAYLIST;
        PlaylistsViewModel viewModel = this.viewModel;
        Unit unit = ge5.a;

        switch (actionType) {
            case 0: {

                Playlist playlist = (Playlist) o;
                // A null playlist throws here, before any other check.
                playlist.getClass();
                if (viewModel.featureFlags.isEnabled(PLAYLISTS)) {
                    List tracks = playlist.getResolvedTracks();
                    if (!tracks.isEmpty()) {
                        // When q62.H accepts the current queue state with these tracks under
                        // PLAYLIST, playback is toggled; otherwise the playlist is started with
                        // false as the second argument.
                        if (
                                q62.H(
                                        (PlayerUiState) viewModel.queueState.getValue(),
                                        tracks,
                                        PLAYLIST
                                )
                        ) {
                            viewModel.player.handleSourceRequest(PlaybackCommands.TOGGLE_PLAYBACK);
                        } else {
                            viewModel.playPlaylist(playlist, false);
                        }
                    }
                }
                return unit;
            }
            case 1: {
                // The argument must be a non-null Float; null throws when unboxed.
                float value = (float) (Float) o;
                viewModel.player.setVolume(value);
                return unit;
            }
            case 2: {
                PlayerManager.selectIndex(viewModel.player, (int) (Integer) o);
                return unit;
            }
            case 3: {
                Playlist playlist = (Playlist) o;

                playlist.getClass();

                PlayerManager playerManager = viewModel.player;
                if (viewModel.featureFlags.isEnabled(PLAYLISTS)) {
                    List tracks = playlist.getResolvedTracks();
                    if (!tracks.isEmpty()) {
                        PlayerUiState playerState = (PlayerUiState) viewModel.queueState.getValue();
                        // Trace: key true with repeat ALL gives flag false, so repeat goes OFF;
                        // key true with any other repeat mode gives ALL; key false always gives
                        // ALL and starts playback below.
                        boolean key = q62.H(playerState, tracks, PLAYLIST);
                        boolean flag = !key || playerState.repeatMode != RepeatState.ALL;

                        PlayerManager.setRepeatMode(
                                playerManager, flag ? RepeatState.ALL : RepeatState.OFF
                        );
                        // Because flag is true whenever key is false, this block runs exactly when
                        // key is false.
                        if (flag && !key) {
                            // Shuffling applies only with more than one track: the shuffled list
                            // from od0.G0 replaces tracks, and od0.k0 of that list gives the
                            // starting track.
                            if (playerState.isShuffled && tracks.size() > 1) {
                                List shuffledMutable = od0.G0(tracks);
                                Collections.shuffle(shuffledMutable);
                                tracks = shuffledMutable;
                            }
                            playerManager.handleSourceRequest(new PlayTrackCommand(
                                    (Track) od0.k0(tracks),
                                    tracks,
                                    PLAYLIST
                            ));
                        }
                    }
                }
                return unit;
            }
            case 4: {
                float position = (float) (Float) o;
                PlayerManager.seekToFraction(viewModel.player, position);
                return unit;
            }
            default: {
                Playlist playlist = (Playlist) o;
                playlist.getClass();
                if (viewModel.featureFlags.isEnabled(PLAYLISTS)) {
                    List tracks = playlist.getResolvedTracks();
                    if (!tracks.isEmpty()) {
                        PlayerUiState playerState = (PlayerUiState) viewModel.queueState.getValue();
                        boolean key = q62.H(playerState, tracks, PLAYLIST);

                        // Turns shuffle off only when key holds and the queue is shuffled; in
                        // every other case the playlist is started with true as the second
                        // argument.
                        if (key && playerState.isShuffled) {
                            PlayerManager.setShuffle(viewModel.player, false);
                        } else {
                            viewModel.playPlaylist(playlist, true);
                        }
                    }
                }
            }
        }
        return unit;
    }
}
