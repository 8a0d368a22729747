/*
 * Checks TrackCommentsViewModel against a real PlayerManager from TestGraph and an
 * ArtistRepository over the graph's Retrofit, then its CommentsUi screen through a Compose rule.
 * Every test must call playerAndComments() first: it sets up the synchronous WorkManager and
 * builds the graph. It also assigns graph, auth and exo, which stop() relies on. View model
 * changes are awaited with await(), which fails after its limit, while screen tests use settle(),
 * which also waits for Compose but returns quietly at its deadline. showComments() hosts the
 * screen in a bare activity and hands it the view model through a ViewModelStore.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.junit.Rule
import org.robolectric.Robolectric
import androidx.compose.ui.text.input.TextFieldValue
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer
import java.time.Duration

/** The comments view model (TrackCommentsViewModel) hands the comment count to the player's current track; its screen (CommentsUi). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackCommentsViewModelTest {
    /**
     * An empty rule launches no activity: showComments builds one, and the rule finds the
     * composition inside it.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var exo: ExoPlayerManager

    /**
     * Relies on playerAndComments having run, since exo and graph are lateinit and throw if still
     * unset.
     */
    @After
    fun stop() {
        exo.stopPlayback()
        graph.close()
    }

    private lateinit var auth: AuthProvider

    private fun playerAndComments(): Pair<PlayerManager, ArtistRepository> {
        synchronousWorkManager(context)
        graph = TestGraph(context, server)
        // The graph's account, signed in by TestGraph, so clearSession later signs the repository
        // out as well.
        auth = graph.auth
        exo = graph.exo
        val comments = ArtistRepository(graph.retrofit.create(ArtistApi::class.java), auth, Gson())
        return graph.player to comments
    }

    /**
     * Each round moves the looper's clock on 50 ms so delayed posts run, and sleeps 2 ms so other
     * threads can answer. It fails after 1000 rounds, about 50 s of looper time.
     */
    private fun await(done: () -> Boolean) {
        var waited = 0
        while (!done()) {
            assertTrue("timed out", waited++ < 1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
    }

    @Test
    fun theCountReachesOnlyTheCurrentTrackAndAStaleQueryIsDropped() {
        val (player, comments) = playerAndComments()
        val tracks = (1..2).map { Track(id = "$it", title = "T$it", streamUrl = server.baseUrl() + "media/track/$it.wav") }
        player.handleSourceRequest(PlayTrackCommand(tracks[0], tracks, PlaylistType.NONE))
        var waited = 0
        // The same wait as await(), written inline, until the player reports track 1 as current.
        while (player.observePlayerState().value.track?.id != "1") {
            assertTrue("timed out", waited++ < 1000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(2)
        }
        val vm = TrackCommentsViewModel(comments, player)

        runBlocking { comments.createComment("1", "Great drop", null, 95).getOrThrow() }
        runBlocking { vm.search("1") }
        assertEquals(0, vm.state.value.totalCount)
        assertEquals(0, player.observePlayerState().value.track?.comments)

        // The 9 is for track 2, which is not playing, so the current track's myCommented stays
        // false.
        vm.launchSearch("2", true, 9)
        assertFalse(player.observePlayerState().value.track!!.myCommented)
        // Aimed at track 1, the current track, the 4 and true show up on it as comments and
        // myCommented.
        vm.launchSearch("1", true, 4)
        val track = player.observePlayerState().value.track!!
        assertEquals(4, track.comments)
        assertTrue(track.myCommented)
    }

    @Test
    fun aTracksCommentsShowWithTheirReplyAndAPostedCommentShows() {
        val (player, comments) = playerAndComments()
        runBlocking { comments.createComment("2", "Great drop", null, 95).getOrThrow() }
        val vm = TrackCommentsViewModel(comments, player)
        vm.load("2")
        // Loading finished means the first page is in.
        await { !vm.state.value.isLoading }
        val root = vm.state.value.items.single()

        vm.startReply(root)
        // The draft has spaces around it, and the posted text comes back as "Agreed".
        vm.updateDraft(TextFieldValue(" Agreed "))
        vm.submit()
        await { vm.state.value.items.size == 2 }
        val reply = vm.state.value.items[1]
        // A reply carries its parent's id and no position.
        assertEquals(listOf("Agreed", root.id, null), listOf(reply.text, reply.parentId, reply.positionSeconds))
        // A successful submit clears both the reply target and the draft.
        assertEquals(null to "", vm.state.value.replyTo to vm.state.value.draft.text)

        // A root comment takes the selected position, here 42 s.
        vm.setSelectedPosition(42)
        vm.updateDraft(TextFieldValue("At the break"))
        vm.submit()
        await { vm.state.value.items.size == 3 }
        assertEquals(42 to null, vm.state.value.items[2].positionSeconds to vm.state.value.items[2].parentId)

        // A fourth comment lands on the second page, which loadMore appends.
        vm.updateDraft(TextFieldValue("Last"))
        vm.submit()
        // totalCount reaches 4, but the loaded list keeps three items until loadMore brings in the
        // next page.
        await { vm.state.value.totalCount == 4 && !vm.state.value.submitting }
        assertEquals(3, vm.state.value.items.size)
        vm.loadMore()
        await { vm.state.value.items.size == 4 }
        assertEquals("Last", vm.state.value.items[3].text)

        // Signed out, the post fails: the draft stays and the reason is kept until cleared.
        auth.clearSession()
        vm.updateDraft(TextFieldValue("Hi"))
        vm.submit()
        // Waits for the failed submit to end with an error set.
        await { !vm.state.value.submitting && vm.state.value.operationError != null }
        assertEquals("Hi", vm.state.value.draft.text)
        vm.clearOperationError()
        assertEquals(null, vm.state.value.operationError)
    }

    @Test
    fun theCommentsScreenListsATracksCommentsAndPostingOneAddsIt() {
        val (player, comments) = playerAndComments()
        runBlocking { comments.createComment("2", "Great drop", null, 95).getOrThrow() }
        val vm = showComments(comments, player)
        rule.onNodeWithText("Great drop").assertExists()
        // The 95 s position shows as m:ss, 1:35.
        rule.onNodeWithText("1:35").assertExists()

        rule.onNode(hasSetTextAction()).performTextInput("Nice one")
        rule.onNodeWithContentDescription("Отправить").performClick()
        // settle() returns without failing at its 10 s deadline, so the assertions after it are
        // what check the outcome.
        settle { vm.state.value.items.size == 2 && !vm.state.value.submitting }
        // The list keys its rows by comment id: the posted one is scrolled into view (the sheet leaves the list little room).
        val posted = vm.state.value.items.single { it.text == "Nice one" }
        rule.onNode(hasScrollToKeyAction()).performScrollToKey(posted.id)
        assertTrue(rule.onAllNodesWithText("Nice one").fetchSemanticsNodes().isNotEmpty())
        // The new root comment went to the playback moment the screen was opened at.
        assertEquals(30, posted.positionSeconds)
    }

    /** A phone's height, so that a row's buttons show above the input bar. */
    @Test
    @Config(qualifiers = "h780dp")
    fun onTheCommentsScreenAReplyShowsUnderItsParentAndOnesOwnCommentIsLikedEditedAndDeleted() {
        val (player, comments) = playerAndComments()
        runBlocking { comments.createComment("2", "Great drop", null, 95).getOrThrow() }
        val vm = showComments(comments, player)
        val root = vm.state.value.items.single()

        // The row's reply button names the comment in the input's context bar; the reply goes out with its parent's id.
        rule.onNodeWithContentDescription("Ответить").performClick()
        // The context bar names the parent's author, Pat, and quotes its text.
        rule.onNodeWithText("Ответ Pat: Great drop").assertExists()
        rule.onNode(hasSetTextAction()).performTextInput("Agreed")
        rule.onNodeWithContentDescription("Отправить").performClick()
        settle { vm.state.value.items.size == 2 && !vm.state.value.submitting }
        val reply = vm.state.value.items[1]
        assertEquals("Agreed" to root.id, reply.text to reply.parentId)
        // It shows under its parent, whose replies open.
        rule.onNode(hasScrollToKeyAction()).performScrollToKey(reply.id)
        rule.onNodeWithText("Agreed").assertExists()
        rule.onNodeWithText("Скрыть ответы").assertExists()

        rule.onNode(hasScrollToKeyAction()).performScrollToKey(root.id)
        // Index 0 is the root's like button, now scrolled into view.
        rule.onAllNodesWithContentDescription("Нравится")[0].performClick()
        settle { vm.state.value.items[0].viewerHasLiked }
        // Read back from the server, which shows the like was stored and not only shown.
        assertEquals(1, runBlocking { comments.searchAll("2", null).getOrThrow() }.items[0].likesCount)

        // A long press on one's own comment edits it or, once confirmed, deletes it at the stand-in.
        rule.onNode(hasScrollToKeyAction()).performScrollToKey(reply.id)
        rule.onNodeWithText("Agreed").performTouchInput { longClick() }
        rule.onNodeWithText("Изменить").performClick()
        // Choosing edit puts the comment's text into the context bar, where the input then
        // replaces it.
        rule.onNodeWithText("Изменение: Agreed").assertExists()
        rule.onNode(hasSetTextAction()).performTextReplacement("Agreed!")
        rule.onNodeWithContentDescription("Сохранить").performClick()
        settle { vm.state.value.items.getOrNull(1)?.text == "Agreed!" }

        rule.onNode(hasScrollToKeyAction()).performScrollToKey(reply.id)
        rule.onNodeWithText("Agreed!").performTouchInput { longClick() }
        // The first button with this label opens the confirmation, and the dialog's button with
        // the same label confirms it.
        rule.onNodeWithText("Удалить").performClick()
        rule.onNodeWithText("Удалить комментарий?").assertExists()
        rule.onNodeWithText("Удалить").performClick()
        settle { vm.state.value.items.size == 1 }
        assertEquals(listOf("Great drop"), runBlocking { comments.searchAll("2", null).getOrThrow() }.items.map { it.text })
        // Also gone from the screen, not only from the server.
        assertTrue(rule.onAllNodesWithText("Agreed!").fetchSemanticsNodes().isEmpty())
    }

    /** The comments screen of track 2, opened at 0:30 of 200 s, on [comments]; it finds its view model as hiltViewModel() does. */
    private fun showComments(comments: ArtistRepository, player: PlayerManager): TrackCommentsViewModel {
        val vm = TrackCommentsViewModel(comments, player)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // Asking the provider with a factory that returns vm puts this very instance into owner's
        // store, so the screen's lookup on that owner gets it.
        ViewModelProvider(owner, viewModelFactory { initializer { vm } })[TrackCommentsViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setViewTreeViewModelStoreOwner(owner)
            // Track 2 at 30 s of 200 s, so a root comment posted from the screen gets position 30.
            // The composer and a 0 flags value are passed by hand.
            setContent { CommentsUi.CommentsRoute("2", 30, 200, true, false, {}, {}, null, currentComposer, 0) }
        })
        settle { rule.onAllNodesWithText("Great drop").fetchSemanticsNodes().isNotEmpty() }
        return vm
    }

    private fun settle(done: () -> Boolean) {
        // A wall-clock deadline of 10 s from now.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round runs the main looper, waits for Compose to go idle, and sleeps 10 ms so
            // network answers can arrive.
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }
}
