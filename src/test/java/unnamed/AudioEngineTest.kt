/*
 * Checks that AudioEngine keeps the equaliser off until FeatureFlag.EQUALIZER is on, and that the
 * flag follows the server's premium status. The stored settings already ask for the equaliser and
 * hold one band value. AppTracker reads flags through AuthProvider, and PremiumAccount ties the
 * account to the stub server. While the account is unpaid, neither activate nor setEnabled turns
 * the equaliser on; after pay() the flag is on and the next activate does.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer

/** The equaliser on the player's audio session, behind FeatureFlag.EQUALIZER (the server's premium status). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioEngineTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()

    @Before
    fun keystore() = FakeAndroidKeyStore.install()

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun equaliserIsRefusedWithoutPremiumAndTurnsOnOnceTheServerSaysPaid() {
        val settings = SessionPrefs(context)
        // commit writes synchronously, so the engine sees these values once it is built.
        settings.preferences.edit().putBoolean("enableEqualiser", true).putFloat("eqV_3", 0.9f).commit()
        val auth = AuthProvider(context, settings)
        val account = PremiumAccount(server, auth)
        val flags = AppTracker(auth)
        val engine = AudioEngine(AudioOutputManager(context), settings, flags)

        engine.activate(7)
        assertFalse(flags.isEnabled(FeatureFlag.EQUALIZER))
        assertFalse(engine.isActive())
        // Even an explicit setEnabled(true) is refused while the flag is off.
        engine.setEnabled(true)
        assertFalse(engine.isActive())

        account.pay()
        assertTrue(flags.isEnabled(FeatureFlag.EQUALIZER))
        // After pay(), activate is called again, and only then is isActive checked.
        engine.activate(8)
        assertTrue(engine.isActive())
    }
}
