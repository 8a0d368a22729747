package ru.dj.android

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.vk.id.VKID
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import javax.inject.Provider
import ru.dj.android.data.playlists.PlaylistSyncWorker
import kotlinx.coroutines.launch
import unnamed.AndroidDeviceSession
import unnamed.AppTracker
import unnamed.AppVersionPolicyManager
import unnamed.DefaultDispatcher2
import unnamed.JobFactory
import unnamed.PreferencesStore
import unnamed.PlaylistCache
import unnamed.PushNotificationManager

@HiltAndroidApp
class DjApplication : Hilt_DjApplication() {

    @Inject
    lateinit var preferencesStore: PreferencesStore

    @Inject
    lateinit var appTracker: AppTracker

    @Inject
    lateinit var playlistCache: PlaylistCache

    @Inject
    lateinit var androidDeviceSession: AndroidDeviceSession

    @Inject
    lateinit var appVersionPolicyManager: AppVersionPolicyManager

    @Inject
    lateinit var androidPushCoordinator: PushNotificationManager

    /**
     * The scope lives as long as the process, and nothing here cancels it.
     */
    private val applicationScope = CoroutineScope(JobFactory.create() + DefaultDispatcher2.INSTANCE)

    override fun onCreate() {
        super.onCreate()

        // VK ID initialization
        VKID.init(this@DjApplication)

        // Push setup and version policy run synchronously on the main thread, before the deferred
        // work starts.
        androidPushCoordinator.initialize()

        appVersionPolicyManager.initialize()

        // Асинхронная инициализация
        applicationScope.launch { deferredInit(this@DjApplication) }
        // Both launches start together, so deferredInit and asynchronousInit must not depend on
        // each other's completion order.
        applicationScope.launch { asynchronousInit(this@DjApplication) }

    }

    /**
     * What can wait until the first frame: the device session follows the process lifecycle, so
     * coming to the foreground restores the signed-in account's lease and going to the background
     * releases it. Lifecycle observers are added on the main thread.
     */
    private suspend fun deferredInit(context: Context) {
        withContext(Dispatchers.Main) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(androidDeviceSession)
        }
    }

    /**
     * Off the main thread: the playlist sync work (made by WorkManager, not by the graph) gets the
     * app's playlist cache; a run before this retries. The cache loads from disk when it is built.
     */
    private suspend fun asynchronousInit(context: Context) {
        PlaylistSyncWorker.cacheProvider = Provider { playlistCache }
    }

}
