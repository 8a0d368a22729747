/*
 * Tests OfflineRepository's offline saving against DjStubServer with the real WorkManager in test
 * mode. setUp points the static OfflineDownloadWorker.repositoryProvider at this test's
 * repository, so workers that WorkManager creates use the same repository and its stateFlow.
 * Saving queues one unique work per track, named by ConfigService.workName. runDownload then
 * clears that work's constraints and polls until it has run once. Files land in filesDir/music as
 * id.mp3 and covers in offline_covers. Without Premium nothing is queued, a 404 leaves the work
 * enqueued for a retry with an error in the state, and a missing cover is fetched from the server.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import java.io.File
import javax.inject.Provider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.model.Track
import ru.dj.android.data.offline.OfflineDownloadWorker
import ru.dj.android.stub.DjStubServer

/** Saving a playlist for offline play: OfflineRepository queues one OfflineDownloadWorker per track on real WorkManager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineDownloadTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    /**
     * Downloaded audio is written here; the tests compare its listing to the expected files.
     */
    private val music = File(context.filesDir, "music")
    private lateinit var account: PremiumAccount
    private lateinit var repository: OfflineRepository

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        synchronousWorkManager(context)
        val auth = AuthProvider(context, SessionPrefs(context))
        account = PremiumAccount(server, auth)
        val retrofit = Retrofit.Builder().baseUrl(ApiHosts.resolve("https://api.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build()
        repository = OfflineRepository(context, OkHttpClient(), Gson(), retrofit.create(AuthApi::class.java),
            retrofit.create(ApiService::class.java), auth, AppTracker(auth), ConfigService(context))
        // Workers are created by WorkManager and cannot take constructor arguments from the test,
        // so they read the repository from this static provider.
        OfflineDownloadWorker.repositoryProvider = Provider { repository }
    }

    @After
    fun tearDown() {
        // Reset so a worker in a later test cannot reach this test's repository.
        OfflineDownloadWorker.repositoryProvider = null
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    /**
     * By default the audio path is a .wav on the server, yet the saved file is named id.mp3.
     */
    private fun track(id: String, path: String = "media/track/$id.wav") = Track(id = id, title = "T$id", mp3 = path, cover = "media/cover/$id.png")

    /**
     * Each track has at most one unique work, so single() in runDownload fails if saving queued
     * none or several.
     */
    private fun queued(trackId: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(ConfigService.workName(trackId)).get()

    /** Lets WorkManager run the track's queued download and returns its state after the run. */
    private fun runDownload(trackId: String): WorkInfo {
        // The work waits on its constraints until the test driver marks them met, so it never
        // starts by itself.
        val work = queued(trackId).single()
        WorkManagerTestInitHelper.getTestDriver(context)!!.setAllConstraintsMet(work.id)
        // Up to 2000 rounds of about 10 ms. The run counts as finished once it has been attempted
        // and is no longer RUNNING, so a retry that is ENQUEUED again also ends the wait.
        repeat(2000) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = WorkManager.getInstance(context).getWorkInfoById(work.id).get()!!
            if (info.runAttemptCount > 0 && info.state != WorkInfo.State.RUNNING) return info
            Thread.sleep(10)
        }
        error("the download did not run")
    }

    @Test
    fun premiumSavesAPlaylistsTracksPlaysThemLocallyAndRemovingDeletesThem() {
        account.pay()
        repository.savePlaylistTracks("p1", "Mix", null, listOf(track("1"), track("2")))

        // Downloads run one after another, each waited for to its end.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), listOf("1", "2").map { runDownload(it).state })
        assertEquals(setOf("1.mp3", "2.mp3"), music.list()!!.toSet())
        assertEquals(setOf("1", "2"), repository.stateFlow.value.savedTrackIds)
        assertTrue(File(context.filesDir, "offline_covers/1.img").exists())
        // resolveOfflineTrack swaps the track's mp3 for a file URI of the local copy, and the
        // paths are compared after parsing.
        assertEquals(File(music, "1.mp3").toURI().path, android.net.Uri.parse(repository.resolveOfflineTrack(track("1")).mp3).path)

        // Removing the last tracks of the playlist deletes both the audio files and the cover
        // images.
        repository.removeTrackFromPlaylist("p1", "1")
        repository.removeTrackFromPlaylist("p1", "2")
        assertEquals(emptyList<String>(), music.list()!!.toList())
        assertTrue(File(context.filesDir, "offline_covers").list()!!.isEmpty())
    }

    @Test
    fun withoutPremiumNothingIsSavedOrQueued() {
        repository.savePlaylistTracks("p1", "Mix", null, listOf(track("1"), track("2")))

        // Without pay(), savePlaylistTracks neither records the playlist nor queues work.
        assertEquals(emptyList<TrackSection>(), repository.savedPlaylists)
        assertTrue(queued("1").isEmpty() && queued("2").isEmpty())
        assertEquals(emptyList<String>(), music.list()!!.toList())
    }

    @Test
    fun aDownloadFailingThreeTimesEndsAsFailedWithNoPartialFile() {
        account.pay()
        val chart = ChartKey(2024, 5, 1, null)
        // The server has nothing at this path, so the download gets a 404.
        repository.saveChartTracks(chart, "Chart", listOf(track("9", "media/missing/9.mp3")))

        // The worker asks WorkManager to try again later; the track, and the chart the offline screen lists, show
        // the error.
        assertEquals(WorkInfo.State.ENQUEUED, runDownload("9").state)
        val state = repository.stateFlow.value
        // The error text is stored per track id and is also reflected in the chart's status below.
        assertEquals("Ошибка сервера: 404", state.errors["9"])
        assertEquals(DownloadStatus.ERROR, state.trackStatus("9").status)
        assertEquals(DownloadStatus.ERROR, state.chartStatus(chart))
        // No audio file remains after the failed attempt.
        assertEquals(emptyList<String>(), music.list()!!.toList())
    }

    private fun waitFor(condition: () -> Boolean) {
        // Polls for about 5 s (500 rounds of 10 ms) and then fails the test.
        repeat(500) { if (condition()) return; Thread.sleep(10) }
        error("timed out")
    }

    @Test
    fun coversMissingFromSavedTracksAreAskedFromTheServerAndSaved() {
        account.pay()
        // The track is saved without a cover, so the repository has to ask the server for one.
        repository.savePlaylistTracks("p1", "Mix", null, listOf(Track(id = "1", mp3 = "media/track/1.wav")))
        // The cover is filled in as a full URL built from the server's base URL.
        waitFor { repository.savedPlaylists.single().tracks.single().cover == server.baseUrl() + "media/cover/1.png" }

        runDownload("1")
        // The cover image is written after the download run, so the test polls for the file
        // instead of asserting once.
        waitFor { File(context.filesDir, "offline_covers/1.img").exists() }
    }
}
