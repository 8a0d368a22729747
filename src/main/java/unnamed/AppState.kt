/*
 * Two values only, so code that reads it has exactly a foreground case and a background case to
 * handle.
 */
package unnamed

/** Whether the app's process is in the foreground, as AppLifecycleManager publishes it. */
enum class AppState {
    FOREGROUND,
    BACKGROUND
}
