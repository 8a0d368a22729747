/*
 * A two-value enum with no fields or methods of its own.
 */
package unnamed

/** The look of the app's dialogs: DANGER for the ones that confirm something that cannot be undone. */
enum class DialogStyle {
    DEFAULT,
    DANGER,
}
