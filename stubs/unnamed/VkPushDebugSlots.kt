package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ru.dj.android.R

/*
 * Stand-in: the content slot of VK Push's permission screen (VK Push SDK, served by no registry) that
 * ComposableRenderer's kind 0 passes on; only the member it reads. No built file constructs that kind.
 */

/** The label of the permission row's button (ComposableRenderer kind 0): the default call to action. */
object ButtonContents {
    @JvmField
    val label: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.vk_id_push_default_cta)) }
}
