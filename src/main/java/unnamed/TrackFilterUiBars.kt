/*
 * Forwards the search screen's bar calls unchanged to SearchField and FilterContent, and adds a
 * small button composable; the JvmName gives the compiled class the TrackFilterUi name that Java
 * callers use.
 */
@file:JvmName("TrackFilterUi")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The search screen's bars as its body (FilterPanelContent) calls them, on TrackFilterUi's own composables.

/** The search field: the query, its change and its clear. */
@Composable
fun searchBar(query: String, onQueryChange: (String) -> Unit, onClose: () -> Unit) = SearchField(query, onQueryChange, onClose)

/** The filter bar: the applied (or, with the panel open, pending) chips; its title opens or closes the panel. */
@Composable
fun filterBar(
    state: SearchState, onRemoveStyle: (Long) -> Unit, onRemoveType: (Long) -> Unit, onOpen: () -> Unit, onDismiss: () -> Unit,
) = FilterContent(state, onRemoveStyle, onRemoveType, onOpen, onDismiss)

/** The open panel's button over the list: [onClick], then [onDone]. */
@Composable
fun resetFilterButton(onClick: () -> Unit, label: String, onDone: () -> Unit, modifier: Modifier) {
    // The modifier goes on the wrapping Box, so the caller positions the button while the Button
    // keeps its own size.
    Box(modifier = modifier) {
        Button(onClick = { onClick(); onDone() }) { Text(text = label) }
    }
}
