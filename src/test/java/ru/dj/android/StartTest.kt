/*
 * Checks the start path end to end inside one Robolectric process. The companion installs the fake
 * key store and starts DjStubServer once for the class, setting ApiHosts.PROPERTY before the app
 * is created, and it clears the property and stops the server afterwards. The test signs in a
 * premium account, installs the manifest providers and then builds MainActivity. It polls the main
 * looper until the server reports both the lease and the device's push token. Finally it logs out
 * through DjRepository, taken from the DI graph, and checks that the auth token is gone and that
 * the push token has changed.
 */
package ru.dj.android

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.dj.android.stub.DjStubServer
import ru.dj.android.ui.MainActivity
import unnamed.ApiHosts
import unnamed.AuthProvider
import unnamed.DjRepository
import unnamed.FakeAndroidKeyStore
import unnamed.PremiumAccount
import unnamed.SingletonComponent
import unnamed.runMainLooperUntil

/**
 * The app as Start runs it: the manifest's providers installed before MainActivity (WorkManager and the process
 * lifecycle), so the signed-in device takes its lease and registers its push token when the app comes to the
 * foreground, and the app's log-out (WorkManager's periodic push sync cancelled on the way) ends the session and
 * deletes the push token. A new process: it runs in a JVM of its own (app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        private lateinit var server: DjStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // The key store goes in before the server starts and before any test touches the app,
            // so the app's encrypted settings find it when they are first opened.
            FakeAndroidKeyStore.install()
            server = DjStubServer.start()
            System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiHosts.PROPERTY)
            server.stop()
        }
    }

    private val app: DjApplication = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each use asks the application for its generated component again; the cast gives
     * the typed graph the test reads providers from.
     */
    private val graph get() = app.generatedComponent() as SingletonComponent

    @Test
    fun startTakesTheLeaseAndLogOutEndsTheSession() {
        // The casts give AuthProvider and DjRepository from the graph's providers, so the test
        // uses the same instances as the running app.
        val auth = graph.provider7.get() as AuthProvider
        PremiumAccount(server, auth, "start@dj.example")
        installProviders(app)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The lease is taken once the app reaches the foreground and not during setup, so the main
        // looper is run until the server holds it, up to the 20_000 limit.
        runMainLooperUntil(20_000) { server.leaseHeld("start@dj.example") }
        // The start registers the device's push token too; log-out deletes it (it was kept while log-out failed).
        val push = app.androidPushCoordinator.tokenSource
        // getOrThrow fails the test at once if no token can be obtained; the value is kept to
        // compare with after log-out.
        val token = runBlocking { push.getToken() }.getOrThrow()
        runMainLooperUntil(20_000) { server.pushDevices().values.any { it.get("token").asString == token } }
        assertTrue(runBlocking { (graph.provider51.get() as DjRepository).logout() }.isSuccess)
        assertNull(auth.getAuthToken())
        // Getting a different token after log-out shows that the old one was deleted and a new one
        // issued.
        assertNotEquals(token, runBlocking { push.getToken() }.getOrThrow())
    }
}
