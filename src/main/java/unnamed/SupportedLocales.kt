/*
 * Only English maps to "en"; any other locale, or null, gives "ru".
 */
package unnamed

import java.util.Locale

/** The language the server writes pushes in for a locale: Russian or English, Russian by default. */
object SupportedLocales {
    fun resolve(locale: Locale?): String = if (locale?.language == "en") "en" else "ru"
}
