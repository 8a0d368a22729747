/*
 * Wraps material3 IconButton, invoking the untyped content with currentComposer and changed flags
 * 0.
 */
package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The IconButton that `v10.d` (v10.java) hands on to. */
object PaymentComposables {
    @JvmStatic
    @Composable
    fun iconButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, content: Any) {
        IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
            @Suppress("UNCHECKED_CAST")
            (content as Function2<Composer, Int, Unit>).invoke(currentComposer, 0)
        }
    }
}
