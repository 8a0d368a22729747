package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colours of the settings, playlist, offline, station and premium screens.
 * 
 * Dp values that Java and decompiled Kotlin read as plain floats (Dp on the JVM) are @JvmField Floats; text sizes and
 * colours they read are TextUnit's and Color's packed longs. The Kotlin screens that read them as Dp, TextUnit and
 * Color get typed values.
 */
object AppColors {
    @JvmField val accent: Long = packedColor(0xFFFF2D55)
    @JvmField val accentColor: Long = packedColor(0xFFFF2D55)
    @JvmField val artworkBackground: Long = packedColor(0xFF1C1C1E)
    @JvmField val background: Long = packedColor(0xFF1C1C1E)
    val backgroundDeep: Color = Color(0xFF1C1C1E)
    val backgroundOverlay: Color = Color(0x99000000)
    @JvmField val buttonColor: Long = packedColor(0xFFFF2D55)
    @JvmField val buttonDisabledColor: Long = packedColor(0x66FF2D55)
    val cardBackground: Color = Color(0xFFFFFFFF)
    @JvmField val countryColor: Long = packedColor(0x99FFFFFF)
    val coverOverlay: Color = Color(0x99000000)
    val coverPlaceholder: Color = Color(0x99FFFFFF)
    @JvmField val descriptionColor: Long = packedColor(0xFFFFFFFF)
    @JvmField val divider: Long = packedColor(0x1FFFFFFF)
    @JvmField val dividerColor: Long = packedColor(0x1FFFFFFF)
    val emptyText: Color = Color(0x99FFFFFF)
    @JvmField val errorColor: Long = packedColor(0xFFFF453A)
    val headerGradientEnd: Color = Color(0xFF121212)
    @JvmField val itemBackground: Long = packedColor(0xFF1C1C1E)
    @JvmField val itemSelected: Long = packedColor(0xFF3A3A3C)
    val itemSubtitle: Color = Color(0x99000000)
    val overlay: Color = Color(0x99000000)
    @JvmField val screenBackground: Long = packedColor(0xFF121212)
    val scrim: Color = Color(0x99000000)
    @JvmField val secondaryColor: Long = packedColor(0x99FFFFFF)
    val secondaryText: Color = Color(0x99FFFFFF)
    val surface: Color = Color(0xFF1C1C1E)
    val switchTrackOff: Color = Color(0x99FFFFFF)
    val textMuted: Color = Color(0x99FFFFFF)
    @JvmField val textPrimary: Long = packedColor(0xFFFFFFFF)
    @JvmField val textSecondary: Long = packedColor(0x99FFFFFF)
    @JvmField val textTitle: Long = packedColor(0xFFFFFFFF)
    @JvmField val titleColor: Long = packedColor(0xFFFFFFFF)
    @JvmField val toolbarBackground: Long = packedColor(0xFF1C1C1E)
    val topBar: Color = Color(0xFF000000)
}
