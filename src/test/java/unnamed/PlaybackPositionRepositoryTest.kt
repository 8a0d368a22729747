/*
 * Tests PlaybackPositionRepository with a Retrofit PositionsApi pointed at DjStubServer and the
 * dj_android_prefs preferences. Every call builds a new repository on the same API, auth and
 * prefs, so a position can only come from the server or from the prefs cache, not from a previous
 * object's memory. With a session, a saved pause position is where the track starts. After the
 * session is cleared, the cached positions are used, except that one near the track's end restarts
 * at 0.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Converter
import retrofit2.Retrofit
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer

/** Resume positions: kept on the server (the positions API) and cached in the prefs file dj_android_prefs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaybackPositionRepositoryTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    /**
     * The same preferences file backs every repository built in a test, which is how one sees
     * another's local saves.
     */
    private val prefs = context.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE)
    /**
     * Lazy, so AuthProvider is built only after FakeAndroidKeyStore.install() in signIn.
     */
    private val auth by lazy { AuthProvider(context, SessionPrefs(context)) }
    private val api by lazy {
        Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/")).addConverterFactory(GsonBodies)
            .build().create(PositionsApi::class.java)
    }

    /** Retrofit's Gson reading of the answers, as the app's RetrofitFactory sets it up. */
    private object GsonBodies : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit) =
            Converter<ResponseBody, Any> { body -> body.use { Gson().fromJson(it.charStream(), type) } }
    }

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        // The account is built for its effect on auth and not kept; no test here calls pay().
        PremiumAccount(server, auth)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private fun newRepository() = PlaybackPositionRepository(api, auth, prefs, Gson())

    @Test
    fun aPausePositionSavedOnTheServerIsWhereANewRepositoryStartsTheTrack() = runBlocking {
        // The save has to reach the server, because the next line reads it through a new
        // repository.
        assertEquals(true, newRepository().savePausePosition("t1", 42f).isSuccess)
        assertEquals(42f, newRepository().getStartPosition(Track(id = "t1", duration = 200)))
    }

    @Test
    fun withoutTheServerTheCachedPositionIsUsedAndOneNearTheEndRestarts() = runBlocking {
        newRepository().savePositionLocally(30f, "t2")
        newRepository().savePositionLocally(197f, "t3")
        // Once the session is cleared, server calls cannot authenticate, so only the cached
        // positions remain.
        auth.clearSession()
        val again = newRepository()
        assertEquals(30f, again.getStartPosition(Track(id = "t2", duration = 200)))
        // A position of 197 s in a 200 s track counts as near the end, so the track starts at 0.
        assertEquals(0f, again.getStartPosition(Track(id = "t3", duration = 200)))
        // With no session the server position reads as 0, even though a local value exists.
        assertEquals(0f, newRepository().getServerPosition("t3"))
    }
}
