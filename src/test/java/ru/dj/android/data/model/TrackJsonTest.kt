/*
 * Checks Track's JSON reading through a plain Gson, which finds Track's @JsonAdapter without any
 * registration. One test feeds snake_case and camelCase keys, numbers sent as strings, string
 * flags and nested author, styles and share objects. Another sends nulls and a duration that is
 * not a number, to see the defaults. The last hands an array where an object belongs and expects
 * an empty track instead of an exception.
 */
package ru.dj.android.data.model

import android.app.Application
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every track list rests on this: Gson reads the API's track JSON through Track's own @JsonAdapter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackJsonTest {
    private val gson = Gson()

    @Test
    fun readsSnakeAndCamelKeysNumbersAsStringsAndNestedObjects() {
        val track = gson.fromJson(
            """{"id":"7","title":"Intro","artist":"Flat","year":"1999","play_count":"12",
               "cover_url":"c.jpg","my_rating":"4.5","myLiked":"yes","type":"3","place_diff":"+2",
               "author":{"id":5,"name":"DJ One","pro":true},
               "styles":[{"id":1,"name":"House"},{"id":2,"name":"Techno"}],
               "share":{"app_url":"app://t/7","web_url":"https://w/7"}}""",
            Track::class.java,
        )
        assertEquals("7", track.id)
        assertEquals(1999, track.year)
        assertEquals(12, track.playCount)
        // cover_url lands in cover and play_count in playCount, while myLiked arrives already
        // camel-cased, so both key styles are mapped.
        assertEquals("c.jpg", track.cover)
        assertEquals(4.5f, track.myRating)
        // "yes" counts as true for myLiked.
        assertTrue(track.myLiked)
        // type is a Long, so the string "3" comes back as 3L.
        assertEquals(3L, track.type)
        assertEquals("+2", track.placeDiff)
        // displayArtist takes the author's name, DJ One, over the plain artist field, Flat.
        assertEquals("DJ One", track.displayArtist)
        assertTrue(track.author!!.isProUser)
        assertEquals(listOf("House", "Techno"), track.styles!!.map { it.name })
        assertEquals("https://w/7", track.share!!.webUrl)
    }

    @Test
    fun missingOrNullFieldsFallBackToDefaults() {
        // A null id becomes "" while a null album stays null, and "abc" for duration gives null
        // instead of an error.
        val track = gson.fromJson("""{"id":null,"album":null,"duration":"abc"}""", Track::class.java)
        assertEquals("", track.id)
        assertEquals("", track.title)
        assertNull(track.album)
        assertNull(track.duration)
        assertFalse(track.isFavorite)
        assertNull(track.author)
        assertNull(track.styles)
    }

    @Test
    fun aNonObjectTrackReadsAsAnEmptyTrack() {
        // An array in place of the object gives an empty Track: id and displayTitle are "" and
        // place is null.
        val track = gson.fromJson("""["not","a","track"]""", Track::class.java)
        assertEquals("", track.id)
        assertEquals("", track.displayTitle)
        assertNull(track.place)
    }
}
