/*
 * Fixed ARGB colours of the charts screen. Several names share one value, but each is a separate
 * field, so changing accent leaves primary, progress and selected as they were.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours of the charts screen.
 */
object ChartColors {
    val accent: Color = Color(0xFFFF2D55)
    val background: Color = Color(0xFF1C1C1E)
    val filterBackground: Color = Color(0xFF1C1C1E)
    val onPrimary: Color = Color(0xFFFFFFFF)
    val optionBackground: Color = Color(0xFF1C1C1E)
    val optionText: Color = Color(0xFFFFFFFF)
    val pickerBackground: Color = Color(0xFF1C1C1E)
    val primary: Color = Color(0xFFFF2D55)
    val progress: Color = Color(0xFFFF2D55)
    /**
     * The text's white at alpha 0x99, so secondary lines show partly transparent; selectorBorder
     * does the same at alpha 0x1F.
     */
    val secondaryText: Color = Color(0x99FFFFFF)
    val selected: Color = Color(0xFFFF2D55)
    val selectorBorder: Color = Color(0x1FFFFFFF)
    val surface: Color = Color(0xFF1C1C1E)
    val text: Color = Color(0xFFFFFFFF)
    val titleText: Color = Color(0xFFFFFFFF)
    val topBar: Color = Color(0xFF000000)
    val transparent: Color = Color(0x00000000)
}
