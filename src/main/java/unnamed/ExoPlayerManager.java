/*
 * Runs an ExoPlayer-backed playback session and publishes its status through a StateFlow that the
 * rest of the app can observe. The queue of Track objects, the trackMap keyed by mediaId, and the
 * player's own media items are kept in step by startPlayback (through PlaybackStarter),
 * rebuildQueue, updateQueue and updateTrack. Player errors arrive through ExoPlaybackListener into
 * onPlayerError. For network streams that should be playing, it retries with a growing delay
 * through RetryAfterDelay or hands off to PlayerNetworkCoroutine; other errors are published as a
 * failed state. Audio-focus callbacks adjust volume and pause or resume playback, and stopPlayback
 * with cancelRetries returns everything to defaults.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ru.dj.android.data.model.ErrorType;
import ru.dj.android.data.model.PlaybackError;
import ru.dj.android.data.model.Track;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import ru.dj.android.R;

public final class ExoPlayerManager implements AudioFocusListener {
    /**
     * Writable state owned by this class; every update builds a new value with PlayerState.copy
     * from the current one, so fields not being changed are kept.
     */
    public final MutableStateFlow<PlayerState> playerStateFlow;
    /**
     * Read-only view of playerStateFlow for observers, so only this class can publish new states.
     */
    public final StateFlow<PlayerState> playerStateHolder;
    
    // Основные зависимости
    public final Context context;
    public final ExoPlayer player;
    public final AudioFocusController audioFocusController;
    public final AudioEffect audioSessionSource;
    public final NetworkStateMonitor networkMonitor;
    public final MediaItemUtils mediaItemFactory;
    public final CoroutineScope scope;

    // Состояние плеера
    public Track currentTrack;
    public String currentUrl;
    /**
     * Tracks in queue order; rebuildQueue and updateQueue replace the whole list rather than
     * changing it in place.
     */
    public List<Track> queue = ImmutableEmptyList.INSTANCE;
    /**
     * Maps each player MediaItem mediaId to its Track; rebuildQueue uses it to decide whether an
     * existing mediaId can be reused.
     */
    public Map<String, Track> trackMap = ImmutableEmptyMap.INSTANCE;
    public int currentIndex = 0;
    public int audioSessionId = 0;
    public boolean retryEnabled = true;
    public RenderQuality streamQuality = RenderQuality.LOW_QUALITY;
    
    public Job loadJob;
    public Job retryJob;
    public Job recoveryJob;
    /**
     * Number of automatic retries made for the current network failure; onPlayerError stops
     * scheduling once it reaches 5, and cancelRetries resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Highest playback position seen when a failure happens, so a retry resumes from there rather
     * than from a position the player may have lost.
     */
    public long lastPosition = 0;
    public boolean retryScheduled = false;
    public boolean retryExhausted = false;

    public ExoPlayerManager(Context context,
            ExoPlayer player,
            AudioFocusController audioFocusController,
            AudioEffect audioSessionSource,
            NetworkStateMonitor networkMonitor,
            MediaItemUtils mediaItemFactory) {
        this.context = context;
        this.player = player;
        this.audioFocusController = audioFocusController;
        this.audioSessionSource = audioSessionSource;
        this.networkMonitor = networkMonitor;
        this.mediaItemFactory = mediaItemFactory;
        this.playerStateFlow = StateFlowFactory.create(new PlayerState());
        this.playerStateHolder = FlowKt.asStateFlow(playerStateFlow);
        CompletableJob supervisor = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        // A SupervisorJob lets one failed child coroutine end without cancelling the other jobs in
        // this scope, and the main dispatcher keeps player calls on the main thread.
        this.scope = CoroutineScopeKt.CoroutineScope(supervisor.plus(Dispatchers.getMain()));
        
        // Регистрируем listener для обработки событий плеера
        player.addListener(new ExoPlaybackListener(this));
        
        Log.i("ExoPlayerManager", "ExoPlayerManager инициализирован");
        
        // Инициализируем эквалайзер с текущей аудио сессией
        initAudioSession(player.getAudioSessionId());
        
        // Настраиваем AudioFocus
        try {
            audioFocusController.listener = this;
            Log.d("ExoPlayerManager", "AudioFocus настроен");
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при настройке AudioFocus", e);
        }
        
        // Запускаем мониторинг сети
        networkMonitor.start();
        
        // Starts a PlaybackPoller coroutine in the manager's scope as soon as construction
        // finishes, after the listener, audio session and focus listener are in place.
        TaskLauncher.launch(scope, null, null, (s, c) -> new PlaybackPoller(this, 0).run((Continuation) c), 3);
    }

    /**
     * @param track the track to play
     * @param items the queue
     * @param fromMs time in milliseconds from which to start playback
     */
    public final void startPlayback(Track track, List items, long fromMs) {
        // Playback is not started here; the work is handed to a PlaybackStarter coroutine in the
        // scope, so this method returns at once.
        PlaybackStarter playbackStarter = new PlaybackStarter(track, this, items, fromMs);
        TaskLauncher.launch(scope, null, null, playbackStarter, 3);
    }
      
    /**
     * Clears whatever is loaded, installs the new items and prepares them. A negative positionMs
     * is treated as 0. Playback starts only if audio focus is granted; otherwise the items stay
     * prepared and paused. Any exception is logged and then rethrown to the caller.
     */
    public final void setMediaItemsAndPlay(ArrayList<MediaItem> mediaItems, int index, long positionMs) {
        try {
            // Останавливаем текущее воспроизведение
            player.stop();
            
            // Устанавливаем новую очередь
            player.setMediaItems(mediaItems, index, positionMs < 0 ? 0 : positionMs);
            player.prepare();
            
            if (audioFocusController.requestFocus()) {
                player.play();
                Log.d("ExoPlayerManager", "Воспроизведение начато с аудио фокусом");
            } else {
                Log.w("ExoPlayerManager", "Не удалось получить аудио фокус, воспроизведение не начато");
            }
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при подготовке воспроизведения", e);
            throw e;
        }
    }

    /**
     * Rebuild player queue preserving Ids, при сохранении позиции и
     * автоплее
     */
    public final void rebuildQueue(long positionMs, boolean autoPlay) {
        // An empty queue leaves the player exactly as it is.
        if (queue.isEmpty())
            return;

        // 1. сохранить текущие id треков из плеера
        int playerItemCount = player.getMediaItemCount();
        // Snapshot of the mediaIds now in the player, by index, used to keep ids stable for tracks
        // that did not change position.
        List<String> playerIds2 = new ArrayList<>();
        for (int i = 0; i < playerItemCount; i++) {
            MediaItem item = player.getMediaItemAt(i);
            String trackId = item.mediaId;
            playerIds2.add(trackId);
        }
        List<String> playerIds = playerIds2;

        // 2. создать новые media-items
        List<Pair<Track, MediaItem>> rebuilt = new ArrayList<>();
        for (int i = 0; i < queue.size(); i++) {
            Track track = queue.get(i);
            // берем существующий mediaId если трек не изменился
            String reuse = (String) ListUtils.getOrNull(i, playerIds);
            if (reuse != null) {
                Track existing = trackMap.get(reuse);
                if (!TrackUtils.areEqual(existing != null ? existing.getId() : null, track.getId())) {
                    reuse = null;
                }
            }
            // A fresh mediaId joins a fixed prefix with the URI-encoded track id. Tracks for which
            // the factory returns null are dropped, so rebuilt can be shorter than queue.
            MediaItem mediaItem = mediaItemFactory.create(track, reuse != null ? reuse : "dj:auto:v1/track/"+Uri.encode("dj:auto:v1/section/new")+"/"+Uri.encode(track.getId()));
            if (mediaItem != null)
                rebuilt.add(new Pair<>(track, mediaItem));
        }

        // If no track produced a media item, the queue, map and player are left untouched.
        if (rebuilt.isEmpty())
            return;

        // 3. обновить очередь
        int startIndex = MathUtils.coerceIn(currentIndex, 0, rebuilt.size() - 1);
        ArrayList<Track> newQueueList = new ArrayList<>(rebuilt.size());
        for (Pair<Track, MediaItem> p : rebuilt) {
            newQueueList.add(p.getFirst());
        }
        // queue now holds only the tracks that produced a media item, in the same order as the
        // player items set below.
        queue = newQueueList;
        int capacity = MapUtils.mapCapacity(rebuilt.size());
        // Keys are the final mediaIds, reused or fresh, so later lookups by the player's current
        // item resolve to the right track.
        Map<String, Track> newTrackMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (Pair<Track, MediaItem> p : rebuilt) {
            newTrackMap.put(p.getSecond().mediaId, p.getFirst());
        }
        trackMap = newTrackMap;

        currentTrack = rebuilt.get(startIndex).getFirst();
        MediaItem.LocalConfiguration localConfiguration = rebuilt.get(startIndex).getSecond().localConfiguration;
        // currentUrl is taken from the start item's local configuration and stays null when the
        // item has no URI; isNetworkUrl and onPlayerError depend on it.
        currentUrl = localConfiguration != null && localConfiguration.uri != null
                ? localConfiguration.uri.toString()
                : null;
        
        player.stop();
        ArrayList<MediaItem> playerQueue = new ArrayList<>(rebuilt.size());
        for (Pair<Track, MediaItem> p : rebuilt) {
            playerQueue.add(p.getSecond());
        }
        // A negative positionMs starts from 0; the position applies to the item at startIndex.
        player.setMediaItems(playerQueue, startIndex, positionMs >= 0 ? positionMs : 0);
        player.prepare();
        // запускаем воспроизведение, если нужен автоплей и получен аудио фокус
        if (autoPlay && audioFocusController.requestFocus()) {
            player.play();
        }
    }

    /**
     * Обновляет очередь без перезапуска плеера.
     * 
     * @param newQueue Элементы очереди плеера
     * @param tracksByMediaId Треки по mediaId элементов очереди
     */
    public final void updateQueue(List<MediaItem> newQueue, Map<String, Track> tracksByMediaId) {
        // Обновляем mapping для доступа к трекам по mediaId
        this.trackMap = tracksByMediaId;

        // Собираем треки в порядке элементов очереди
        List<Track> newTracks = new ArrayList<>();
        // Items whose mediaId has no entry in tracksByMediaId are skipped, so queue can be shorter
        // than newQueue.
        for (MediaItem mediaItem : newQueue) {
            Track track = tracksByMediaId.get(mediaItem.mediaId);
            if (track != null) {
                newTracks.add(track);
            }
        }

        // Обновляем очередь и текущий индекс
        this.queue = newTracks;

        // Находим текущий индекс; если элемент не найден, берем 0
        Iterator<MediaItem> iterator = newQueue.iterator();
        int foundIndex = 0;
        // Linear search for the player's current mediaId in newQueue. For example, with ids [x, y,
        // z] and y current, foundIndex ends at 1; if nothing matches, the loop sets -1, which
        // becomes 0 below.
        while (true) {
            if (!iterator.hasNext()) {
                foundIndex = -1;
                break;
            }
            String mediaId = iterator.next().mediaId;
            MediaItem currentMediaItem = player.getCurrentMediaItem();
            if (TrackUtils.areEqual(mediaId, currentMediaItem != null ? currentMediaItem.mediaId : null)) {
                break;
            }
            foundIndex++;
        }
        // The index counts positions in newQueue, not in the filtered track list.
        currentIndex = foundIndex < 0 ? 0 : foundIndex;

        // Обновляем текущий трек
        MediaItem currentItem = (MediaItem) ListUtils.getOrNull(currentIndex, newQueue);
        // currentTrack becomes null when newQueue is empty or the item at the index has no mapped
        // track.
        currentTrack = currentItem != null && currentItem.mediaId != null
                ? tracksByMediaId.get(currentItem.mediaId)
                : null;
        MediaItem urlItem = (MediaItem) ListUtils.getOrNull(currentIndex, newQueue);
        currentUrl = urlItem != null && urlItem.localConfiguration != null && urlItem.localConfiguration.uri != null
                ? urlItem.localConfiguration.uri.toString()
                : null;

        // Обновляем состояние плеера
        playerStateFlow.setValue(PlayerState.copy((PlayerState) playerStateFlow.getValue(), currentTrack, false, false, 0L, 0L, 0L, 0, 0.0f, 0, false,
                        null, null, 0, 7166));
    }

    // Обработка ошибок воспроизведения
    public final void onPlayerError(PlaybackException error) {
        Log.e("ExoPlayerManager", "Ошибка воспроизведения: " + error.getMessage());

        Track track = currentTrack;
        MutableStateFlow<PlayerState> stateFlow = playerStateFlow;

        // Without a current track, every error goes straight to the generic failure state at the
        // end.
        if (track != null) {
            int playerCode = error.errorCode;
            boolean isNetworkUrl = (currentUrl != null && StringUtils.startsWith(currentUrl, "https://", true) || 
                                   (currentUrl != null && StringUtils.startsWith(currentUrl, "http://", true)));

            boolean isNetworkError = (playerCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED
                    || playerCode == PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT
                    || playerCode == PlaybackException.ERROR_CODE_IO_UNSPECIFIED);

            // Automatic recovery applies only to http or https URLs that fail with one of the
            // three network IO codes; local sources and other codes fall through to the generic
            // error.
            if (isNetworkUrl && isNetworkError) {
                // Повтор только если воспроизведение должно идти
                if (player.getPlayWhenReady()) {
                    if (!retryEnabled) {
                        // With automatic retry turned off, the error is handed to scheduleRetry
                        // instead of the timed-retry path below.
                        scheduleRetry(error.errorCode);
                        return;
                    }
                    retryScheduled = true;
                    long currentPosition = player.getCurrentPosition();
                    // Keeps the largest of the live position, the published position and the
                    // previous lastPosition, so the resume point does not move backwards across
                    // repeated failures.
                    lastPosition = Math.max(
                            currentPosition,
                            Math.max(((PlayerState) stateFlow.getValue()).position, lastPosition));

                    // Обновляем состояние плеера
                    stateFlow.setValue(PlayerState.copy((PlayerState) stateFlow.getValue(), track, false, true, 0L, 0L, 0L, 0, 0.0f,
                                    0, false, null, null, 0, 7160));

                    // Проверяем лимит попыток
                    if (retryCount >= 5) {
                        // Автоповторы исчерпаны - ожидаем восстановления сети
                        Log.w("ExoPlayerManager",
                                "Автоповторы исчерпаны, ждем восстановления сети для трека " + track.getId());
                        this.retryJob = null;
                        // After 5 timed retries the state carries a NETWORK error with the
                        // localized network-unavailable message, and no further retry is
                        // scheduled.
                        stateFlow.setValue(PlayerState.copy((PlayerState) stateFlow.getValue(), null, false, false, 0L, 0L, 0L, 0, 0.0f, 0,
                                        false, new PlaybackError(error.errorCode,
                                                Objects.requireNonNull(context.getString(R.string.error_network_unavailable)), ErrorType.NETWORK, System.currentTimeMillis(), true), null, 0, 7161));
                        return;
                    }

                    // Планируем повтор с экспоненциальной задержкой
                    this.retryCount++;

                    // Exponent is retryCount minus 1, clamped to 0..30 so the shift cannot
                    // overflow a long; the delay is 1000 ms times 2^exponent, capped at 30000 ms.
                    int coerceAtLeast = (retryCount < 1 ? 1 : retryCount) - 1;
                    int coerceAtMost = coerceAtLeast > 30 ? 30 : coerceAtLeast;
                    // Worked values: after the increment, retryCount 1 gives 1000 ms, 2 gives
                    // 2000, 3 gives 4000, 4 gives 8000 and 5 gives 16000, so the cap is not
                    // reached while the limit is 5.
                    long delayMs = Math.min(1000L * (1L << coerceAtMost), 30000L);

                    String trackId = track.getId();
                    Job existingJob = this.retryJob;
                    if (existingJob != null) {
                        // Cancelling the previous retry keeps at most one timed retry pending.
                        existingJob.cancel(null);
                    }
                    // The track id is captured so the delayed retry can be matched against the
                    // track that is current when it fires.
                    RetryAfterDelay recoveryCoroutine = new RetryAfterDelay(delayMs, this, 
                                                                                            trackId);
                    this.retryJob = TaskLauncher.launch(scope, null, null, recoveryCoroutine, 3);
                    return;
                }
                // если пользователь на паузе не делаем повторных попыток
            } 
        }
        
        PlayerState playerState = (PlayerState) stateFlow.getValue();

        String errorMessage = error.getMessage();
        if (errorMessage == null) {
            errorMessage = "Unknown error";
        }

        // Generic failure: clears the track in the published state and records the player's
        // message, or "Unknown error" when it has none, as an UNKNOWN error.
        stateFlow.setValue(PlayerState.copy(playerState, null, false, false, 0L, 0L, 0L, 0, 0.0f, 0, false,
                        new PlaybackError(error.errorCode, errorMessage, ErrorType.UNKNOWN, System.currentTimeMillis(), true), null,
                        0, 7161));
    }

    public final boolean isNetworkUrl() {
        String str = currentUrl;
        return (str != null && StringUtils.startsWith(str, "https://", true)) || (str != null && StringUtils.startsWith(str, "http://", true));
    }

    public final void scheduleRetry(int errorCode) {
        // Does nothing when no item is loaded, the source is not a network URL, or retryExhausted
        // is set.
        if (player.getCurrentMediaItem() == null || !isNetworkUrl() || retryExhausted) {
            return;
        }
        retryScheduled = true;
        long currentPosition = player.getCurrentPosition();
        // Same monotonic position capture as in onPlayerError, so a recovery resumes no earlier
        // than the furthest known point.
        lastPosition = Math.max(currentPosition, 
                                Math.max(((PlayerState) playerStateFlow.getValue()).position, lastPosition));

        PlayerState playerState = (PlayerState) playerStateFlow.getValue();

        playerStateFlow.setValue(PlayerState.copy(playerState, currentTrack, false, true, 0L, 0L, 0L, 0, 0.0f, 0, false,
                        null, null, 0, 7160));

        Job existingJob = this.recoveryJob;
        // A new PlayerNetworkCoroutine is launched only when none is active, so repeated calls
        // while waiting do not stack recoveries.
        if (existingJob == null || !existingJob.isActive()) {
            PlayerNetworkCoroutine recovery = new PlayerNetworkCoroutine(this, errorCode);
            this.recoveryJob = TaskLauncher.launch(scope, null, null, recovery, 3);
        }
    }

    @Override
    public final void duckVolume() {
        Log.d("ExoPlayerManager", "AudioFocus: приглушение аудио до " + ((int) (0.2f * 100)) + "%");
        // Ducking sets the player volume to 20% rather than pausing; restoreVolume sets it back to
        // full.
        player.setVolume(0.2f);
    }

    @Override
    public final void restoreVolume() {
        Log.d("ExoPlayerManager", "AudioFocus: изменение громкости до " + ((int) (1.0f * 100)) + "%");
        player.setVolume(1.0f);
    }

    @Override
    public final void resumeOnFocusGain() {
        Log.d("ExoPlayerManager", "AudioFocus: возобновление воспроизведения");
        // Resumes only when something is loaded and the player is not already playing.
        if (!player.isPlaying() && player.getMediaItemCount() > 0) {
            player.play();
        }
    }

    @Override
    public final void pauseOnFocusLoss() {
        Log.d("ExoPlayerManager", "AudioFocus: приостановка воспроизведения");
        if (player.isPlaying()) {
            player.pause();
        }
    }

    // Инициализация эквалайзера для аудио сессии
    public final void initAudioSession(int sessionId) {
        try {
            // Session id 0 means the player has no audio session yet, so activation is deferred
            // until a real id arrives.
            if (sessionId != 0 && sessionId != 0) {
                // Repeating the same id does not activate the effect again; only a change of
                // session re-binds it.
                if (sessionId != audioSessionId) {
                    audioSessionId = sessionId;
                    Log.i("ExoPlayerManager", "Эквалайзер будет инициализирован для аудио сессии " + sessionId);
                    
                    // Активируем эквалайзер для новой аудио сессии
                    ((AudioSessionSource) audioSessionSource).activate(sessionId);
                }
            } else {
                Log.d("ExoPlayerManager", "Эквалайзер ждет готовую аудио сессию");
            }
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при инициализации эквалайзера", e);
        }
    }

    // Методы для управления воспроизведением
    public final void togglePlayPause() {
        try {
            if (player.isPlaying()) {
                player.pause();
                // Pausing through the user toggle also gives up audio focus, and resuming requests
                // it again; playback stays paused if the request is refused.
                audioFocusController.abandonFocus();
                Log.d("ExoPlayerManager", "Воспроизведение приостановлено");
            } else {
                // При возобновлении воспроизведения запрашиваем AudioFocus
                if (audioFocusController.requestFocus()) {
                    player.play();
                    Log.d("ExoPlayerManager", "Воспроизведение возобновлено");
                } else {
                    Log.w("ExoPlayerManager", "Не удалось получить аудио фокус для воспроизведения");
                }
            }
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при переключении воспроизведения/паузы", e);
        }
    }

    /**
     * Останавливает воспроизведение и сбрасывает плеер
     */
    public final void stopPlayback() {
        try {
            // Pending load and retry coroutines are cancelled before the player is cleared, then
            // the published state and the local queue fields are reset to their defaults.
            Job existingJob = this.loadJob;
            if (existingJob != null) {
                existingJob.cancel(null);
            }
            this.loadJob = null;
            cancelRetries();

            player.stop();
            player.clearMediaItems();
            audioFocusController.abandonFocus();
            
            // Сбрасываем состояние
            playerStateFlow.setValue(new PlayerState());
            
            // Очищаем состояние
            currentTrack = null;
            currentUrl = null;
            queue = ImmutableEmptyList.INSTANCE;
            trackMap = ImmutableEmptyMap.INSTANCE;
            currentIndex = 0;
            
            Log.d("ExoPlayerManager", "Воспроизведение остановлено");
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при остановке воспроизведения", e);
        }
    }

    public final void setShuffleMode(boolean shuffleEnabled) {
        try {
            // The new mode is read back from the player by publishState, so the published state
            // mirrors what the player accepted.
            player.setShuffleModeEnabled(shuffleEnabled);
            Log.d("ExoPlayerManager", "Режим перемешивания: " + shuffleEnabled);

            // Обновляем состояние плеера
            publishState();

        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при установке режима перемешивания", e);
        }
    }

    // Повторная подготовка текущего трека
    public final void retryTrack(String trackId, boolean immediate) {
        Track track = currentTrack;
        // A retry for a track that is no longer current, or when no track is current, is ignored.
        if (track != null && TrackUtils.areEqual(track.getId(), trackId)) {
            // The restart position is the largest of lastPosition, the published position and the
            // live position.
            long lastStart = Math.max(lastPosition, ((PlayerState) playerStateFlow.getValue()).position);
            long currentPos = player.getCurrentPosition();
            long startPosition = Math.max(lastStart, currentPos);
            try {
                // Обновляем состояние плеера
                PlayerState playerState = (PlayerState) playerStateFlow.getValue();
                playerStateFlow.setValue(PlayerState.copy(playerState, track, false, true, 0L, 0L, 0L, 0, 0.0f, 0, false,
                                null, null, 0, 7160));

                // Перезагружаем текущую очередь с автоплеем с сохранением позиции
                rebuildQueue(startPosition, true);
                String actionType = immediate ? "немедленный" : "отложенный";
                Log.i("ExoPlayerManager",
                        "Выполнен " + actionType + " retry трека " + track.getId() + " с позиции "
                                + startPosition + "мс");

            } catch (Exception e) {
                Log.e("ExoPlayerManager", "Ошибка при повторной подготовке трека", e);
            }
        }
    }

    /**
     * Cancels both retry jobs and clears all retry bookkeeping, so the next failure starts again
     * from a 1000 ms delay and a zero count.
     */
    public final void cancelRetries() {
        Job existingJob = this.retryJob;
        if (existingJob != null) {
            existingJob.cancel(null);
        }
        this.retryJob = null;
        Job existingJob1 = this.recoveryJob;
        if (existingJob1 != null) {
            existingJob1.cancel(null);
        }
        this.recoveryJob = null;
        retryCount = 0;
        lastPosition = 0;
        retryScheduled = false;
        retryExhausted = false;
    }

    // Методы управления повторением
    public final void setRepeatMode(int repeatMode) {
        try {
            // The int is passed to the player as is; the value it ends up with is then published
            // through publishState.
            player.setRepeatMode(repeatMode);
            Log.d("ExoPlayerManager", "Режим повтора установлен: " + repeatMode);
            publishState();
        } catch (Exception e) {
            Log.e("ExoPlayerManager", "Ошибка при установке режима повтора", e);
        }
    }

    public final void publishState() {
        // Обновляем состояние плеера
        MutableStateFlow<PlayerState> stateFlow = playerStateFlow;
        PlayerState playerState = (PlayerState) stateFlow.getValue();

        boolean isPlaying = player.isPlaying();
        long currentPosition = player.getCurrentPosition();

        // Определяем длительность
        long duration = 0;
        // ExoPlayer reports this sentinel while the duration is unknown; it is published as 0
        // instead.
        if (player.getDuration() != -9223372036854775807L) {
            duration = player.getDuration();
        }
        long bufferedPosition = player.getBufferedPosition();
        int playbackState = player.getPlaybackState();
        float speed = player.getPlaybackParameters().speed;
        int repeatMode = player.getRepeatMode();
        boolean shuffleModeEnabled = player.getShuffleModeEnabled();

        // Snapshot of the live player values together with the current stream quality and the
        // effect's session id.
        stateFlow.setValue(PlayerState.copy(playerState, null, isPlaying, false, currentPosition, duration,
                        bufferedPosition,
                        playbackState, speed, repeatMode, shuffleModeEnabled, null,
                        this.streamQuality, ((AudioSessionSource) audioSessionSource).getSessionId(), 1029));

    }

    public final void updateTrack(Track track) {
        Track existingTrack = currentTrack;
        // Applies only to the current track; an update for any other track id is ignored.
        if (existingTrack == null || !TrackUtils.areEqual(existingTrack.getId(), track.getId())) {
            return;
        }
        currentTrack = track;
        // Обновляем очередь
        ArrayList<Track> updatedQueue = new ArrayList<>(CollectionsUtils.collectionSizeOrDefault(queue, 10));
        for (Track it : queue) {
            // Every queue entry with the same id is replaced, not only the one at currentIndex.
            updatedQueue.add(TrackUtils.areEqual(it.getId(), track.getId()) ? track : it);
        }

        queue = updatedQueue;
        // Обновляем плеер
        MediaItem mediaItem = player.getCurrentMediaItem();

        // The media item is rebuilt under the current mediaId, so the trackMap key and the
        // player's item id stay the same.
        MediaItem current = mediaItem != null ? mediaItemFactory.create(track, mediaItem.mediaId) : null;
        if (mediaItem != null && current != null) {
            Map<String, Track> updatedMap;
            if (trackMap.isEmpty()) {
                // A single-entry map is used when trackMap was empty; otherwise a copy is updated
                // and swapped in, leaving the old map unchanged.
                updatedMap = Collections.singletonMap(current.mediaId, track);
            } else {
                AbstractMap<String, Track> copy = new LinkedHashMap<>(trackMap);
                copy.put(current.mediaId, track);
                updatedMap = copy;
            }
            trackMap = updatedMap;
            // Swaps the item at the player's current index in place instead of reloading the whole
            // queue.
            player.replaceMediaItem(player.getCurrentMediaItemIndex(), current);
        }

        PlayerState playerState = (PlayerState) playerStateFlow.getValue();

        playerStateFlow.setValue(PlayerState.copy(playerState, track, false, false, 0L, 0L, 0L, 0, 0.0f, 0, false,
                        null, null, 0, 8190));
    }
}
