/*
 * Base class for Compose tests that run the app's real DjApplication graph against a DjStubServer
 * shared by the whole class. Before any test the server starts and the API host property points at
 * it, and both are undone after the last test. The helpers wait on the graph's HTTP client and
 * playlist cache, so later steps see settled data.
 */
package unnamed

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import ru.dj.android.DjApplication
import ru.dj.android.stub.DjStubServer

/**
 * A test class that starts MainActivity as the manifest does, on DjApplication's graph against the API stand-in: the
 * stand-in runs for the whole class, and the app's hosts point at it.
 */
abstract class FromMainActivity {
    companion object {
        lateinit var server: DjStubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            FakeAndroidKeyStore.install()
            server = DjStubServer.start()
            // Cleared in stopServer, so later classes don't keep this server's URL.
            System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiHosts.PROPERTY)
            server.stop()
        }
    }

    @get:Rule val rule = createEmptyComposeRule()
    protected val app: DjApplication = ApplicationProvider.getApplicationContext()
    protected val graph get() = app.generatedComponent() as SingletonComponent

    /** The app's requests are answered: a user info asked before a payment and answered after it would take Premium back. */
    protected fun awaitCalls() = runMainLooperUntil(20_000) {
        rule.waitForIdle()
        (graph.provider3.get() as OkHttpClient).dispatcher.runningCallsCount() == 0
    }

    /** The playlist cache's loads are answered and cached: one cached amid an edit would put the list from before it back. */
    protected fun awaitPlaylistLoads() = runMainLooperUntil(20_000) {
        rule.waitForIdle()
        // A held syncLock means a playlist load is still being answered or cached.
        !(graph.provider0.get() as PlaylistCache).syncLock.isLocked
    }
}
