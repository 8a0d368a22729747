/*
 * Tracks whether the process is in the foreground or background by observing
 * ProcessLifecycleOwner, and publishes an AppState through a state flow that readers get wrapped
 * in m24. onStart marks the foreground, resets the memory manager's last trim time and launches an
 * AppLifecycleTask in mode 0. onStop marks the background, launches the mode 1 task and forces a
 * memory trim. Unless background playback was enabled, onStop also pauses a player that is set to
 * play. The service is reached only through the nullable callback, so with no ServiceHolder
 * assigned only the flow and flags change. release() unregisters the observer, drops the callback
 * and restores the foreground state.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.Player;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppLifecycleManager implements DefaultLifecycleObserver {
    public final CoroutineScope scope;
    public final FeatureFlags settings;
    public final MutableStateFlow _lifecycleState;
    public final m24 lifecycleState;
    public final m24 isAppInForeground;
    /**
     * Guards addObserver and removeObserver so the observer is added and removed at most once
     * each.
     */
    public boolean observerRegistered;
    /**
     * Stays null until assigned from outside; every use checks for null first.
     */
    public ServiceHolder callback;
    public boolean isAppInBackground;
    /**
     * Read once in the constructor, so a later preference change has no effect unless this field
     * is reassigned.
     */
    public boolean backgroundPlaybackEnabled;

    public AppLifecycleManager(Context context, FeatureFlags settings) {
        this.settings = settings;
        CompletableJob jobA = JobFactory.supervisorJob();
        final CoroutineDispatcher appScope = DefaultDispatcher2.INSTANCE;
        this.scope = ScopeFactory.a(hp0.c(jobA, ao2.a));
        // Starts as FOREGROUND; onStop is the only place that moves it to BACKGROUND.
        MutableStateFlow mutableStateFlow = StateFlowFactory.h(AppState.FOREGROUND);
        this._lifecycleState = mutableStateFlow;
        this.lifecycleState = new m24(mutableStateFlow);
        MutableStateFlow mutableStateFlow2 = StateFlowFactory.h(Boolean.FALSE);
        this.isAppInForeground = new m24(mutableStateFlow2);
        this.backgroundPlaybackEnabled = settings.preferences.isBackgroundPlaybackEnabled();
        if (!this.observerRegistered) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            this.observerRegistered = true;
        }
        // Launches AppLifecycleStartTask on the manager's own supervisor-backed scope, right after
        // the observer is registered.
        CoroutineBuilders.c(this.scope, null, null, new AppLifecycleStartTask(0, null, this), 3);
        Log.d("AppLifecycleManager", "AppLifecycleManager \u0438\u043d\u0438\u0446\u0438\u0430\u043b\u0438\u0437\u0438\u0440\u043e\u0432\u0430\u043d");
    }

    public final void release() {
        Log.d("AppLifecycleManager", "\u041e\u0447\u0438\u0441\u0442\u043a\u0430 \u0440\u0435\u0441\u0443\u0440\u0441\u043e\u0432 AppLifecycleManager");
        if (this.observerRegistered) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            this.observerRegistered = false;
        }
        this.callback = null;
        MutableStateFlow mutableStateFlow = this._lifecycleState;
        mutableStateFlow.getClass();
        // Resets to the default FOREGROUND, so readers of lifecycleState after release see the
        // same value as a fresh instance.
        mutableStateFlow.setValue(AppState.FOREGROUND);
        this.isAppInBackground = false;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        owner.getClass();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        owner.getClass();
        Log.d("AppLifecycleManager", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0448\u043b\u043e \u0432 foreground");
        this.isAppInBackground = false;
        MutableStateFlow mutableStateFlow = this._lifecycleState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(AppState.FOREGROUND);
        ServiceHolder serviceHolder = this.callback;
        if (serviceHolder != null) {
            Log.d("MusicService", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0448\u043b\u043e \u043d\u0430 \u043f\u0435\u0440\u0435\u0434\u043d\u0438\u0439 \u043f\u043b\u0430\u043d");
            MemoryManager memoryManager = serviceHolder.service.getMemoryManager();
            memoryManager.resetLastTrimTime();
        }
        // Mode 0 is launched on start and mode 1 on stop; both run on the same scope.
        CoroutineBuilders.c(this.scope, null, null, new AppLifecycleTask(this, null, 0), 3);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Log.d("AppLifecycleManager", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0448\u043b\u043e \u0432 background");
        this.isAppInBackground = true;
        System.currentTimeMillis();
        MutableStateFlow mutableStateFlow = this._lifecycleState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(AppState.BACKGROUND);
        CoroutineBuilders.c(this.scope, null, null, new AppLifecycleTask(this, null, 1), 3);
        ServiceHolder serviceHolder = this.callback;
        if (serviceHolder != null) {
            Log.d("MusicService", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0448\u043b\u043e \u0432 \u0444\u043e\u043d");
            MemoryManager memoryManager = serviceHolder.service.getMemoryManager();
            Log.i("MemoryManager", "\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 \u043f\u0435\u0440\u0435\u0448\u043b\u043e \u0432 \u0444\u043e\u043d - \u0432\u044b\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u0435 \u043e\u0447\u0438\u0441\u0442\u043a\u0438 \u043f\u0430\u043c\u044f\u0442\u0438");
            Log.i("MemoryManager", "\u041f\u0440\u0438\u043d\u0443\u0434\u0438\u0442\u0435\u043b\u044c\u043d\u0430\u044f \u043e\u0447\u0438\u0441\u0442\u043a\u0430 \u043f\u0430\u043c\u044f\u0442\u0438");
            // true requests a forced trim, matching the second log line just above.
            memoryManager.performTrim(true);
        }
        // With background playback on, the method returns here and skips the pause, though the
        // trim above has already run.
        if (this.backgroundPlaybackEnabled) {
            return;
        }
        ServiceHolder serviceHolder2 = this.callback;
        if (serviceHolder2 != null) {
            Log.d("MusicService", "\u041f\u0440\u0438\u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0430 \u0432\u043e\u0441\u043f\u0440\u043e\u0438\u0437\u0432\u0435\u0434\u0435\u043d\u0438\u044f \u0434\u043b\u044f \u0444\u043e\u043d\u043e\u0432\u043e\u0433\u043e \u0440\u0435\u0436\u0438\u043c\u0430");
            ExoPlayerManager exoPlayerManager = serviceHolder2.service.getExoPlayerManager();
            Player player = exoPlayerManager.player;
            // Pauses only when playWhenReady is set, so publishState runs only when the play state
            // actually changes.
            if (player.getPlayWhenReady()) {
                player.pause();
                exoPlayerManager.publishState();
            }
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        owner.getClass();
    }
}
