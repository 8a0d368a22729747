/*
 * Holds the one shared email pattern of the sign-in forms.
 */
package unnamed

import android.util.Patterns
import java.util.regex.Pattern

/** Input checks of the sign-in forms. */
object Validators {
    /**
     * Exposed to Java as a plain static field.
     */
    @JvmField
    val EMAIL_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
}
