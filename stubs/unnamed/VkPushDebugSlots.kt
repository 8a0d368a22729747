package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dj.android.R

/*
 * Stand-in: the content slots of VK Push's permission and debug screens (VK Push SDK, served by no registry) that
 * ComposableRenderer's kinds 0 and 1 pass on; only the members it reads. No built file constructs those two kinds.
 */

/** The label of the permission row's button (ComposableRenderer kind 0): the default call to action. */
object ButtonContents {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.vk_id_push_default_cta)) }
}

/** The content of the debug screen's icon button (ComposableRenderer kind 1, `ListUtils.iconContent`): empty. */
object VkPushDebugSlots {
    @JvmField
    val iconContent: @Composable () -> Unit = {}
}
