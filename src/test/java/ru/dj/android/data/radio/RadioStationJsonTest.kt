/*
 * Checks that RadioStation reads loosely typed JSON through Gson. A string id becomes an Int, a
 * null name becomes "" and "yes" reads as true for is_pro. Unreadable styles and schedule entries
 * are dropped while the readable ones are kept in order, and null styles or schedule leave an
 * empty list.
 */
package ru.dj.android.data.radio

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.RadioStyle

/** A station reads loose JSON: unreadable styles and schedule entries are dropped, nulls become defaults. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RadioStationJsonTest {
    private fun read(json: String) = Gson().fromJson(json, RadioStation::class.java)

    @Test
    fun badEntriesAreDroppedAndTheRestRead() {
        val station = read(
            """{"id":"7","name":null,"is_pro":"yes","styles":["Dub",{"id":"x"},{"id":"4","name":"Jazz"}],
               "schedule":{"upcoming":[{"program":"A","is_current":"1"},[1],{"program":" ","track_name":"B"}]}}""",
        )

        assertEquals(7, station.id)
        assertEquals("", station.name)
        assertEquals(true, station.isPro)
        // "Dub" becomes RadioStyle(-1, "Dub"), {"id":"x"} is dropped because its id is not a
        // number, and the third entry becomes RadioStyle(4, "Jazz").
        assertEquals(listOf(RadioStyle(-1, "Dub"), RadioStyle(4, "Jazz")), station.tags)
        // is_current "1" reads as true and a missing one as false; [1] is skipped; a blank program
        // falls back to track_name, giving B.
        assertEquals(listOf("A" to true, "B" to false), station.schedule.map { it.program to it.isCurrent })
        assertEquals(emptyList<Any>(), read("""{"styles":null,"schedule":null}""").schedule)
    }
}
