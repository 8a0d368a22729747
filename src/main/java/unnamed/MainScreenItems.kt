package unnamed

/**
 * One row of the main screen's navigation rail (MainScreenContent.ResponsiveLayoutItems): its section id (the
 * ids MainViewModel keeps: "charts", "home", "playlists", "search", "radio", "offline_tracks"), the label, the
 * icon, the icon's vertical offset in dp and an optional caption under the label.
 */
data class NavItem(
    @JvmField val id: String,
    @JvmField val label: String,
    @JvmField val iconRes: Int,
    @JvmField val iconOffset: Float,
    @JvmField val subtitle: String?,
)

/** An icon of the compact main menu (MainScreenContent.HomeScreen): its size in dp and drawable. */
data class IconSpec(@JvmField val width: Float, @JvmField val height: Float, @JvmField val iconRes: Int)

/** The offline row's caption parts (MainScreenContent.createSummary): the downloads' size and their count. */
data class SummaryText(@JvmField val sizeLabel: String, @JvmField val countLabel: String)
