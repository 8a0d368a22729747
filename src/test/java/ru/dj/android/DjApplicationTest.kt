/*
 * Robolectric tests that start the real application and check that its dependency graph wires
 * everything together. They cover the application's and MusicService's injected fields, every
 * ViewModel the ViewModel component can build, and the push flows for a delivered message, a new
 * token and a later sign-in. One DjStubServer is started for the whole class, and its base URL is
 * published as the dj.api.base system property; after the last test the property is cleared and
 * the server stopped. Tests that need a user create a PremiumAccount on that server through the
 * graph's AuthProvider. They wait for asynchronous work with runMainLooperUntil, not fixed sleeps.
 */
package ru.dj.android

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.vk.id.VKID
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.dj.android.data.push.DjFirebaseMessagingService
import ru.dj.android.service.MusicService
import ru.dj.android.data.playlists.PlaylistSyncWorker
import ru.dj.android.stub.DjStubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ActivityCImpl
import unnamed.ApiHosts
import unnamed.AuthProvider
import unnamed.AuthViewModel
import unnamed.ChartsViewModel
import unnamed.EqualiserViewModel
import unnamed.FakeAndroidKeyStore
import unnamed.HiltComponentImpl
import unnamed.HomeViewModel
import unnamed.ItemListViewModel
import unnamed.MainViewModel
import unnamed.OfflineTracksViewModel
import unnamed.PlaylistsViewModel
import unnamed.PremiumAccount
import unnamed.PremiumViewModel
import unnamed.TrackCommentsViewModel
import unnamed.SearchViewModel
import unnamed.SingletonComponent
import unnamed.ViewModelComponentBuilderImpl
import unnamed.ViewModelComponentImpl
import unnamed.runMainLooperUntil
import unnamed.synchronousWorkManager

