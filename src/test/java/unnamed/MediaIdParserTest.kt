/*
 * Tests MediaIdParser on ids under the dj:auto:v1 prefix: a section id, a track id whose parent is
 * encoded into one segment, an offline playlist id, and ids that must be refused.
 */
package unnamed

import android.app.Application
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The car's and the queue's media ids: a track's id carries its parent's whole id, which must parse too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaIdParserTest {
    @Test
    fun aTrackParsesOnlyUnderAParentThatParses() {
        val parent = "dj:auto:v1/section/new"
        assertEquals(SectionMediaId(MediaSection.NEW), MediaIdParser.parse(parent))
        // Goes through parseRoute; the refusals below go through parse.
        assertEquals(TrackMediaId(parent, "7"), MediaIdParser.parseRoute("dj:auto:v1/track/${Uri.encode(parent)}/7"))
        // The parent's section old does not parse, so the track under it is refused too.
        assertNull(MediaIdParser.parse("dj:auto:v1/track/${Uri.encode("dj:auto:v1/section/old")}/7"))
        // A slash left unencoded in the parent adds parts, so the id is refused.
        assertNull(MediaIdParser.parse("dj:auto:v1/track/$parent/7"))
        // A station id of 0 is refused.
        assertNull(MediaIdParser.parse("dj:auto:v1/station/0"))
        // Percent-encoding is decoded: a%20b gives the playlist id a b.
        assertEquals(OfflinePlaylistMediaId("a b"), MediaIdParser.parse("dj:auto:v1/offline/playlist/a%20b"))
    }
}
