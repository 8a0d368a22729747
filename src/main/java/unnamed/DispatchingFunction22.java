package unnamed;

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

/**
 * Routes every two-argument call to one behaviour chosen by the opcode fixed at construction; the
 * receiver's type depends on that opcode.
 */
public final class DispatchingFunction22 extends LambdaBase2 implements TwoArgFunction {
    public final int opcode;

    public DispatchingFunction22(int arity, Object boundReceiver, Class ctorParameterType,
                                 String methodName, String methodDesc, int methodFlags, int functionOpcode) {
        super(arity, methodFlags, ctorParameterType, boundReceiver, methodName, methodDesc);
        this.opcode = functionOpcode;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Object found = null;
        switch (opcode) {
            case 0: {
                String user = (String) param1;
                String pass = (String) param2;
                // getClass() throws NullPointerException here, so null credentials fail before
                // reaching the view model.
                user.getClass();
                pass.getClass();
                ((AuthViewModel) receiver).submitCredentials(user, pass);
                return ge5.a;
            }
            case 1: {
                FlagState previousFlag = (FlagState) param1;
                FlagState currentFlag = (FlagState) param2;
                PlayerSessionHolder controller = (PlayerSessionHolder) receiver;
                // An inactive holder ignores flag changes entirely, including the callback.
                if (!controller.active) {
                    return ge5.a;
                }
                boolean isEnabled = ((FlagValue) currentFlag).get();
                // Only a real change of the flag value is acted on; repeated equal values return
                // at once.
                if (isEnabled == ((FlagValue) previousFlag).get()) {
                    return ge5.a;
                }
                Function1 callback = controller.onChanged;
                if (callback != null) {
                    callback.invoke(isEnabled);
                }
                if (isEnabled) {
                    f40.c(controller.scope(), null, null,
                            new DispatchingSuspendLambda(9, null, controller), 3);
                    // The lambda run by runIn stores its result in resultRef; a null value means
                    // nothing is pinned.
                    JobRef resultRef = new JobRef();
                    AnimationSpecsKt.runIn(controller, new SwitchLambda2(resultRef, controller, 13));
                    Markers supplier = (Markers) resultRef.value;
                    PinnableItem pinned;
                    if (supplier != null) {
                        pinned = (PinnableItem) supplier;
                        pinned.pin();
                    } else {
                        pinned = null;
                    }
                    controller.pinned = pinned;
                    PositionKey trackKey = controller.currentTrackKey;
                    if (trackKey != null) {
                        PlaybackParams params = trackKey.state();
                        if (params.enabled) {
                            SessionController session = controller.sessionController();
                            if (session != null) {
                                session.setKey(controller.currentTrackKey);
                            }
                        }
                    }
                } else {
                    // Disabling releases any pinned item before dropping it and clears the session
                    // key.
                    PinnableItem pinned = controller.pinned;
                    if (pinned != null) {
                        pinned.release();
                    }
                    controller.pinned = null;
                    SessionController session = controller.sessionController();
                    if (session != null) {
                        session.setKey(null);
                    }
                }
                ResultKt.update(controller);
                FlowSourceOwner flowCollector = controller.flow;
                if (flowCollector == null) {
                    return ge5.a;
                }
                // On enable an existing subscription is first wrapped and handed back before a
                // fresh one replaces it, so at most one stays stored.
                SlotHolder existing = controller.subscription;
                if (isEnabled) {
                    if (existing != null) {
                        controller.subscribe(flowCollector, new SubscriptionWrapper(existing));
                        controller.subscription = null;
                    }
                    SlotHolder newSub = new SlotHolder();
                    controller.subscribe(flowCollector, newSub);
                    controller.subscription = newSub;
                } else if (existing != null) {
                    controller.subscribe(flowCollector, new SubscriptionWrapper(existing));
                    controller.subscription = null;
                }
                return ge5.a;
            }
            case 2: {
                Playlist playlist = (Playlist) param1;
                boolean downloaded = ((Boolean) param2).booleanValue();
                playlist.getClass();
                ((OfflineTracksViewModel) receiver).setPlaylistOffline(playlist, downloaded);
                return ge5.a;
            }
            case 3: {
                TrackGroup group = (TrackGroup) param1;
                boolean downloaded = ((Boolean) param2).booleanValue();
                group.getClass();
                ((OfflineTracksViewModel) receiver).setDownloadGroupOffline(group, downloaded);
                return ge5.a;
            }
            case 4: {
                Playlist playlist = (Playlist) param1;
                boolean saved = ((Boolean) param2).booleanValue();
                playlist.getClass();
                PlaylistsViewModel viewModel = (PlaylistsViewModel) receiver;
                viewModel.getClass();
                if (saved) {
                    // A false result launches the save task on the view model scope; a true result
                    // launches nothing.
                    boolean alreadySaved = viewModel.saveToLibrary(playlist);
                    if (!alreadySaved) {
                        f40.c(AlphaModifierKt.viewModelScope(viewModel), null, null,
                                new SuspendTask(viewModel, playlist, null, 27), 3);
                    }
                } else {
                    OfflineLibrary library = viewModel.library;
                    String id = playlist.getId();
                    // Locking the library keeps the lookup, list swap, save and track cleanup
                    // consistent for other holders of the same lock.
                    synchronized (library) {
                        id.getClass();
                        for (Object entry : library.playlists) {
                            if (q62.k(((OfflinePlaylist) entry).id, id)) {
                                found = entry;
                                break;
                            }
                        }
                        // If no stored playlist has this id, nothing is changed or saved.
                        OfflinePlaylist removed = (OfflinePlaylist) found;
                        if (removed != null) {
                            // Keep every saved playlist except the one being removed
                            ArrayList remaining = new ArrayList<>();
                            for (Object entry : library.playlists) {
                                if (!q62.k(((OfflinePlaylist) entry).id, id)) {
                                    remaining.add(entry);
                                }
                            }
                            library.playlists = remaining;
                            library.setPlaylistStored(id, false);
                            library.savePlaylists();
                            // A track file is deleted only when no remaining playlist still holds
                            // that track.
                            for (Track track : (List<Track>) removed.tracks) {
                                if (!library.isTrackInPlaylists(track.getId())) {
                                    library.removeTrack(track.getId());
                                    library.deleteTrackFile(track.getId());
                                }
                            }
                            library.notifyChanged();
                        }
                    }
                }
                return ge5.a;
            }
            case 5: {
                param1.getClass();
                param2.getClass();
                ((AuthViewModel) receiver).submitCredentials((String) param1, (String) param2);
                return ge5.a;
            }
            case 6: {
                Function1 fn = (Function1) param1;
                // Cases 6 and 7 run the same transaction call.
                return TransactionRunner.runTransaction((vn0) param2, fn, (RequestParams) receiver);
            }
            case 7: {
                Function1 fn1 = (Function1) param1;
                return TransactionRunner.runTransaction((vn0) param2, fn1, (RequestParams) receiver);
            }
            case 8: {
                int bandIndex = ((Number) param1).intValue();
                float gain = ((Number) param2).floatValue();
                EqualiserViewModel vm = (EqualiserViewModel) receiver;
                SessionPrefs prefs = vm.settings;
                MutableStateFlow stateFlow = vm.state;
                // Out-of-range band indexes and a disabled equaliser feature are ignored without
                // error.
                if (vm.appConfig.isEnabled(FeatureFlag.EQUALIZER)
                        && bandIndex >= 0 && bandIndex < EqualizerPresets.bands.size()) {
                    // Gains are kept in 0..1; for example 1.4 becomes 1.0 and -0.2 becomes 0.0.
                    float clamped = MathUtils.clamp(gain, 0.0f, 1.0f);
                    ArrayList currentBands = new ArrayList(((EqualizerState) stateFlow.getValue()).bandLevels);
                    currentBands.set(bandIndex, clamped);
                    prefs.saveEqualizerValue(clamped, bandIndex);
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    // A manual band edit clears the stored preset name, and the state copy below
                    // also sets it to empty.
                    editor.putString("currentEqPreset", "");
                    editor.apply();
                    stateFlow.setValue(
                            EqualizerState.copy((EqualizerState) stateFlow.getValue(),
                                    false, currentBands, "", false, false, false, false, false, null, false, null, null, 8185));
                    vm.setBandGain(clamped, bandIndex);
                }
                return ge5.a;
            }
            default: {
                Activity activity = (Activity) param1;
                Bundle extras = (Bundle) param2;
                activity.getClass();
                PushAnalyticsReporter reporter = (PushAnalyticsReporter) receiver;
                f40.c(reporter.pushTokenProvider, null, null,
                        new ReportDeliveryBlock(activity, reporter, null, 17), 3);
                return ge5.a;
            }
        }
    }
}
