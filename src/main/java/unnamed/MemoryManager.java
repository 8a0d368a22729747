/*
 * Watches system memory pressure for its owner and starts trims on a background coroutine scope.
 * The constructor registers the object for ComponentCallbacks2 and launches a monitor task. System
 * callbacks start trims through performTrim, while scheduleTrim defers one trim by 30 seconds on a
 * main-thread handler. release undoes the setup: it drops the pending delayed trim, launches one
 * last trim and unregisters the callbacks. snapshotMemory reads device and heap figures on demand.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

public final class MemoryManager implements ComponentCallbacks2 {
    public final ActivityManager activityManager;
    public final Context context;
    /**
     * Set true after registerComponentCallbacks in the constructor and false at the start of
     * release.
     */
    public boolean registered = false;
    public final CoroutineScope scope;
    public final CacheManager dispatchers;
    public final Handler handler;

    /**
     * Wall-clock milliseconds of the latest activity, written by the constructor, scheduleTrim and
     * resetLastTrimTime.
     */
    public long lastActivityTime;
    public final SwitchingRunnable trimRunnable;
    /**
     * True while scheduleTrim has trimRunnable posted on handler; it lets scheduleTrim remove the
     * old post before posting again.
     */
    public boolean trimScheduled;

    public MemoryManager(Context context, CacheManager cacheManager, LoggerHolder loggerHolder) {
        // Every coroutine this object launches runs on this scope, which has its own job and the
        // background dispatcher, so trims stay off the calling thread.
        this.scope = CoroutineBuilders.createScope(CoroutineContexts.plus(JobFactory.create(), DefaultDispatcher2.background));
        // Bound to the main looper, so the delayed trim posted by scheduleTrim runs on the main
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.trimScheduled = false;
        this.trimRunnable = new SwitchingRunnable(28, this);
        this.context = context;
        this.dispatchers = cacheManager;
        Object systemService = context.getSystemService("activity");
        // getClass() throws NullPointerException before the cast if no activity service is
        // returned.
        systemService.getClass();
        this.activityManager = (ActivityManager) systemService;
        this.lastActivityTime = System.currentTimeMillis();
        // Registration happens before the monitor task starts, so memory callbacks can arrive from
        // this point on.
        context.registerComponentCallbacks(this);
        this.registered = true;
        CoroutineLauncher.launch(this.scope, null, null, new MemoryMonitorTask(this), 3);
        Log.i("MemoryManager", "MemoryManager инициализирован");
    }

    public final MemorySnapshot snapshotMemory() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.activityManager.getMemoryInfo(memoryInfo);
        Runtime runtime = Runtime.getRuntime();
        // Heap in use is allocated minus free, and the ratio is taken against the heap limit; for
        // example, 64 MB used of a 256 MB limit gives 0.25.
        long totalMemory = runtime.totalMemory() - runtime.freeMemory();
        long maxMemory = runtime.maxMemory();
        return new MemorySnapshot(memoryInfo.totalMem, memoryInfo.availMem, totalMemory, maxMemory, (float) totalMemory / maxMemory, memoryInfo.lowMemory, memoryInfo.threshold);
    }

    public final void release() {
        Log.i("MemoryManager", "Очистка ресурсов при уничтожении сервиса");
        this.registered = false;
        // The pending delayed trim is removed before the final trim, so that post does not fire
        // after release.
        this.handler.removeCallbacks(this.trimRunnable);
        // Launched on the scope and not awaited, so release can return before this trim finishes.
        performTrim(true);
        // A failure to unregister is only logged as a warning and does not escape from release.
        try {
            this.context.unregisterComponentCallbacks(this);
        } catch (Exception e) {
            Log.w("MemoryManager", "Ошибка при отмене регистрации ComponentCallbacks", e);
        }
        Log.i("MemoryManager", "Ресурсы очищены");
    }

    public final void scheduleTrim() {
        this.lastActivityTime = System.currentTimeMillis();
        // Cancelling and reposting means a burst of calls leaves one post, due 30 000 ms after the
        // last call.
        if (this.trimScheduled) {
            this.handler.removeCallbacks(this.trimRunnable);
            this.trimScheduled = false;
        }
        if (!this.trimScheduled) {
            this.handler.postDelayed(this.trimRunnable, 30000L);
            this.trimScheduled = true;
        }
    }

    public final void performTrim(boolean z) {
        // Each call launches its own trim task with the flag z; calls are not merged, so two quick
        // calls run two tasks.
        TrimMemoryTask trimMemoryTask = new TrimMemoryTask(this, z, null, 0);
        CoroutineLauncher.launch(this.scope, null, null, trimMemoryTask, 3);
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onLowMemory() {
        Log.w("MemoryManager", "Система сообщает о нехватке памяти");
        performTrim(true);
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int i) {
        Log.i("MemoryManager", "Запрос на освобождение памяти, уровень: " + i);
        // Levels 5 and 20 pass false to performTrim. Levels 10, 15, 40, 60 and 80 pass true, and
        // 15 also asks the runtime for a garbage collection. Any other level is only logged.
        switch (i) {
            case 5:
                performTrim(false);
                return;
            case 10:
            case 15:
                performTrim(true);
                if (i == 15) {
                    System.gc();
                    return;
                }
                return;
            case 20:
                performTrim(false);
                return;
            case 40:
            case 60:
            case 80:
                performTrim(true);
                return;
            default:
                return;
        }
    }

    /**
     * A media key or another user action (ExternalDeviceManager): the delayed trim moves to 30 seconds after it.
     */
    public final void onUserInteraction() {
        scheduleTrim();
    }

    /**
     * The app came back to the foreground (AppLifecycleManager): the time of the last activity, from which the
     * delayed trim counts, starts again now.
     */
    public final void resetLastTrimTime() {
        this.lastActivityTime = System.currentTimeMillis();
    }
}
