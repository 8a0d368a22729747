/*
 * Runs music playback as a background media library service. onCreate first initializes the
 * injected helpers, then builds a MediaLibrarySession around the ExoPlayer owned by
 * ExoPlayerManager, then starts collector coroutines in the service's own coroutineScope. Those
 * helpers get ServiceHolder callbacks so that they can reach back into the service. onDestroy
 * first saves a PlaybackSnapshot of the playable queue, position, repeat and shuffle state and
 * current track into preferences, then detaches the listener, cancels the scope and releases each
 * helper in turn. Each injected field is checked for null before use, and a missing one ends the
 * call with an exception instead of going on with null.
 */
package ru.dj.android.service;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.CommandButton;
import androidx.media3.session.MediaSession;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import ru.dj.android.R;
import ru.dj.android.data.model.Track;
import ru.dj.android.media.AndroidAutoBrowseActions;
import ru.dj.android.media.AndroidAutoPlaybackControls;

import unnamed.PerformanceMonitor;
import unnamed.IoDispatcher;
import unnamed.MediaLibraryCallback;
import unnamed.PlaybackSnapshot;
import unnamed.ServiceHolder;
import unnamed.NetworkStateMonitor;
import kotlin.collections.IntIterator;
import unnamed.TrackInfo;
import unnamed.PreferencesStore;
import unnamed.Builders;
import unnamed.MathUtils;
import unnamed.AudioSessionSource;
import unnamed.PauseStopObserver;
import unnamed.MusicServiceCollector;
import unnamed.AudioFocusController;
import unnamed.PlayerListener;
import unnamed.CoroutineContextKt;
import unnamed.TrackUpdateRequest;
import unnamed.CacheManager;
import kotlin.ranges.IntRange;
import unnamed.ExternalDeviceManager;
import unnamed.ExoPlayerManager;
import unnamed.FeatureFlags;
import unnamed.MediaIdParser;
import unnamed.PlayerState;
import unnamed.OptimizationEngine;
import unnamed.ApplicationScope;
import unnamed.PermissionState;
import unnamed.AudioEffect;
import unnamed.CollectionsUtils;
import unnamed.HiltMediaLibraryService;
import unnamed.TrackUtils;
import unnamed.MemoryManager;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import unnamed.JobFactory;
import unnamed.AppLifecycleManager;
import unnamed.ValueUtils;
import unnamed.ListUtils;
import unnamed.AutoMediaBrowser;

/**
 * Сервис для воспроизведения музыки в фоновом режиме
 * Интегрирован с SmartCacheManager
 */
@AndroidEntryPoint
public final class MusicService extends HiltMediaLibraryService {
    
    private static final String TAG = "MusicService";
    
    /**
     * Shared by every MusicServiceCollector launched here; onDestroy cancels it as a whole, which
     * ends all of those collectors together.
     */
    public final CoroutineScope coroutineScope;
    
    @Inject
    public ExoPlayerManager exoPlayerManager;
    
    /**
     * Supplies both the SharedPreferences and the serializer that savePlaybackSnapshot uses to
     * write the snapshot, and is cleared when media permission is not granted.
     */
    @Inject
    public PreferencesStore playbackSnapshotStore;
    
    @Inject
    public AutoMediaBrowser mediaLibraryManager;
    
    @Inject
    public CacheManager smartCacheManager;
    
    @Inject
    public NetworkStateMonitor networkStateMonitor;
    
    @Inject
    public FeatureFlags settings;
    
    @Inject
    public PerformanceMonitor performanceMonitor;
    
    @Inject
    public AudioFocusController audioFocusManager;
    
    @Inject
    public MemoryManager memoryManager;
    
    @Inject
    public AudioEffect equalizerEngine;
    
    @Inject
    public AppLifecycleManager appLifecycleManager;
    
    @Inject
    public OptimizationEngine optimizationEngine;
    
    @Inject
    public ExternalDeviceManager externalDeviceManager;
    
    /**
     * Stays null until setupMediaSession finishes; onGetSession and onDestroy throw on null
     * instead of handing out or releasing a missing session.
     */
    public MediaLibrarySession mediaLibrarySession;
    
