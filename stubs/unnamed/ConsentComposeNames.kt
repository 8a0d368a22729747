package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Compose's DialogProperties as the version-policy screen builds it (`new DialogOptions(dismissOnBackPress,
 * dismissOnClickOutside, usePlatformDefaultWidth, decorFitsSystemWindows, mask)`; the mask keeps the secure policy at
 * its default), and Dialog(onDismissRequest, properties, content) on it.
 */
class DialogOptions(
    @JvmField val dismissOnBackPress: Boolean, @JvmField val dismissOnClickOutside: Boolean,
    @JvmField val usePlatformDefaultWidth: Boolean, @JvmField val decorFitsSystemWindows: Boolean,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    fun properties() = DialogProperties(
        dismissOnBackPress = dismissOnBackPress, dismissOnClickOutside = dismissOnClickOutside,
        usePlatformDefaultWidth = usePlatformDefaultWidth, decorFitsSystemWindows = decorFitsSystemWindows,
    )

    companion object {
        @JvmStatic
        @Composable
        fun show(onDismiss: () -> Unit, options: DialogOptions, content: ComposableLambda) {
            Dialog(onDismissRequest = onDismiss, properties = options.properties()) {
                content.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
