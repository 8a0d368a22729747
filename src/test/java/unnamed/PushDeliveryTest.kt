/*
 * Builds a PushNotificationManager from real collaborators. Its PushApi runs on Retrofit against
 * DjStubServer, with a saved session and the device's DeviceInfo preferences. A delivery recorded
 * on the server is handed to shouldDisplay twice with the same id. Robolectric's
 * NotificationManager shadow shows that one notification was posted. A plain GET on the delivery
 * then shows that the server recorded it as displayed.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import ru.dj.android.data.model.User
import ru.dj.android.stub.DjStubServer

/** Push: a received message is shown once and reported to the server as displayed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushDeliveryTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val gson = Gson()

    @After
    fun stop() = server.stop()

    @Test
    fun receivedMessageIsShownOnceAndReportedDisplayed() {
        // GsonConverters parses server JSON, and the base URL comes straight from the server, with
        // no ApiHosts property.
        val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverters).build().create(PushApi::class.java)
        // Installed before AuthProvider is built, as in the radio tests.
        FakeAndroidKeyStore.install()
        // A saved session, so the manager has a signed-in user when it reports back.
        val auth = AuthProvider(app, SessionPrefs(app)).apply { saveSession("t", User(7, "Ann", "a@b.ru")) }
        val prefs = DeviceInfo(app)
        val manager = PushNotificationManager(
            app, api, auth, DeviceInfoProvider(app, LocalCache(app)), PushTokenManager(app), prefs, AdsHelper(app), PeriodicSyncScheduler(app),
        )
        // The server records a delivery and returns the id that the message must carry.
        val id = server.addDelivery("open_app", null, "Новый микс")

        assertTrue(runBlocking { manager.shouldDisplay(PushMessage(id, "Новый микс", "Слушайте", "open_app", null)) })
        // Both calls return true, yet only one notification exists afterwards, so a repeated id
        // posts nothing more.
        assertTrue(runBlocking { manager.shouldDisplay(PushMessage(id, "Новый микс", "Слушайте", "open_app", null)) })

        val shown = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(1, shown.size)
        // No displayed report is left pending locally, so the report already reached the server.
        assertEquals(emptySet<String>(), prefs.getPendingDisplayed())
        // Reads the delivery directly from the server as a generic JSON map, outside the app's
        // API.
        val delivery = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "app/push/deliveries/$id").build()).execute()
            .use { gson.fromJson(it.body!!.string(), Map::class.java) }
        assertEquals(true, delivery["displayed"])
    }
}
