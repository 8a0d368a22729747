/*
 * Holds one packed colour value, copied from DrawConstants.screenBackground at initialisation.
 */
package unnamed

/** The search body's background colour: the screens' dark background (DrawConstants.screenBackground). */
object Palette {
    @JvmField val surface: Long = DrawConstants.screenBackground
}
