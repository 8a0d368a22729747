package unnamed

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import org.junit.Assert.assertFalse
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.hasScrollAction
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.gson.Gson
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.radio.RadioStation
import ru.dj.android.stub.DjStubServer

/** The home screen's body (PlayerScreenContent) against the stand-in: the latest tracks, a pull, a tap. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeScreenTest {
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun stop() {
        if (::exo.isInitialized) exo.player.release()
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private lateinit var exo: ExoPlayerManager
    private lateinit var player: PlayerManager
    private lateinit var account: PremiumAccount

    /** The home screen's view model on the stand-in and the app's player (repeating one track: the stand-in's are short), shown. */
    private fun showHome(): HomeViewModel {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val prefs = SessionPrefs(app)
        val auth = AuthProvider(app, prefs)
        account = PremiumAccount(server, auth)
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
        val api = retrofit.create(ApiService::class.java)
        val push = PushNotificationManager(app, retrofit.create(PushApi::class.java), auth, DeviceInfoProvider(app, LocalCache(app)),
            PushTokenManager(app), DeviceInfo(app), AdsHelper(app), PeriodicSyncScheduler(app))
        val repository = DjRepository(api, auth, prefs, UserSessionManager(api, auth, prefs), Gson(), push)
        val authApi = retrofit.create(AuthApi::class.java)
        val flags = AppTracker(auth)
        val offline = OfflineRepository(app, OkHttpClient(), Gson(), authApi, api, auth, flags, ConfigService(app))
        val positions = PlaybackPositionRepository(authApi, auth, app.getSharedPreferences("dj_android_prefs", Context.MODE_PRIVATE), Gson())
        exo = ExoPlayerManager(app, ExoPlayer.Builder(app).build(), AudioFocusController(app),
            AudioEngine(AudioOutputManager(app), prefs, flags), NetworkStateMonitor(app), MediaItemUtils(auth, prefs))
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        val radio = object : AudioController {
            override fun playItem(items: List<RadioStation>, item: RadioStation) {}
            override fun stopPlayback() {}
        }
        player = PlayerManager(PlayerRepository(exo, authApi, auth, prefs, offline), radio, positions, prefs,
            BufferingMonitor(NetworkStateMonitor(app)), flags)
        val vm = HomeViewModel(repository, player, positions, offline, app)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val items = vm.items.collectAsState()
            PlayerScreenContent(vm, { _: Any? -> }, vm.refreshing.collectAsState(), { }, vm.error.collectAsState(),
                vm.refreshing.collectAsState(), vm.hasData.collectAsState(), vm.isLoading.collectAsState().value, items.value,
                vm.isError.collectAsState().value, vm.playerState.collectAsState(), vm.savedTrackIds.collectAsState(),
                vm.offlineState.collectAsState(), { _: Any? -> }, vm.playbackProgress.collectAsState(PlaybackProgress.initial("")),
                vm.highQualityAudio.collectAsState()).invoke({}, currentComposer, 0)
        }
        return vm
    }

    @Test
    fun homeShowsTheLatestTracksAPullFetchesThemAgainAndATapPlaysOne() {
        val vm = showHome()
        runMainLooperUntil(20_000) { vm.items.value.size == 6 }
        rule.onNodeWithText("Morning Set").assertExists()

        vm.items.value = emptyList()
        rule.onNode(hasScrollAction()).performTouchInput { swipeDown(startY = top, endY = bottom) }
        runMainLooperUntil(20_000) { vm.items.value.size == 6 && vm.refreshAllowed }

        rule.onNodeWithText("Morning Set").performClick()
        runMainLooperUntil { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
    }

    /**
     * The player bar under the home list (PlayerContent, wired by the screen to HomeViewModel): a started track shows in
     * the mini player and, expanded, in the full player; pause and next drive the player; high quality needs premium.
     */
    @Test
    fun theBarShowsTheStartedTrackItsControlsDriveThePlayerAndHighQualityNeedsPremium() {
        val vm = showHome()
        runMainLooperUntil(20_000) { vm.items.value.size == 6 }
        rule.onNodeWithText("Morning Set").performClick()
        runMainLooperUntil { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
        rule.onAllNodesWithText("Morning Set").assertCountEquals(2)
        rule.onAllNodesWithText("DJ Flat").assertCountEquals(3)
        rule.onAllNodesWithText("Morning Set")[1].assertIsDisplayed() // the bar lies on the screen, not below it

        rule.onNodeWithContentDescription("Пауза").performClick()
        runMainLooperUntil { !player.observePlayerState().value.playing }
        rule.onNodeWithContentDescription("Играть").assertExists()

        rule.onAllNodesWithText("Morning Set")[1].performClick()
        runMainLooperUntil { vm.playerState.value.isFullscreen }
        rule.onNodeWithContentDescription("Обложка").assertDoesNotExist()
        rule.onAllNodesWithText("Morning Set").assertCountEquals(2)
        rule.onAllNodesWithText("DJ Flat").assertCountEquals(3)

        // The full player's row: other, previous, play, next, like.
        val buttons = rule.onAllNodes(hasClickAction())
        val play = buttons.fetchSemanticsNodes().indexOfFirst { SemanticsProperties.ContentDescription in it.config && it.config[SemanticsProperties.ContentDescription] == listOf("Играть") }
        buttons[play + 1].performClick()
        runMainLooperUntil { rule.mainClock.advanceTimeBy(100); player.observePlayerState().value.trackId == "3" }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Warehouse").fetchSemanticsNodes().size == 2 }

        // The quality switch's descriptions are the strings the code names (2131886489 off, 2131886488 on).
        rule.onNodeWithContentDescription("Развернуть меню").performClick()
        rule.waitForIdle()
        assertFalse(vm.highQualityAudio.value)
        account.pay()
        rule.onNodeWithContentDescription("Развернуть меню").performClick()
        runMainLooperUntil { vm.highQualityAudio.value }
        rule.onNodeWithContentDescription("Свернуть меню").assertExists()
    }
}
