/*
 * Bound function reference that turns a two-argument call into one view-model action, chosen by an
 * opcode fixed at construction and applied to the inherited bound receiver. Opcodes 0 and 5 submit
 * credentials, 2 and 3 change offline state, 4 saves or removes a library playlist, and 8 sets one
 * equaliser band. Opcodes 1, 6, 7 and any other value throw UnsupportedOperationException. Each
 * branch casts its arguments and the receiver to the types it expects, so a mismatch throws
 * ClassCastException before the view model is called.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.dj.android.data.model.Playlist;
import ru.dj.android.data.model.Track;
import ru.dj.android.data.offline.OfflineChart;
import ru.dj.android.data.offline.OfflinePlaylist;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchingFunction22 extends FunctionReferenceImpl implements Function2 {
    /**
     * Selects the branch in invoke. It is set once in the constructor and never changes.
     */
    public final int opcode;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the bound
     * receiver that each branch casts.
     */
    public DispatchingFunction22(int arity, Object boundReceiver, Class ctorParameterType,
                                 String methodName, String methodDesc, int methodFlags, int functionOpcode) {
        super(arity, boundReceiver, ctorParameterType, methodName, methodDesc, methodFlags);
        this.opcode = functionOpcode;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // In opcode 4's removal path this holds the first saved entry with a matching id. It stays
        // null when no entry matches.
        Object found = null;
        switch (opcode) {
            case 0: {
                String user = (String) param1;
                String pass = (String) param2;
                // These getClass calls serve only as null checks. A null argument throws
                // NullPointerException before submitCredentials runs.
                user.getClass();
                pass.getClass();
                ((AuthViewModel) receiver).submitCredentials(user, pass);
                return Unit.INSTANCE;
            }
            case 1: {
                // Compose foundation's FocusableNode focus-change reference, a second copy of the served library's
                // own: nothing constructs this opcode, and its body names FlagState, PlayerSessionHolder, JobRef,
                // SessionController, SlotHolder and more, which exist nowhere.
                throw new UnsupportedOperationException("FocusableNode.onFocusStateChange");
            }
            // Unboxing a null second argument throws NullPointerException. The receiver alone
            // decides what the offline change does.
            case 2: {
                Playlist playlist = (Playlist) param1;
                boolean downloaded = ((Boolean) param2).booleanValue();
                playlist.getClass();
                ((OfflineTracksViewModel) receiver).setPlaylistOffline(playlist, downloaded);
                return Unit.INSTANCE;
            }
            case 3: {
                // Same shape as opcode 2, but takes an OfflineChart and calls
                // setDownloadGroupOffline.
                OfflineChart group = (OfflineChart) param1;
                boolean downloaded = ((Boolean) param2).booleanValue();
                group.getClass();
                ((OfflineTracksViewModel) receiver).setDownloadGroupOffline(group, downloaded);
                return Unit.INSTANCE;
            }
            case 4: {
                Playlist playlist = (Playlist) param1;
                boolean saved = ((Boolean) param2).booleanValue();
                playlist.getClass();
                PlaylistsViewModel viewModel = (PlaylistsViewModel) receiver;
                viewModel.getClass();
                // true saves the playlist. false removes its saved entry and deletes downloaded
                // tracks that no collection still uses.
                if (saved) {
                    boolean alreadySaved = viewModel.saveToLibrary(playlist);
                    // When saveToLibrary returns false, a PlaylistReloadTask is launched in the
                    // view-model scope. When it returns true, nothing more happens.
                    if (!alreadySaved) {
                        f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                                new PlaylistReloadTask(viewModel, playlist), 3);
                    }
                } else {
                    // The id is read before locking. Inside the lock, id.getClass null-checks it.
                    OfflineRepository library = viewModel.getLibrary();
                    String id = playlist.getId();
                    // Locking the repository keeps the lookup, list replacement, persistence and
                    // file deletion together against other code that synchronizes on the same
                    // object.
                    synchronized (library) {
                        id.getClass();
                        // Linear scan for the first entry whose playlist id equals the given id.
                        // Intrinsics.areEqual treats two nulls as equal.
                        for (Object entry : library.getSavedPlaylists()) {
                            if (Intrinsics.areEqual(((OfflinePlaylist) entry).getPlaylistId(), id)) {
                                found = entry;
                                break;
                            }
                        }
                        OfflinePlaylist removed = (OfflinePlaylist) found;
                        // With no match nothing is saved under this id, so the whole removal is
                        // skipped.
                        if (removed != null) {
                            // Keep every saved playlist except the one being removed
                            ArrayList remaining = new ArrayList<>();
                            for (Object entry : library.getSavedPlaylists()) {
                                if (!Intrinsics.areEqual(((OfflinePlaylist) entry).getPlaylistId(), id)) {
                                    remaining.add(entry);
                                }
                            }
                            // The new list drops every entry with this id, not just the first
                            // match, so duplicates are removed too.
                            library.setSavedPlaylists(remaining);
                            // The disabled flag for this id is set to false, and the list is
                            // persisted before any track files are touched.
                            library.setPlaylistDisabled(id, false);
                            library.persistSavedPlaylists();
                            // Only the first matched entry's tracks are walked. A track that
                            // isTrackInCollections still reports is kept; any other has its
                            // downloading state cleared and its files deleted.
                            for (Track track : (List<Track>) removed.getTracks()) {
                                if (!library.isTrackInCollections(track.getId())) {
                                    library.clearDownloading(track.getId());
                                    library.deleteTrackFiles(track.getId());
                                }
                            }
                            // Runs once after all deletions, still under the lock.
                            library.refreshState();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Same action as opcode 0, but the null checks run before the casts instead of after.
            case 5: {
                param1.getClass();
                param2.getClass();
                ((AuthViewModel) receiver).submitCredentials((String) param1, (String) param2);
                return Unit.INSTANCE;
            }
            case 6: {
                // Cases 6 and 7: Room's transaction runner reference, a second copy of the served library's own:
                // nothing constructs these opcodes, and their body names TransactionRunner (left out, Room's) and
                // RequestParams, which exists nowhere.
                throw new UnsupportedOperationException("RoomDatabase transaction");
            }
            case 7: {
                throw new UnsupportedOperationException("RoomDatabase transaction");
            }
            // The first argument is the band index and the second the gain. Both are read through
            // Number, so any boxed numeric type works.
            case 8: {
                int bandIndex = ((Number) param1).intValue();
                float gain = ((Number) param2).floatValue();
                EqualiserViewModel vm = (EqualiserViewModel) receiver;
                SessionPrefs prefs = vm.settings;
                MutableStateFlow stateFlow = vm.state;
                // When the EQUALIZER flag is off or the index is outside EqualizerPresets.bands,
                // nothing changes. With 5 bands, for example, index 5 or -1 is ignored.
                if (vm.appConfig.isEnabled(FeatureFlag.EQUALIZER)
                        && bandIndex >= 0 && bandIndex < EqualizerPresets.bands.size()) {
                    // Pins the gain to 0..1, so 1.4 becomes 1.0 and -0.2 becomes 0.0.
                    float clamped = MathUtils.clamp(gain, 0.0f, 1.0f);
                    // Copies the current band list so that the list inside the state held by the
                    // flow is not modified in place.
                    ArrayList currentBands = new ArrayList(((EqualizerState) stateFlow.getValue()).bandLevels);
                    currentBands.set(bandIndex, clamped);
                    // The clamped value is saved, then currentEqPreset is set to an empty string.
                    // apply writes asynchronously without blocking.
                    prefs.saveEqualizerValue(clamped, bandIndex);
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("currentEqPreset", "");
                    editor.apply();
                    // Publishes a copy of the current state from EqualizerState.copy, carrying the
                    // new band list.
                    stateFlow.setValue(
                            EqualizerState.copy((EqualizerState) stateFlow.getValue(),
                                    false, currentBands, "", false, false, false, false, false, null, false, null, null, 8185));
                    // Applies the gain only after preferences and state have been updated.
                    vm.setBandGain(clamped, bandIndex);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The VK push SDK's delivery-report reference: nothing constructs this opcode, and its body names
                // PushAnalyticsReporter (left out) and ReportDeliveryBlock, which exists nowhere.
                throw new UnsupportedOperationException("PushAnalyticsReporter delivery report");
            }
        }
    }
}
