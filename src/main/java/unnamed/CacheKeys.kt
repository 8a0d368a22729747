/*
 * Turns an auth token into a cache key. The trimmed token is encoded as UTF-8 and hashed with
 * SHA-256, and each of the 32 bytes becomes two hex digits, 64 characters in all, so tokens that
 * differ only in surrounding spaces share one key. The other members are thin Compose aliases that
 * keep no state. One rectangle shape appears under several names, and one progress indicator
 * appears under three names with a stroke width that defaults to 4. Two image helpers pass an
 * address on to MainScreenImages.load.
 */
package unnamed

import java.security.MessageDigest

/**
 * Keys of the playlist cache. Rows and queued mutations are stored under a key derived from the
 * stored auth token, so each account's rows stay apart and the token itself is not written to the
 * database; requests still send the raw token as X-Auth-Key.
 */
object CacheKeys {
    /** SHA-256 of the trimmed token, as lower-case hex. */
    fun accountKey(token: String): String =
        MessageDigest.getInstance("SHA-256").digest(token.trim().toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

    /** The same key, as PlaylistCacheLoader and the pending-mutation sync name it. */
    fun forUser(userId: String): String = accountKey(userId)

    /** R8 merged these Compose members under this name: RectangleShape, as the sign-in screen's divider reads it. */
    @JvmField val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** material3 CircularProgressIndicator(modifier, color, strokeWidth), as the sign-in screen calls it. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun circularProgressIndicator(modifier: androidx.compose.ui.Modifier, color: Long, strokeWidth: Float = 4f) =
        AccountComposables.progressIndicator(modifier, color, strokeWidth)

    /** The same indicator under the other name its callers use (the comments' spinner leaves the modifier to its default). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun progressIndicator(modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier, color: Long, strokeWidth: Float = 4f) =
        AccountComposables.progressIndicator(modifier, color, strokeWidth)

    /** RectangleShape under the main screen's name (background's default shape). */
    @JvmField val DEFAULT_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The main screen's picture of an address (the avatar beside the profile name): MainScreenImagesKt.RemoteImage. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadImage(changed: Int, mask: Int, composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier, url: String) = MainScreenImages.load(url, modifier, composer)

    /** The comments input's avatar: the same picture of an address (none while the address is null). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun asyncImage(changed: Int, mask: Int, composer: androidx.compose.runtime.Composer,
        modifier: androidx.compose.ui.Modifier, url: String?) {
        // Each branch opens its own replace group under a distinct key. When the address turns
        // from null to non-null or back, the runtime drops the old branch's slots instead of
        // reusing them for the other branch.
        composer.startReplaceGroup(if (url == null) 0x636d7401 else 0x636d7402)
        // Only the non-null branch loads a picture; both branches receive the same modifier.
        if (url == null) g20.a(modifier, composer, 0) else MainScreenImages.load(url, modifier, composer)
        // Closes the group opened above. Every path through the method must reach this call, or
        // the composer's group nesting breaks.
        composer.endReplaceGroup()
    }

    /** activity-compose BackHandler(enabled, onBack) (= ds2.c). */
    @JvmStatic
    fun backHandler(enabled: Boolean, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
        mask: Int) = ds2.c(enabled, onBack, composer, changed, mask)

    /** RectangleShape under the version-policy switch's name (background's shape after its clip). */
    @JvmField val THUMB_SHAPE: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    /** The version-policy switch's spinner while it works: CircularProgressIndicator(modifier, color, strokeWidth). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun drawThumb(modifier: androidx.compose.ui.Modifier, color: Long, strokeWidth: Float = 4f) =
        AccountComposables.progressIndicator(modifier, color, strokeWidth)

    /** RectangleShape under the home screen's name (the column's background). */
    @JvmField val c: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
}
