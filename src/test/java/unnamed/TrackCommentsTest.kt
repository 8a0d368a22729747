package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    /**
     * Lazy, so it is built only after signIn has installed the fake key store.
     */
    private val auth by lazy { AuthProvider(context, SessionPrefs(context)) }
    private val repository by lazy {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        ArtistRepository(retrofit.create(ArtistApi::class.java), auth, Gson())
    }

    @Before
    fun signIn() {
        FakeAndroidKeyStore.install()
        // Signs in the default account, whose name the server reports as Pat.
        PremiumAccount(server, auth)
    }

    @After
    fun stop() {
        server.stop()
        // Clears the host property that PremiumAccount set.
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun aPostedCommentShowsInTheTracksPagesAndAReplyCarriesItsParentAndPosition() = runBlocking {
        // A new server has no comments on track 2.
        assertTrue(repository.searchAll("2", null).getOrThrow().items.isEmpty())

        repository.createComment("2", "Great drop", null, 95).getOrThrow()
        val root = repository.searchAll("2", null).getOrThrow().items.single()
        assertEquals("Great drop" to "Pat", root.text to root.author?.name)

        repository.createComment("2", "Agreed", root.id, 97).getOrThrow()
        // A root comment with no playback position.
        repository.createComment("2", "Again", null, null).getOrThrow()
        repository.createComment("2", "Last", null, 200).getOrThrow()
        val first = repository.searchAll("2", null).getOrThrow()
        // Four comments, three of them roots: the reply counts only in totalCount.
        assertEquals(4 to 3, first.totalCount to first.rootCount)
        assertEquals(root.id to 97, first.items[1].parentId to first.items[1].positionSeconds)
        // The next page follows first.nextCursor and holds the rest, and a null cursor marks the
        // last page.
        val second = repository.searchAll("2", first.nextCursor).getOrThrow()
        assertEquals(listOf("Great drop", "Agreed", "Again", "Last"), (first.items + second.items).map { it.text })
        assertEquals(null, second.nextCursor)
    }

    @Test
    fun onlyTheAuthorMayEditACommentAndEachListenerLikesItOnce() = runBlocking {
        repository.createComment("2", "Great drop", null, 95).getOrThrow()
        val root = repository.searchAll("2", null).getOrThrow().items.single()
        assertTrue(root.canEdit)

        // Switched to a second account, the comment is someone else's, so canEdit turns false.
        PremiumAccount(server, auth, "q@dj.example")
        assertFalse(repository.searchAll("2", null).getOrThrow().items.single().canEdit)
        repository.toggleLike("2", root.id).getOrThrow()

        PremiumAccount(server, auth)
        // The author likes it too, giving a count of 2, and viewerHasLiked is true from the
        // author's view.
        repository.toggleLike("2", root.id).getOrThrow()
        assertEquals(2 to true, repository.searchAll("2", null).getOrThrow().items.single().let { it.likesCount to it.viewerHasLiked })
        // A second toggle by the same account withdraws its like, while q's like stays, giving 1.
        repository.toggleLike("2", root.id).getOrThrow()
        val liked = repository.searchAll("2", null).getOrThrow().items.single()
        assertEquals(Triple(1, false, "Great drop"), Triple(liked.likesCount, liked.viewerHasLiked, liked.text))
    }

    /** The comments' view model shows the count a like's answer gives: a like given meanwhile by another listener counts. */
    @Test
    fun aLikeShowsTheServersCountWithALikeGivenMeanwhile() {
        // Before TestGraph, so the graph's WorkManager is the synchronous test instance.
        synchronousWorkManager(context)
        // Nobody is signed in through the graph: the comments go through this test's own auth, and
        // the graph only supplies the player.
        val graph = TestGraph(context, server, signedIn = false)
        try {
            runBlocking { repository.createComment("2", "Great drop", null, 95).getOrThrow() }
            val vm = TrackCommentsViewModel(repository, graph.player)
            vm.load("2")
            runMainLooperUntil(10_000) { vm.state.value.items.isNotEmpty() }
            PremiumAccount(server, auth, "q@dj.example")
            runBlocking { repository.toggleLike("2", vm.state.value.items.single().id).getOrThrow() }
            PremiumAccount(server, auth)
            // The default account toggles through the view model, whose cached count is 0.
            vm.toggleLike(vm.state.value.items.single())
            runMainLooperUntil(10_000) { vm.state.value.items.single().viewerHasLiked }
            // 2 and not 1: the count comes from the server's answer, which includes q's like.
            assertEquals(2, vm.state.value.items.single().likesCount)
        } finally {
            graph.close()
        }
    }

    @Test
    fun anEmptyCommentGetsTheServersReasonAndSignedOutPostingIsRefused() = runBlocking {
        // For whitespace-only text, the failure carries the server's message.
        assertEquals("Пустой комментарий", repository.createComment("2", "  ", null, null).exceptionOrNull()?.message)
        auth.clearSession()
        // Signed out, posting fails with UnauthorizedException, while reading still works.
        assertTrue(repository.createComment("2", "Hi", null, null).exceptionOrNull() is UnauthorizedException)
        assertTrue(repository.searchAll("2", null).getOrThrow().items.isEmpty())
    }
}
