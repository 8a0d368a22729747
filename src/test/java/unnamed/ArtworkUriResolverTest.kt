/*
 * Checks how ArtworkUriResolver turns a cover URL into a content URI under the app's artwork
 * authority and fetches the file it names, and how AndroidAutoArtworkProvider serves that file. A
 * fresh DjStubServer for each test supplies the image. The URI's second path segment is the key
 * that fetchArtworkFile takes. The provider is attached by Robolectric under the URI's authority
 * and must open files only for reading and only for keys it has resolved.
 */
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dj.android.media.AndroidAutoArtworkProvider
import ru.dj.android.stub.DjStubServer
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import org.junit.Assert.assertThrows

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
        // resolveArtworkUri returns the URI first; the file is fetched by key afterwards, on
        // demand.
        val uri = resolver.resolveArtworkUri(server.baseUrl() + "media/cover/7.png")!!
        assertEquals("content", uri.scheme)
        assertEquals(context.packageName + ".android-auto-artwork", uri.authority)
        // The second path segment carries the key that fetchArtworkFile takes.
        val key = uri.pathSegments[1]
        val file = resolver.fetchArtworkFile(key)
        assertNotNull(file)
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte())
        // Only the first four bytes are compared, against the header built above.
        assertTrue(file!!.readBytes().copyOf(4).contentEquals(png))

        // A key nobody resolved, or a file outside the app's folders, is not served.
        assertNull(resolver.fetchArtworkFile("0".repeat(64)))
        val outside = File.createTempFile("cover", ".png")
        // downloadArtwork is given a file URI outside the app's folders, and no cache file for
        // that key may appear.
        resolver.downloadArtwork(Uri.fromFile(outside), "1".repeat(64))
        assertTrue(!ArtworkCache.getImageFile(context, "1".repeat(64)).exists())
    }

    @Test
    fun theProviderServesTheCoverReadOnly() {
        val uri = ArtworkUriResolver(context, OkHttpClient()).resolveArtworkUri(server.baseUrl() + "media/cover/8.png")!!
        val provider = Robolectric.setupContentProvider(AndroidAutoArtworkProvider::class.java, uri.authority)
        // openFile returns a ParcelFileDescriptor whose descriptor is read directly; only the
        // first byte is checked.
        val bytes = FileInputStream(provider.openFile(uri, "r").fileDescriptor).use { it.readBytes() }
        assertEquals(0x89.toByte(), bytes[0])
        assertEquals("image/*", provider.getType(uri))
        // Opening with mode rw is refused with FileNotFoundException, and so is a path whose key
        // was never resolved.
        assertThrows(FileNotFoundException::class.java) { provider.openFile(uri, "rw") }
        assertThrows(FileNotFoundException::class.java) { provider.openFile(Uri.parse("content://${uri.authority}/artwork/x"), "r") }
    }
}
