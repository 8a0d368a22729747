package unnamed

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.stub.DjStubServer
import java.io.File

/** Covers for the car: a cover URL becomes a content URI of the artwork provider, and the file it names is fetched on demand. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtworkUriResolverTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private val server = DjStubServer.start()

    @After
    fun stop() = server.stop()

    @Test
    fun aCoverUrlGetsAProviderUriWhoseFileIsThePng() {
        val resolver = ArtworkUriResolver(context, OkHttpClient())
        val uri = resolver.resolveArtworkUri(server.baseUrl() + "media/cover/7.png")!!
        assertEquals("content", uri.scheme)
        assertEquals(context.packageName + ".android-auto-artwork", uri.authority)
        val key = uri.pathSegments[1]
        val file = resolver.fetchArtworkFile(key)
        assertNotNull(file)
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        assertTrue(file!!.readBytes().copyOf(4).contentEquals(png))

        // A key nobody resolved, or a file outside the app's folders, is not served.
        assertNull(resolver.fetchArtworkFile("0".repeat(64)))
        val outside = File.createTempFile("cover", ".png")
        resolver.downloadArtwork(Uri.fromFile(outside), "1".repeat(64))
        assertTrue(!ArtworkCache.getImageFile(context, "1".repeat(64)).exists())
    }
}
