/*
 * Runs EqualiserViewModel against a local DjStubServer and a TestGraph built signed out. It checks
 * that band levels, presets and the stream-quality switch reach SessionPrefs, the view model state
 * and the AudioEngine, and that the equaliser changes happen only with premium. Further tests
 * drive the account handlers through ReceiverDispatcher and show SettingsRoute in a Compose
 * activity whose view-tree owner already holds the view model. graph.close() tears everything down
 * after each test.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import org.robolectric.Robolectric
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The equaliser settings through EqualiserViewModel (ComponentProvider case 11): bands and presets reach the prefs and the engine, behind FeatureFlag.EQUALIZER. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualiserViewModelTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private lateinit var graph: TestGraph
    private lateinit var settings: SessionPrefs
    private lateinit var auth: AuthProvider
    private lateinit var engine: AudioEngine
    private lateinit var repository: DjRepository
    private lateinit var offline: OfflineRepository
    private lateinit var player: PlayerManager

    @Before
    fun setUp() {
        // Set before TestGraph is built, so its requests resolve to this server.
        System.setProperty(ApiHosts.PROPERTY, server.baseUrl())
        graph = TestGraph(context, server, signedIn = false)
        settings = graph.settings
        auth = graph.auth
        engine = graph.engine
        repository = graph.repository
        offline = graph.offline
        player = graph.player
    }

    @After
    fun stop() = graph.close()

    /**
     * Builds a fresh view model over the same graph each time; the first test builds one before
     * pay() and one after.
     */
    private fun viewModel() = EqualiserViewModel(settings, repository, player, offline, engine, AppTracker(auth), context)

    @Test
    fun aBandReachesThePrefsAndTheEngineOnlyWithPremium() {
        val account = PremiumAccount(server, auth)
        // The engine is activated before any band is set, so its gains can change.
        engine.activate(7)
        val unpaid = viewModel()
        unpaid.setEqualizerEnabled(true)
        unpaid.setEqualizerBandValue(3, 0.9f)
        // Without premium, the band stays at the 0.5 default and the engine's gain stays 0.
        assertEquals(0.5f, settings.preferences.getFloat("eqV_3", 0.5f))
        assertEquals(0f, engine.bandGains[4])

        account.pay()
        val vm = viewModel()
        vm.setEqualizerEnabled(true)
        vm.setEqualizerBandValue(3, 0.9f)
        assertEquals(0.9f, settings.preferences.getFloat("eqV_3", 0f))
        // Level 0.9 on band 3 shows up as 9.6 in bandGains[4], within 0.001; engine gains are
        // indexed one above the view model's bands.
        assertEquals(9.6f, engine.bandGains[4], 0.001f)
        assertEquals(0.9f, (vm.state.value.bandLevels[3] as Float), 0f)
    }

    @Test
    fun aPresetSetsEveryBand() {
        PremiumAccount(server, auth).pay()
        val vm = viewModel()
        // PRESETS is read as an untyped list, and its second entry supplies every band level.
        val levels = EqualizerPresets.PRESETS[1] as List<*>
        vm.applyEqualizerPreset(EqualizerPreset("Bass", levels))
        val state = vm.state.value
        assertEquals(levels, state.bandLevels)
        assertEquals("Bass", settings.preferences.getString("currentEqPreset", null))
        // Each band is written under its own eqV_ key, shown here for band 13.
        assertEquals(levels[13] as Float, settings.preferences.getFloat("eqV_13", 0f), 0f)
    }

    @Test
    fun theHighQualitySwitchReachesTheStateThroughThePlayer() {
        PremiumAccount(server, auth).pay()
        val vm = viewModel()
        vm.setHighQualityStream(true)
        // Idling lets the player's update reach the view model state.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.preferences.getBoolean("highQStream", false))
        assertTrue(vm.state.value.highQualityStream)
    }

    @Test
    fun theSettingsMailAPasswordReminderAndDeleteTheAccountOnlyWithItsPassword() {
        PremiumAccount(server, auth)
        val vm = viewModel()
        // The settings screen's two handlers, as EqualizerScreenContent builds them.
        val remind = ReceiverDispatcher(1, vm, EqualiserViewModel::class.java, "sendPasswordReminder", "", 0, 18)
        val delete = ReceiverDispatcher(1, vm, EqualiserViewModel::class.java, "deleteAccount", "", 0, 17)
        remind.invoke("p@dj.example")
        // Waits for either outcome, so a failure shows up as errorMessage rather than a timeout.
        runMainLooperUntil { vm.state.value.passwordReminderResult != null || vm.state.value.errorMessage != null }
        assertEquals(null, vm.state.value.errorMessage)
        // The server records the reminder address, which shows the request was sent.
        assertEquals(listOf("p@dj.example"), server.reminders())

        // A blank password is rejected at once with "Введите пароль", with no waiting needed.
        delete.invoke(" ")
        assertEquals("Введите пароль", vm.state.value.errorMessage)
        // A wrong password produces some other error and keeps the token.
        delete.invoke("wrong-1")
        runMainLooperUntil { vm.state.value.errorMessage != "Введите пароль" }
        assertTrue(vm.state.value.errorMessage != null)
        assertTrue(auth.getAuthToken() != null)
        // The account's password deletes it, which clears both the error and the stored token.
        delete.invoke("secret1")
        runMainLooperUntil { vm.state.value.errorMessage == null }
        assertEquals(null, auth.getAuthToken())
    }

    /** The settings screen (SettingsRoute) on the view model, as the main screen shows it. */
    private fun showSettings(vm: EqualiserViewModel) {
        // Requesting vm once puts it into owner's store, so SettingsRoute finds this instance.
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner, viewModelFactory { initializer { vm } })[EqualiserViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setViewTreeViewModelStoreOwner(owner)
            // The four empty lambdas are callbacks this test does not use.
            setContent { SettingsRoute(null, "Pat", "p@dj.example", "p@dj.example", { }, { }, { }, { }, currentComposer, 0) }
        })
        rule.waitForIdle()
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun theSettingsScreenStoresDownloadsOverMobileDataAndOpensTheEqualiserOnlyWithPremium() {
        PremiumAccount(server, auth)
        showSettings(viewModel())
        // Tapping the row writes downloadUseCellular at once.
        rule.onNodeWithText("Загружать по мобильной сети").performClick()
        assertTrue(settings.preferences.getBoolean("downloadUseCellular", false))
        rule.onNodeWithText("Эквалайзер").performClick()
        rule.waitForIdle()
        // Without premium the tap does not open the equaliser, so no "Пресеты" text appears.
        assertTrue(rule.onAllNodes(androidx.compose.ui.test.hasText("Пресеты")).fetchSemanticsNodes().isEmpty())
    }

    @Test
    @Config(qualifiers = "w400dp-h1000dp")
    fun onTheSettingsScreenTheSwitchAndAPresetReachTheEngineWithPremium() {
        PremiumAccount(server, auth).pay()
        engine.activate(7)
        val vm = viewModel()
        showSettings(vm)
        rule.onNodeWithText("Эквалайзер").performClick()
        // The only toggleable node on the equaliser page is taken to be its switch.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertTrue(engine.isActive())
        // Scrolls the list until the preset row is composed, then clicks it.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Пресет 2"))
        rule.onNodeWithText("Пресет 2").performClick()
        rule.waitForIdle()
        val levels = EqualizerPresets.PRESETS[1] as List<*>
        // The saved preset name is the label shown, and the view model's levels match PRESETS[1].
        assertEquals("Пресет 2", settings.preferences.getString("currentEqPreset", null))
        assertEquals(levels, vm.state.value.bandLevels)
        assertTrue(engine.bandGains.any { it != 0f })
        // A second tap on the switch turns the equaliser off again, in the prefs and the engine.
        rule.onNode(isToggleable()).performClick()
        rule.waitForIdle()
        assertFalse(settings.preferences.getBoolean("enableEqualiser", true))
        assertFalse(engine.isActive())
        // The back key leaves the equaliser for the main list.
        Espresso.pressBack()
        rule.onNodeWithText("Загружать по мобильной сети").assertExists()
    }
}
