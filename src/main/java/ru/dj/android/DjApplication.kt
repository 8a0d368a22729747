package ru.dj.android

import android.app.Application
import com.vk.id.VKID
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AndroidDeviceSession
import unnamed.AppTracker
import unnamed.AppVersionPolicyManager
import unnamed.CoroutineScope2
import unnamed.DefaultDispatcher2
import unnamed.JobFactory
import unnamed.PreferencesStore
import unnamed.PlaylistCache
import unnamed.PushNotificationManager

@HiltAndroidApp
class DjApplication : Application() {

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
    private val applicationScope = CoroutineScope2(JobFactory.create() + DefaultDispatcher2.default)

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

}
