package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.stub.DjStubServer

/** A track's comments through ArtistRepository and real Retrofit against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackCommentsTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private val auth by lazy { AuthProvider(context, SessionPrefs(context)) }
    private val repository by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        ArtistRepository(retrofit.create(ArtistApi::class.java), auth, Gson())
    }

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        PremiumAccount(server, auth)
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun aPostedCommentShowsInTheTracksPageAndAReplyCarriesItsParentAndPosition() = runBlocking {
        val empty = repository.searchAll("2", null).getOrThrow()
        assertEquals(0, empty.totalCount)
        assertTrue(empty.items.isEmpty())

        repository.createComment("2", "Great drop", null, 95).getOrThrow()
        val root = repository.searchAll("2", null).getOrThrow().items.single()
        assertEquals("Great drop" to "Pat", root.text to root.author?.name)

        repository.createComment("2", "Agreed", root.id, 97).getOrThrow()
        val page = repository.searchAll("2", null).getOrThrow()
        assertEquals(2 to 1, page.totalCount to page.rootCount)
        assertEquals(root.id to 97, page.items[1].parentId to page.items[1].positionSeconds)
        assertEquals(null, page.nextCursor)
    }

    @Test
    fun anEmptyCommentGetsTheServersReasonAndSignedOutPostingIsRefused() = runBlocking {
        assertEquals("Пустой комментарий", repository.createComment("2", "  ", null, null).exceptionOrNull()?.message)
        auth.clearSession()
        assertTrue(repository.createComment("2", "Hi", null, null).exceptionOrNull() is UnauthorizedException)
        assertTrue(repository.searchAll("2", null).getOrThrow().items.isEmpty())
    }
}
