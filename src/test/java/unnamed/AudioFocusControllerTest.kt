/*
 * Drives AudioFocusController through the focus callback it registers with the AudioManager and
 * records each AudioFocusListener call in order. Focus is requested first, so Robolectric's shadow
 * AudioManager holds the request, and its listener is then fed focus changes directly.
 */
package unnamed

import android.app.Application
import android.media.AudioManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Playback's audio focus: ducking, a transient loss that resumes on regain, a permanent loss that does not. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioFocusControllerTest {
    /**
     * Log of listener calls in call order; it is cleared between phases so later assertions see
     * only new calls.
     */
    private val calls = mutableListOf<String>()
    private val player = object : AudioFocusListener {
        override fun duckVolume() { calls += "duck" }
        override fun restoreVolume() { calls += "restore" }
        override fun resumeOnFocusGain() { calls += "resume" }
        override fun pauseOnFocusLoss() { calls += "pause" }
    }

    @Test
    fun focusChangesReachThePlayer() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val focus = AudioFocusController(context).also { it.listener = player }
        assertTrue(focus.requestFocus())
        // The shadow has a last request only after requestFocus succeeds, and its listener is the
        // controller's own callback.
        val registered = shadowOf(context.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener

        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // Every gain restores volume. Only the gain that follows a transient loss also resumes,
        // and it does so after the restore.
        assertEquals(listOf("duck", "restore", "pause", "restore", "resume"), calls)

        calls.clear()
        // A permanent loss also pauses, but the gain that follows restores volume without
        // resuming.
        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        registered.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        assertEquals(listOf("pause", "restore"), calls)
    }
}
