/*
 * Drives the offline screen in Compose under Robolectric. TestGraph supplies the repositories, the
 * player and the Premium account, with the real WorkManager in test mode. Each test saves a track
 * and two playlists, runs their downloads to SUCCEEDED and then shows OfflineScreen on
 * OfflineTracksViewModel. It then deletes through the screen's dialogs and the view model,
 * checking both the visible rows and the files left in filesDir/music. The waits poll the
 * semantics tree, because list updates reach the UI asynchronously from the repository.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer

/** The offline screen (OfflineComposables) on OfflineTracksViewModel, with premium downloads from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h900dp")
class OfflineScreenTest {
    /**
     * The rule starts no activity of its own; the test builds one with Robolectric and sets the
     * content on it.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private val music = File(context.filesDir, "music")
    private lateinit var graph: TestGraph
    private lateinit var account: PremiumAccount
    private lateinit var offline: OfflineRepository
    private lateinit var viewModel: OfflineTracksViewModel

    @Before
    fun setUp() {
        // Set up before TestGraph, whose repositories queue work on WorkManager.
        synchronousWorkManager(context)
        graph = TestGraph(context, server)
        account = graph.account!!
        offline = graph.offline
        viewModel = with(graph) { OfflineTracksViewModel(offline, repository, player, positions, flags) }
    }

    @After
    fun stop() = graph.close()

    private fun track(id: String) = Track(id = id, title = "Song $id", mp3 = "media/track/$id.wav", cover = "media/cover/$id.png")

    /** Lets WorkManager run the track's queued download to its end. */
    private fun download(trackId: String) {
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ConfigService.workName(trackId)).get().single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        runMainLooperUntil(20_000) { WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED }
    }

    /**
     * With shown = false it waits until no node has the text, which is how removals are checked.
     */
    private fun waitFor(text: String, shown: Boolean = true) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == shown }

    @Test
    fun downloadedTracksAndPlaylistsAreListedDeletingOneRemovesItsFilesAndAPlaylistOpens() {
        account.pay() // downloads sit behind Premium (FeatureFlag.OFFLINE_DOWNLOADS)
        offline.saveTrack(track("1"))
        offline.savePlaylistTracks("p1", "Road mix", null, listOf(track("2")))
        offline.savePlaylistTracks("p2", "Night mix", null, listOf(track("3")))
        // Each download is run to its end one after another, before the screen is shown.
        listOf("1", "2", "3").forEach { download(it) }
        assertEquals(setOf("1.mp3", "2.mp3", "3.mp3"), music.list()!!.toSet())

        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            .setContent { OfflineScreen(viewModel, "Offline", "", {}, {}, {}) }
        waitFor("Song 1")
        waitFor("Night mix")

        // The playlist row's artwork asks before deleting the download; confirming deletes its file and goes back
        // to the list, which no longer lists the playlist (OfflineRepository keeps it, switched off).
        rule.onAllNodes(hasContentDescription("Играть"))[0].performClick()
        waitFor("Удалить загруженный плейлист?")
        rule.onNodeWithText("Удалить").performClick()
        waitFor("Удалить загруженный плейлист?", shown = false)
        waitFor("Road mix", shown = false)
        // Only the deleted playlist's file (2.mp3) is gone.
        assertEquals(setOf("1.mp3", "3.mp3"), music.list()!!.toSet())
        // The playlist is kept switched off, which its status NONE reflects.
        assertEquals(DownloadStatus.NONE, viewModel.state.value.playlistStatus("p1", null))

        // Deleting through the view model, not the screen, still removes the row and the file.
        viewModel.deleteTrack(track("1"))
        waitFor("Song 1", shown = false)
        assertEquals(setOf("3.mp3"), music.list()!!.toSet())

        // The other playlist opens, its tracks listed in the playlists screen's details.
        rule.onNodeWithText("Night mix").performClick()
        waitFor("Song 3")

        // Its download switch asks once, in the offline screen's dialog (the playlists screen's does not ask first),
        // and confirming that one deletes the download and goes back to the list, without the playlist.
        rule.onNode(hasContentDescription("Загружен") and !hasText("Song 3")).performClick() // not the track's row
        waitFor("Удалить загруженный плейлист?")
        // That label must be absent, so the dialog on screen is the offline screen's own
        // confirmation.
        assertEquals(0, rule.onAllNodesWithText("Слушать офлайн").fetchSemanticsNodes().size)
        rule.onNodeWithText("Удалить").performClick()
        // A null selectedItem means the details closed and the screen went back to the list.
        rule.waitUntil(10_000) { viewModel.selectedItem.value == null }
        waitFor("Night mix", shown = false)
        // Nothing is left in the music folder once the last playlist is deleted.
        assertEquals(emptySet<String>(), music.list()!!.toSet())
    }
}
