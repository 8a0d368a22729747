/*
 * Calls RadioRepository on real Retrofit and UserApi against DjStubServer to cover searching by
 * style and text, loading a station with its schedule, and joining. The repository is built
 * lazily, after the fake keystore is installed and the ApiHosts property points at the server.
 * Joining keeps a session id in the "dj_android_prefs" preferences, and a second join reuses it.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.stub.DjStubServer

/** Radio: stations searched, loaded and joined through UserApi on real Retrofit against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private val prefs = context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE)
    private val repository by lazy {
        // Set before Retrofit resolves its base URL.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        val api = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(UserApi::class.java)
        val settings = SessionPrefs(context)
        RadioRepository(api, AuthProvider(context, settings), settings, prefs)
    }

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun searchByStyleListsOnlyThatStyleAndNoMatchIsEmpty() = runBlocking {
        // Style "2" with a blank query: the spaces do not filter, and only the Techno station
        // comes back, carrying its one tag.
        val techno = repository.searchStations(setOf("2"), emptySet(), "  ").getOrThrow()
        assertEquals(listOf("Techno Bunker"), techno.map { it.name })
        assertEquals(listOf("Techno"), techno.single().tags.map { it.title })

        // A style combined with text that matches nothing gives an empty success, not a failure.
        assertEquals(emptyList<Any>(), repository.searchStations(setOf("1"), emptySet(), "jungle").getOrThrow())
    }

    @Test
    fun loadedStationCarriesItsScheduleAndWhatPlaysNow() = runBlocking {
        val station = repository.loadStation(1).getOrThrow()

        assertEquals(listOf("House Nation Live"), station.schedule.map { it.program })
        // What plays now is the schedule's programme, as displayTitle shows.
        assertEquals("House Nation Live", station.trackRadio!!.displayTitle)
        // An unknown id is a failed Result, not a thrown exception.
        assertTrue(repository.loadStation(99).isFailure)
    }

    @Test
    fun joiningCountsTheListenerOnceAndKeepsTheSessionId() = runBlocking {
        // The first join returns a listener count of 1 and stores the session id.
        assertEquals(1, repository.joinStation(3).getOrThrow())
        val session = prefs.getString("radio_session_id", null)
        assertNotNull(session)

        // Joining again with the stored session keeps the count at 1 and the id unchanged, so the
        // same listener is not counted twice.
        assertEquals(1, repository.joinStation(3).getOrThrow())
        assertEquals(session, prefs.getString("radio_session_id", null))
    }
}
