/*
 * Lists the three screen kinds and carries the chosen one down the composition; content with no
 * provider above it reads PHONE.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The kind of screen MainActivity.onCreate works out (car hardware or car UI mode; else a smallest width of
 * 600 dp or more; else a phone). Its order is the orientation policy's: PHONE (ordinal 0) is portrait only,
 * the other two follow the system.
 */
enum class ThemeSpec { PHONE, LARGE_SCREEN, AUTOMOTIVE }

/** The composition local MainActivity's content provides its [ThemeSpec] in; the screens read it. */
object LocalThemeSpec {
    /**
     * Exposed as a static field for Java callers; because the local is static, a new value
     * recomposes all provided content rather than only its readers.
     */
    @JvmField
    val local: ProvidableCompositionLocal<ThemeSpec> = staticCompositionLocalOf { ThemeSpec.PHONE }
}