/** The app as the manifest starts it: DjApplication with its graph (ComponentProvider), against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class DjApplicationTest {
    companion object {
        /**
         * lateinit: startServer sets it before any test runs, and reading it before then throws.
         */
        private lateinit var server: DjStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Installed before anything creates keys, because Robolectric ships no AndroidKeyStore
            // provider of its own.
            FakeAndroidKeyStore.install()
            server = DjStubServer.start()
            // Set only after start, since the base URL is known only once the server is running.
            System.setProperty("dj.api.base", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            // Cleared before stopping, so nothing later in the same JVM inherits a base URL that
            // points at a closed server.
            System.clearProperty("dj.api.base")
            server.stop()
        }
    }

    /**
     * Robolectric creates a fresh application for each test, so app and its graph are new every
     * time, while the server is shared by all tests.
     */
    private val app: DjApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, not a stored value: each access asks the current application for its generated
     * component.
     */
    private val graph get() = app.generatedComponent() as SingletonComponent

    @Test
    fun startsWithItsFieldsFromTheGraphAndItsInit() {
        // One instance per binding: the fields are the graph's singletons.
        assertSame(graph.provider0.get(), app.playlistCache)
        assertSame(graph.provider25.get(), app.androidDeviceSession)
        assertSame(graph.provider45.get(), app.androidPushCoordinator)
        // Only proves the SDK singleton exists once the application has started.
        assertNotNull(VKID.instance)
        // Push and version policy follow the process lifecycle at once; the device session once deferredInit ran,
        // and the playlist sync work has the app's cache once asynchronousInit ran.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The wait ends when exactly three observers are registered and the worker's static
        // provider returns the very same cache. Because the count must match exactly, any extra
        // process-lifecycle observer would keep this waiting until runMainLooperUntil gives up.
        runMainLooperUntil { lifecycle.observerCount == 3 && PlaylistSyncWorker.cacheProvider?.get() === app.playlistCache }
    }

    @Test
    fun musicServiceGetsItsFieldsFromTheGraph() {
        // create() runs onCreate, where injection fills the fields, so they can be compared right
        // after.
        val service = Robolectric.buildService(MusicService::class.java).create()
        assertSame(graph.provider29.get(), service.get().exoPlayerManager)
        assertSame(graph.provider63.get(), service.get().optimizationEngine)
        service.destroy()
    }

    @Test
    fun graphBuildsEachViewModelInTheBuild() {
        // Signs a premium user in on the server first, so the ViewModels built next, including
        // HomeViewModel's first load, see a signed-in session; the PremiumAccount object itself is
        // not kept.
        PremiumAccount(server, graph.provider7.get() as AuthProvider)
        // Builds the ViewModel component directly with an empty SavedStateHandle and a new
        // retained lifecycle, the two inputs its builder asks for.
        val component = ViewModelComponentBuilderImpl(graph, null).savedStateHandle(SavedStateHandle())
            .viewModelLifecycle(RetainedLifecycleImpl()).build() as ViewModelComponentImpl
        val models = component.hiltViewModelMap
        // The activity's keys (R8's names in HiltComponentImpl) tell Hilt's factory which classes the graph builds.
        val keys = HiltComponentImpl(graph, ActivityCImpl(graph)).viewModelKeys
        listOf(
            AuthViewModel::class.java, ChartsViewModel::class.java, HomeViewModel::class.java,
            OfflineTracksViewModel::class.java, PlaylistsViewModel::class.java, PremiumViewModel::class.java,
            SearchViewModel::class.java, EqualiserViewModel::class.java, TrackCommentsViewModel::class.java,
            ItemListViewModel::class.java, MainViewModel::class.java,
        ).forEach { type -> assertTrue(type.name, keys.containsKey(type) && type.isInstance(models.getValue(type).get())) }
        // Thirteen entries against the eleven types checked above, so the map holds two ViewModels
        // this list does not name; adding or removing a ViewModel changes this count.
        assertEquals(13, models.size)
        // Built on the main thread as the activity's factory builds it, home loads the signed-in latest tracks.
        val home = models.getValue(HomeViewModel::class.java).get() as HomeViewModel
        // Waits for initialLoaded, so the size check below sees the loaded list rather than one
        // from before loading finished.
        runMainLooperUntil { home.initialLoaded.value }
        assertEquals(6, home.items.value.size)
    }

    @Test
    fun pushMessageToTheServiceIsShownAndReportedByTheApp() {
        PremiumAccount(server, graph.provider7.get() as AuthProvider, "push@dj.example")
        // The server records a delivery for the open_app action with the given title and returns
        // its id for the message below.
        val id = server.addDelivery("open_app", null, "Новый микс")
        // As Firebase delivers it: the service hands the payload to the app's push handling, which fetches the delivery.
        val service = Robolectric.buildService(DjFirebaseMessagingService::class.java).create().get()
        // The RemoteMessage carries only delivery_id, so the title shown can only come from
        // fetching the delivery, not from the message.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("delivery_id", id) }))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Polls the shadow NotificationManager because the fetch and the post finish after
        // onMessageReceived returns.
        runMainLooperUntil { notifications.allNotifications.isNotEmpty() }
        assertEquals("Новый микс", notifications.allNotifications[0].extras.getString(Notification.EXTRA_TITLE))
        // ApiHosts.resolve turns the URL into one that reaches the server started for this class.
        val request = Request.Builder().url(ApiHosts.resolve("https://api.example/app/push/deliveries/$id")).build()
        // Polls the delivery until its JSON contains displayed true. Each poll makes a new call
        // and closes the body through use.
        runMainLooperUntil { OkHttpClient().newCall(request).execute().use { it.body!!.string() }.contains("\"displayed\":true") }
    }

    @Test
    fun aNewTokenRegistersTheSignedInDeviceWithThisInstallationsToken() {
        // Signs in first, so the registration below has a signed-in user behind it.
        PremiumAccount(server, graph.provider7.get() as AuthProvider, "token@dj.example")
        // As Firebase hands the service a new token: the app reads this installation's push token again and registers it.
        Robolectric.buildService(DjFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-AAA")
        // The string given to onNewToken is not what is checked; the app's own token source is
        // read, and the server must end up holding that value.
        val token = runBlocking { app.androidPushCoordinator.tokenSource.getToken() }.getOrThrow()
        // Registration runs asynchronously, so this wait passes 20_000 as its limit instead of the
        // default.
        runMainLooperUntil(20_000) { server.pushDevices().values.any { it.get("token").asString == token } }
        // The registration is remembered: checking the subscription again finds it done.
        assertTrue(runBlocking { app.androidPushCoordinator.checkSubscription() })
    }

    @Test
    fun aSignInAfterTheStartSchedulesThePeriodicPushSync() {
        // Set up before onStart and the sign-in, so any work they enqueue goes through this
        // WorkManager.
        synchronousWorkManager(app)
        // The process comes to the foreground signed out (ProcessLifecycleOwner does not start under Robolectric).
        app.androidPushCoordinator.onStart(ProcessLifecycleOwner.get())
        // The sign-in comes after the foreground start, which is the order this test covers.
        PremiumAccount(server, graph.provider7.get() as AuthProvider, "sync@dj.example")
        val work = WorkManager.getInstance(app)
        // Waits until the unique work android_push_periodic_sync has an ENQUEUED entry; periodic
        // work returns to ENQUEUED between runs, so this holds whether or not it has run yet.
        runMainLooperUntil(20_000) {
            work.getWorkInfosForUniqueWork("android_push_periodic_sync").get().any { it.state == WorkInfo.State.ENQUEUED }
        }
    }
}
