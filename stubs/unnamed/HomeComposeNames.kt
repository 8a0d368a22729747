// Join: Compose calls of the home screen that the existing hand-ons do not cover.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Any LazyColumn parameter that lazyColumn does not take keeps LazyColumn's default.
 */
object HomeComposeNames {
    /** LazyColumn over the caller's list state (qe2.a when the caller passes one). */
    @JvmStatic
    @Composable
    fun lazyColumn(state: LazyListState, modifier: Modifier, contentPadding: PaddingValues, content: (LazyListScope) -> Unit) =
        LazyColumn(modifier = modifier, state = state, contentPadding = contentPadding) { content(this) }
}
