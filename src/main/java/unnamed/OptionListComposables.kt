/*
 * Renders each option's toString as a clickable line with horizontal padding only, dimming every
 * line but the selected one to half alpha.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A list of options, one line each, the selected one in full colour; a click on a line hands its index to onSelect.
 * Only its restart (BadgeArgsLambda case 0) names it.
 */
object OptionListComposables {
    @JvmStatic
    @Composable
    fun optionList(options: List<*>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        Column {
            // The colour comes from the packed DrawConstants.badgeContentColor; a selectedIndex
            // outside the list, such as -1, leaves every line at 0.5 alpha.
            options.forEachIndexed { index, option ->
                Text(
                    text = option.toString(),
                    color = Color(DrawConstants.badgeContentColor.toULong()).copy(alpha = if (index == selectedIndex) 1f else 0.5f),
                    modifier = Modifier.clickable { onSelect(index) }.padding(horizontal = LayoutDimens.labelHorizontalPadding.dp),
                )
            }
        }
    }
}