    {
        // Builds the scope from the job returned by JobFactory.supervisorJob() plus the IO
        // dispatcher, so the collectors run off the main thread; the applicationScope local is not
        // used in building it.
        CompletableJob supervisorJob = JobFactory.supervisorJob();
        ApplicationScope applicationScope = ApplicationScope.instance;
        coroutineScope = ValueUtils.createScope(CoroutineContextKt.plus(supervisorJob, IoDispatcher.instance));
    }
    
    public boolean started = false;
    public long timestamp = 0L;
    
    /**
     * Created together with the service, added to the player only after the session is built, and
     * removed in onDestroy so the player no longer calls into a destroyed service.
     */
    public final PlayerListener playerListener = new PlayerListener(this);
    
    @Override
    public void onCreate() {
        // The order matters: setupMediaSession needs the helpers from initializeComponents, and
        // the listeners come last. Both initializeComponents and setupMediaSession rethrow, so a
        // failure in the first skips the session build, leaving mediaLibrarySession null.
        super.onCreate();
        android.util.Log.i(TAG, "Инициализация MusicService с улучшенными компонентами");
        
        try {
            initializeComponents();
            
            setupMediaSession();
            
            setupAudioAndNetworkListeners();
            
            android.util.Log.i(TAG, "MusicService успешно инициализирован");
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при инициализации MusicService", e);
        }
    }
    
    /**
     * Starts the injected helpers in a fixed sequence and rethrows any failure from the outer
     * block; audio focus setup has its own try, so a failure there is only logged and lifecycle
     * and performance setup still run.
     */
    public void initializeComponents() {
        try {
            // Either throwUninitialized or the following throw null ends the method here, so code
            // after the check never sees a null field; the same pattern guards each injected field
            // below.
            if (smartCacheManager == null) {
                TrackUtils.throwUninitialized("smartCacheManager");
                throw null;
            }
            // The limit is 100 × 1024 × 1024 = 104,857,600 bytes.
            smartCacheManager.initialize(this, 100L * 1024 * 1024);
            android.util.Log.d(TAG, "SmartCacheManager инициализирован");
            
            android.media.AudioManager audioManager = (android.media.AudioManager) getSystemService(AUDIO_SERVICE);
            android.util.Log.d(TAG, "AudioManager получен");
            
            if (networkStateMonitor == null) {
                TrackUtils.throwUninitialized("networkStateMonitor");
                throw null;
            }
            networkStateMonitor.start();
            android.util.Log.d(TAG, "NetworkStateMonitor запущен");
            
            if (externalDeviceManager == null) {
                TrackUtils.throwUninitialized("externalDeviceManager");
                throw null;
            }
            // The manager gets a ServiceHolder wrapping this service as its link back; a new
            // holder is made for each helper.
            externalDeviceManager.startMonitoring(new ServiceHolder(this));
            android.util.Log.d(TAG, "ExternalDeviceManager запущен");
            
            if (equalizerEngine == null) {
                TrackUtils.throwUninitialized("equalizerEngine");
                throw null;
            }
            // The equalizer is only inspected and logged here; its on or off state is left
            // unchanged.
            if (((AudioSessionSource) equalizerEngine).isActive()) {
                android.util.Log.d(TAG, "Эквалайзер уже включен");
            } else {
                android.util.Log.d(TAG, "Эквалайзер выключен");
            }
            
            android.util.Log.d(TAG, "MemoryManager инициализирован и запущен");
            
            try {
                if (audioFocusManager == null) {
                    TrackUtils.throwUninitialized("audioFocusManager");
                    throw null;
                }
                // The callback must be set before the collector below starts, and onDestroy sets
                // it back to null.
                audioFocusManager.callback = new ServiceHolder(this);
                
                // Starts a MusicServiceCollector in coroutineScope; like every launch here, it
                // returns at once and the collector runs on until the scope is cancelled.
                Builders.launch(coroutineScope, null, null, new MusicServiceCollector(this, null, 5), 3);
                
                android.util.Log.d(TAG, "AudioFocusManager настроен с callback");
            } catch (Exception e) {
                android.util.Log.e(TAG, "Ошибка при настройке AudioFocusManager", e);
            }
            android.util.Log.d(TAG, "AudioFocusManager настроен");
            
            setupAppLifecycle();
            android.util.Log.d(TAG, "AppLifecycleManager настроен");
            
            setupPerformanceMonitor();
            android.util.Log.d(TAG, "PerformanceMonitor настроен");
            
        } catch (Exception e) {
            // Rethrowing hands the failure to onCreate, which then skips setupMediaSession and
            // setupAudioAndNetworkListeners.
            android.util.Log.e(TAG, "Ошибка при инициализации компонентов", e);
            throw e;
        }
    }
    
