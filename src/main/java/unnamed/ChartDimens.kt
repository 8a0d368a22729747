/*
 * Fixed sizes of the charts screen in dp and sp. They are plain values with no logic, read
 * directly by the screen's composables.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizes of the charts screen.
 */
object ChartDimens {
    val arrowEnd: Dp = 16f.dp
    // the date pickers' chevron (DateSortHeader), the drawable's own size, at the end; the text stops before it
    val arrowHeight: Dp = 24f.dp
    val arrowWidth: Dp = 24f.dp
    val dateCorner: Dp = 12f.dp
    val dateSelectorBorder: Dp = 8f.dp
    val dateSelectorHeight: Dp = 48f.dp
    /**
     * The text's end room equals arrowEnd (16 dp) plus arrowWidth (24 dp), which keeps the date
     * text clear of the chevron, so change these three together.
     */
    val dateTextEnd: Dp = 40f.dp
    val dateTextSize: TextUnit = 12f.sp
    val dateTextStart: Dp = 16f.dp
    val emptyButtonSpacing: Dp = 8f.dp
    val filtersBottom: Dp = 8f.dp
    val filtersHorizontal: Dp = 8f.dp
    val filtersSpacing: Dp = 8f.dp
    val filtersTop: Dp = 16f.dp
    val hintHorizontal: Dp = 8f.dp
    val hintTextSize: TextUnit = 14f.sp
    val hintVertical: Dp = 8f.dp
    val loaderHeight: Dp = 4f.dp
    val loaderSize: Dp = 24f.dp
    val loaderStroke: Dp = 2f.dp
    val optionCorner: Dp = 12f.dp
    val optionHeight: Dp = 64f.dp
    val optionSpacing: Dp = 8f.dp
    val optionTextSize: TextUnit = 16f.sp
    val pickerHeight: Dp = 48f.dp
    val pickerTop: Dp = 16f.dp
    val placeholderHeight: Dp = 48f.dp
    val placeholderPadding: Dp = 16f.dp
    val placeholderTextSize: TextUnit = 14f.sp
    val stylesArrowHeight: Dp = 64f.dp
    val stylesArrowWidth: Dp = 80f.dp
    val stylesSpacing: Dp = 8f.dp
    val stylesToggleHeight: Dp = 48f.dp
    val toggleBorder: Dp = 8f.dp
    val toggleCorner: Dp = 12f.dp
    val toggleHeight: Dp = 48f.dp
    val togglePadding: Dp = 16f.dp
    val toggleTextSize: TextUnit = 14f.sp
}
