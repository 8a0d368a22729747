/*
 * Declares the answers the car library's access check can give and whether the queue may be kept.
 * Both enums carry no data, so callers branch on the constant alone.
 */
package unnamed

/** The car library's access answers (AutoMediaBrowser.accessState), as MediaLibraryCallback reads them. */
object MediaLibraryManager {
    enum class AccessState {
        /** Signed in with premium: the library and the player serve the car. */
        ALLOWED,

        /** Not signed in: nothing is served until the user signs in on the phone. */
        UNAPPROVED,

        /** Signed in without premium. */
        UNAUTHORIZED,
    }
}

/** Whether MusicService may keep the queue for a later restore (AutoMediaBrowser.getPermissionState). */
enum class PermissionState {
    /**
     * Only these two answers exist; there is no pending or unknown state.
     */
    GRANTED,
    DENIED,
}