    /**
     * Launches three more collectors in the shared scope; any setup exception is logged, not
     * rethrown, so onCreate still reports success.
     */
    public void setupAudioAndNetworkListeners() {
        CoroutineScope scope = coroutineScope;
        try {
            Builders.launch(scope, null, null, new MusicServiceCollector(this, null, 2), 3);
            Builders.launch(scope, null, null, new MusicServiceCollector(this, null, 3), 3);
            Builders.launch(scope, null, null, new MusicServiceCollector(this, null, 4), 3);
            android.util.Log.d(TAG, "Обработка аудио фокуса и сетевых событий настроена");
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при настройке обработчиков событий", e);
        }
    }
    
    /**
     * Wires the shared player into a MediaLibrarySession with MediaLibraryCallback handling
     * library requests, publishes playback buttons and per-item commands, then attaches
     * playerListener.
     */
    public void setupMediaSession() {
        try {
            // The intent names MainActivity by class name, so tapping the session opens it;
            // FLAG_IMMUTABLE meets the explicit mutability rule newer Android versions impose on
            // PendingIntents.
            PendingIntent sessionActivityPendingIntent = PendingIntent.getActivity(
                this, 0, new Intent().setClassName(this, "ru.dj.android.ui.MainActivity"),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            
            ExoPlayer player = getExoPlayerManager().player;
            
            MediaLibrarySession.Builder builder =
                new MediaLibrarySession.Builder(this, player, new MediaLibraryCallback(this))
                    .setSessionActivity(sessionActivityPendingIntent);
            
            // These buttons are built from the player's current state;
            // updateMediaButtonPreferences rebuilds them later in the same way.
            List<CommandButton> mediaButtons = AndroidAutoPlaybackControls.createButtons(this, player);
            builder.setMediaButtonPreferences(mediaButtons);
            
            // Offers like, unlike and download as commands on media items; each entry pairs an
            // action string with a label, an int argument and an icon.
            List<CommandButton> commandButtons = ListUtils.listOf(new CommandButton[]{
                AndroidAutoBrowseActions.createCommandButton(this, "ru.dj.android.auto.action.LIKE",
                        R.string.media_action_like, 59517, R.drawable.ic_favorite),
                AndroidAutoBrowseActions.createCommandButton(this, "ru.dj.android.auto.action.UNLIKE",
                        R.string.media_action_unlike, 1042557, R.drawable.ic_favorite_filled),
                AndroidAutoBrowseActions.createCommandButton(this, "android.support.v4.media.action.DOWNLOAD",
                        R.string.media_action_download, 0, R.drawable.ic_download)
            });
            builder.setCommandButtonsForMediaItems(commandButtons);
            
            this.mediaLibrarySession = builder.build();
            // The listener is added only after build() succeeds, so an exception in setup never
            // leaves it attached without a session.
            player.addListener(playerListener);
            
            android.util.Log.d(TAG, "MediaLibrarySession настроена");
            
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при настройке медиа сессии", e);
            throw e;
        }
    }
    
    /**
     * Does nothing before the session exists, so it is safe to call before setupMediaSession
     * completes; otherwise it replaces the button list with one freshly built from the player.
     */
    public void updateMediaButtonPreferences() {
        MediaLibrarySession currentSession = mediaLibrarySession;
        if (currentSession == null) {
            return;
        }
        
        ExoPlayer player = getExoPlayerManager().player;
        List<CommandButton> buttons = AndroidAutoPlaybackControls.createButtons(this, player);
        mediaLibrarySession.setMediaButtonPreferences(buttons);
    }
    
    public void setupAppLifecycle() {
        CoroutineScope scope = coroutineScope;
        try {
            AppLifecycleManager lifecycleManager = getAppLifecycleManager();
            ServiceHolder callback = new ServiceHolder(this);
            // The observerRegistered flag keeps repeated setup calls from adding the same observer
            // to the lifecycle twice; the callback is still replaced on every call.
            if (!lifecycleManager.observerRegistered) {
                PauseStopObserver.instance.lifecycle.addObserver(lifecycleManager);
                lifecycleManager.observerRegistered = true;
            }
            lifecycleManager.callback = callback;
            android.util.Log.d("AppLifecycleManager", "AppLifecycleCallback установлен");
            
            // Two collectors start here, after the callback is set; failures, including a missing
            // manager, are logged and not rethrown.
            Builders.launch(scope, null, null, new MusicServiceCollector(this, null, 0), 3);
            Builders.launch(scope, null, null, new MusicServiceCollector(this, null, 1), 3);
            
            android.util.Log.d(TAG, "AppLifecycleManager настроен с callback");
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при настройке AppLifecycleManager", e);
        }
    }
    
    /**
     * Sets the monitor's callback, starts its monitoring loop at most once, and launches one more
     * service collector.
     */
    public void setupPerformanceMonitor() {
        try {
            if (performanceMonitor == null) {
                TrackUtils.throwUninitialized("performanceMonitor");
                throw null;
            }
            performanceMonitor.callback = new ServiceHolder(this);
            android.util.Log.d("PerformanceMonitor", "PerformanceCallback установлен");
            
            if (performanceMonitor.isMonitoring) {
                android.util.Log.d("PerformanceMonitor", "Мониторинг уже запущен");
            } else {
                // The flag is set before the launch, so a second call sees monitoring as running
                // and starts no second loop. The loop runs in the monitor's own scope, not
                // coroutineScope, so onDestroy stops it separately through stop().
                performanceMonitor.isMonitoring = true;
                android.util.Log.d("PerformanceMonitor", "Запуск мониторинга производительности");
                Builders.launch(performanceMonitor.scope, null, null,
                    new TrackUpdateRequest(14, null, performanceMonitor), 3);
            }
            
            Builders.launch(coroutineScope, null, null, new MusicServiceCollector(this, null, 6), 3);
            
            android.util.Log.d(TAG, "PerformanceMonitor настроен с callback");
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при настройке PerformanceMonitor", e);
        }
    }
    
    /**
     * Reads the current track from the player state flow and builds metadata, using "Sample Music"
     * when there is no display album. Nothing happens when no track is loaded, and errors are only
     * logged.
     */
    public void updateMediaMetadata() {
        try {
            PlayerState state = (PlayerState) getExoPlayerManager().playerStateFlow.getValue();
            Track track = state.currentTrack;
            
            if (track != null) {
                String displayAlbum = track.getDisplayAlbum();
                MediaMetadata metadata = new MediaMetadata.Builder()
                    .setTitle(track.getDisplayTitle())
                    .setArtist(track.getDisplayArtist())
                    .setAlbumTitle(displayAlbum != null ? displayAlbum : "Sample Music")
                    .setDurationMs(state.duration)
                    .setMediaType(MediaMetadata.MEDIA_TYPE_MUSIC)
                    .setIsPlayable(true)
                    .setIsBrowsable(false)
                    .build();
                
                MediaItem mediaItem = new MediaItem.Builder()
                    .setMediaId(track.getId())
                    .setMediaMetadata(metadata)
                    .build();
                
                android.util.Log.d(TAG, "Обновлены метаданные для трека: " + track.getDisplayTitle());
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при обновлении метаданных", e);
        }
    }
    
    /**
     * Returns the same session to every controller; if setup failed, it throws instead of
     * returning null.
     */
    @Override
    public MediaLibrarySession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        if (mediaLibrarySession == null) {
            TrackUtils.throwUninitialized("mediaLibrarySession");
            throw null;
        }
        return mediaLibrarySession;
    }
    
    /**
     * Writes the restorable playback state to preferences. Without granted permission, it clears
     * any saved snapshot instead. With an empty playable queue it returns without writing, which
     * leaves the earlier snapshot in place.
     */
    public void savePlaybackSnapshot() {
        if (getMediaLibraryManager().getPermissionState() != PermissionState.GRANTED) {
            getPlaybackSnapshotStore().clear();
            return;
        }
        
        PreferencesStore preferencesStore = getPlaybackSnapshotStore();
        ExoPlayer player = getExoPlayerManager().player;
        List<MediaItem> queue = getCurrentQueueSnapshot(player);
        if (queue.isEmpty()) {
            return;
        }
        
        // currentIndex is the player's index mapped onto the filtered queue; anything outside it
        // falls back to 0. With currentIndex 7 and 5 queued items, startIndex is 0.
        int currentIndex = player.getCurrentMediaItemIndex();
        // Each unplayable item before the current one shifts the index down by one. Example:
        // player index 3 with item 1 unparseable gives 2, which is the same item in the filtered
        // queue.
        for (int j = currentIndex - 1; j >= 0; j--) {
            if (MediaIdParser.parseRoute(player.getMediaItemAt(j).mediaId) == null) {
                currentIndex--;
            }
        }
        int startIndex = (currentIndex >= 0 && currentIndex < queue.size()) ? currentIndex : 0;
        MediaItem currentItem = queue.get(startIndex);
        // Only the ids of the filtered queue are stored, in player order, so startIndex refers to
        // this list.
        List<String> queueIds = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(queue, 10));
        int queueSize = queue.size();
        int index = 0;
        while (index < queueSize) {
            MediaItem mediaItem = queue.get(index);
            index++;
            queueIds.add(mediaItem.mediaId);
        }
        
        long positionMs = player.getCurrentPosition();
        // A negative position is stored as 0 so that a restore never seeks before the start.
        if (positionMs < 0L) {
            positionMs = 0L;
        }
        
        int repeatMode = player.getRepeatMode();
        boolean shuffleEnabled = player.getShuffleModeEnabled();
        
        String mediaId = currentItem.mediaId;
        CharSequence titleText = currentItem.mediaMetadata.title;
        String title = titleText != null ? titleText.toString() : null;
        CharSequence artistText = currentItem.mediaMetadata.artist;
        String artist = artistText != null ? artistText.toString() : null;
        CharSequence albumText = currentItem.mediaMetadata.albumTitle;
        String album = albumText != null ? albumText.toString() : null;
        Uri artworkUri = currentItem.mediaMetadata.artworkUri;
        String artwork = artworkUri != null ? artworkUri.toString() : null;
        Integer mediaTypeValue = currentItem.mediaMetadata.mediaType;
        // When the item carries no media type, 1 is stored.
        int mediaType = mediaTypeValue != null ? mediaTypeValue.intValue() : 1;
        PlaybackSnapshot snapshot = new PlaybackSnapshot(queueIds, startIndex, positionMs, repeatMode,
                shuffleEnabled, new TrackInfo(mediaType, mediaId, title, artist, album, artwork));
        
        // apply() writes asynchronously; the new value is visible in memory at once, and the call
        // does not block onDestroy on disk I/O.
        SharedPreferences.Editor editor = preferencesStore.preferences.edit();
        editor.putString("playback_snapshot", preferencesStore.serializer.serialize(snapshot));
        editor.apply();
    }
    
