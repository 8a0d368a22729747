// The home list's section header, which exists nowhere in the tree under the name its callers give
// (HomeScreenKt.sectionHeaderText: ComposeLambdaImpl kind 4 over a TrackSection's header, with the row's size and
// background in the modifier; its restart lambda is ScreenContentLambda kind 8): the header's text at the row's start.
@file:JvmName("HomeSectionHeaderKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** [headline] in one line over the row that [modifier] sizes and colours. */
@Composable
fun sectionHeaderText(headline: String, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.CenterStart) {
        Text(
            headline, Modifier.padding(horizontal = 16.dp), color = Color.White, fontSize = 16.sp,
            fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis
        )
    }
}
