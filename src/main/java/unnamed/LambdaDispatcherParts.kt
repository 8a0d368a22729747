// What LambdaDispatcher kind 3 (a restart lambda) calls and what exists nowhere in the tree under the name it gives
// (Helpers.PlaylistSourceRow): the row that says where a playlist's tracks come from (PlaylistSource: a playlist or
// the offline library), by the section names the main screen shows.
@file:JvmName("LambdaDispatcherParts")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dj.android.R

/** The name of [source]: the playlists section's or the offline section's. */
@Composable
fun PlaylistSourceRow(source: PlaylistSource) {
    // The when covers every PlaylistSource constant without an else, so adding a constant stops
    // this from compiling until the new constant is mapped.
    val name = when (source) {
        PlaylistSource.PLAYLIST -> R.string.nav_playlists
        PlaylistSource.OFFLINE_LIBRARY -> R.string.nav_offline
    }
    // stringResource reads the current configuration, so the name follows the device's language
    // and updates when a locale change recomposes the row.
    Text(stringResource(name), Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = Color.White, fontSize = 14.sp)
}
