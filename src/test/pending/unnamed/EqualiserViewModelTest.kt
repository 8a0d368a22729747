package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** Parked until PlayerManager, OfflineRepository and DjRepository are in the build: build the view model from them (ComponentProvider case 11). The equaliser settings through EqualiserViewModel: bands and presets reach the prefs and the engine, behind FeatureFlag.EQUALIZER. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EqualiserViewModelTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()
    private val settings by lazy { SessionPrefs(context) }
    private val auth by lazy { AuthProvider(context, settings) }
    private val engine by lazy { AudioEngine(AudioOutputManager(context), settings, AppTracker(auth)) }

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    private fun viewModel() =
        EqualiserViewModel(settings, ApiServiceImpl(), PlayerManager(), OfflineRepository(), engine, AppTracker(auth), context)

    @Test
    fun aBandReachesThePrefsAndTheEngineOnlyWithPremium() {
        val account = PremiumAccount(server, auth)
        engine.activate(7)
        val unpaid = viewModel()
        unpaid.setEqualizerEnabled(true)
        unpaid.setEqualizerBandValue(3, 0.9f)
        assertEquals(0.5f, settings.preferences.getFloat("eqV_3", 0.5f))
        assertEquals(0f, engine.bandGains[4])

        account.pay()
        val vm = viewModel()
        vm.setEqualizerEnabled(true)
        vm.setEqualizerBandValue(3, 0.9f)
        assertEquals(0.9f, settings.preferences.getFloat("eqV_3", 0f))
        assertEquals(9.6f, engine.bandGains[4], 0.001f)
        assertEquals(0.9f, ((vm.state.value as EqualizerState).bandLevels[3] as Float), 0f)
    }

    @Test
    fun aPresetSetsEveryBand() {
        PremiumAccount(server, auth).pay()
        val vm = viewModel()
        val levels = EqualizerPresets.PRESETS[1] as List<*>
        vm.applyEqualizerPreset(EqualizerPreset("Bass", levels))
        val state = vm.state.value as EqualizerState
        assertEquals(levels, state.bandLevels)
        assertEquals("Bass", settings.preferences.getString("currentEqPreset", null))
        assertEquals(levels[13] as Float, settings.preferences.getFloat("eqV_13", 0f), 0f)
    }
}
