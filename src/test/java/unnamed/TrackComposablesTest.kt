/*
 * Builds a ComponentActivity with Robolectric for each screen, composes one TrackComposables
 * player in it, and queries it through the empty compose rule, which launches no activity of its
 * own.
 */
package unnamed

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.data.radio.RadioStation

/** The automotive player (TrackComposables) on a wide screen: the track row and the stream layout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w1280dp-h720dp")
class TrackComposablesTest {
    @get:Rule val rule = createEmptyComposeRule()

    /**
     * setup() runs the activity through create, start and resume before the content is set; each
     * call makes a fresh activity.
     */
    private fun show(content: @androidx.compose.runtime.Composable () -> Unit) =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)

    @Test
    fun trackPlayerShowsTheTrackAndItsPlayButtonPauses() {
        val track = Track(id = "1", title = "Song", artist = "Artist")
        var playPause = 0
        show {
            // Arguments are positional; the first lambda, the only one that counts, is the
            // play/pause callback, and the trailing composer and 0 are what the composable's JVM
            // signature takes.
            TrackComposables.TrackPlayerScreen(track, listOf(track), 0, rememberPagerState { 1 }, true, false, 0.3f,
                { playPause++ }, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, emptySet<String>(), {}, false, {},
                TrackDownloadState(DownloadStatus.NONE, 0f), {}, 200f, Modifier, currentComposer, 0)
        }
        rule.onNodeWithText("Song").assertExists()
        rule.onNodeWithText("Artist").assertExists()
        // The button is found by its content description Пауза (pause); one click must reach the
        // first lambda exactly once.
        rule.onNodeWithContentDescription("Пауза").performClick()
        rule.waitForIdle()
        assertEquals(1, playPause)
    }

    @Test
    fun streamPlayerShowsTheStationAndItsListeners() {
        val station = RadioStation(id = 1, name = "Radio X", listenerCount = 42)
        show {
            TrackComposables.StreamPlayerScreen(station, arrayListOf(station), rememberPagerState { 1 }, ItemStatus.PLAYING,
                {}, {}, {}, {}, 200f, Modifier, currentComposer, 0)
        }
        // The station name is matched upper-cased; 42 is the listenerCount given to RadioStation.
        rule.onNodeWithText("RADIO X").assertExists()
        rule.onNodeWithText("42").assertExists()
    }
}