    // Элементы очереди плеера, mediaId которых удаётся разобрать
    private List<MediaItem> getCurrentQueueSnapshot(Player player) {
        // Copies every item from index 0 to count − 1, then keeps only those whose mediaId
        // MediaIdParser.parseRoute accepts, in their original order; with no items it returns an
        // empty list.
        int mediaItemCount = player.getMediaItemCount();
        
        IntRange indices = MathUtils.until(0, mediaItemCount);
        List<MediaItem> queue = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();
        while (iterator.hasNext()) {
            queue.add(player.getMediaItemAt(((IntIterator) iterator).nextInt()));
        }
        
        List<MediaItem> filteredQueue = new ArrayList<>();
        int size = queue.size();
        int i = 0;
        while (i < size) {
            MediaItem mediaItem = queue.get(i);
            i++;
            if (MediaIdParser.parseRoute(mediaItem.mediaId) != null) {
                filteredQueue.add(mediaItem);
            }
        }
        return filteredQueue;
    }
    
    /**
     * Teardown runs in a fixed order, and the first exception skips every later step. For example,
     * a null session skips the cache, memory, focus, lifecycle, performance and optimization
     * cleanup. super.onDestroy always runs in finally.
     */
    @Override
    public void onDestroy() {
        android.util.Log.i(TAG, "Уничтожение MusicService");
        
        try {
            // This runs first, while the player still holds the queue and position.
            savePlaybackSnapshot();
            
            getExoPlayerManager().player.removeListener(playerListener);
            
            // Cancelling the scope stops all MusicServiceCollector coroutines before the helpers
            // they use are stopped below.
            ValueUtils.cancel(coroutineScope, null);
            
            if (networkStateMonitor == null) {
                TrackUtils.throwUninitialized("networkStateMonitor");
                throw null;
            }
            networkStateMonitor.stop();
            android.util.Log.d(TAG, "NetworkStateMonitor остановлен");
            
            if (externalDeviceManager == null) {
                TrackUtils.throwUninitialized("externalDeviceManager");
                throw null;
            }
            externalDeviceManager.stopMonitoring();
            android.util.Log.d(TAG, "ExternalDeviceManager остановлен");
            
            if (mediaLibrarySession == null) {
                TrackUtils.throwUninitialized("mediaLibrarySession");
                throw null;
            }
            mediaLibrarySession.release();
            
            android.util.Log.d(TAG, "MediaLibrarySession освобождена");
            
            if (smartCacheManager == null) {
                TrackUtils.throwUninitialized("smartCacheManager");
                throw null;
            }
            smartCacheManager.cleanCache();
            android.util.Log.d(TAG, "SmartCacheManager освобожден");
            
            getMemoryManager().release();
            android.util.Log.d(TAG, "MemoryManager очищен");
            
            if (audioFocusManager == null) {
                TrackUtils.throwUninitialized("audioFocusManager");
                throw null;
            }
            // Setting the callback to null stops the focus manager from calling back into this
            // destroyed service.
            audioFocusManager.callback = null;
            android.util.Log.d(TAG, "AudioFocusManager очищен");
            
            getAppLifecycleManager().release();
            android.util.Log.d(TAG, "AppLifecycleManager очищен");
            
            if (performanceMonitor == null) {
                TrackUtils.throwUninitialized("performanceMonitor");
                throw null;
            }
            performanceMonitor.stop();
            android.util.Log.d(TAG, "PerformanceMonitor очищен");
            
            if (optimizationEngine == null) {
                TrackUtils.throwUninitialized("optimizationEngine");
                throw null;
            }
            optimizationEngine.clearResources();
            android.util.Log.d(TAG, "OptimizationEngine очищен");
            
            android.util.Log.i(TAG, "MusicService успешно уничтожен");
            
        } catch (Exception e) {
            android.util.Log.e(TAG, "Ошибка при уничтожении MusicService", e);
        } finally {
            super.onDestroy();
        }
    }
    
