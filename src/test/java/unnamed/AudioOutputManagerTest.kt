/*
 * Checks that AudioOutputManager derives its output type and headset flag from the AudioManager's
 * output devices, and that it refreshes both when a headset-plug broadcast arrives. The helper
 * sets the shadow's device list, sends the broadcast and idles the main looper, so the manager's
 * receiver runs before the assertions read its state.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.AudioDeviceInfoBuilder

/** Background playback's headset monitoring: a plug broadcast makes the manager re-read the output. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioOutputManagerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val audio = shadowOf(context.getSystemService(AudioManager::class.java))

    /**
     * A call with no types leaves no output devices at all. The list is set before the broadcast
     * because the receiver re-reads it when the broadcast arrives.
     */
    private fun plug(vararg types: Int) {
        audio.setOutputDevices(types.map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
        context.sendBroadcast(Intent(AudioManager.ACTION_HEADSET_PLUG))
        // The broadcast is delivered on the main looper; without idling, the values would still
        // describe the previous output.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun headsetPlugSwitchesTheOutputAndUnplugReturnsToTheSpeaker() {
        // The empty device list is in place before construction, so the initial read sees no
        // headset.
        plug()
        val manager = AudioOutputManager(context)
        assertEquals(AudioOutputType.SPEAKER, manager.outputType.value)
        assertEquals(false, manager.headsetConnected.value)

        // With both a built-in speaker and a wired headset present, the headset is chosen.
        plug(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, AudioDeviceInfo.TYPE_WIRED_HEADSET)
        assertEquals(AudioOutputType.WIRED_HEADPHONES, manager.outputType.value)
        assertEquals(true, manager.headsetConnected.value)

        // A list holding only a Bluetooth A2DP device maps to Bluetooth headphones.
        plug(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP)
        assertEquals(AudioOutputType.BLUETOOTH_HEADPHONES, manager.outputType.value)

        plug(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
        assertEquals(AudioOutputType.SPEAKER, manager.outputType.value)
        assertEquals(false, manager.headsetConnected.value)
    }
}