    // Getter методы для внедренных компонентов
    public ExoPlayerManager getExoPlayerManager() {
        // Like the other getters, it throws instead of returning null when injection did not set
        // the field.
        if (exoPlayerManager == null) {
            TrackUtils.throwUninitialized("exoPlayerManager");
            throw null;
        }
        return exoPlayerManager;
    }
    
    public PreferencesStore getPlaybackSnapshotStore() {
        if (playbackSnapshotStore == null) {
            TrackUtils.throwUninitialized("playbackSnapshotStore");
            throw null;
        }
        return playbackSnapshotStore;
    }
    
    public AutoMediaBrowser getMediaLibraryManager() {
        if (mediaLibraryManager == null) {
            TrackUtils.throwUninitialized("mediaLibraryManager");
            throw null;
        }
        return mediaLibraryManager;
    }
    
    public MemoryManager getMemoryManager() {
        if (memoryManager == null) {
            TrackUtils.throwUninitialized("memoryManager");
            throw null;
        }
        return memoryManager;
    }
    
    public AppLifecycleManager getAppLifecycleManager() {
        if (appLifecycleManager == null) {
            TrackUtils.throwUninitialized("appLifecycleManager");
            throw null;
        }
        return appLifecycleManager;
    }
    
    public static final int DEFAULT_INDEX = 0;
}
