/*
 * Names where a deep link or push leads: each destination reports the section id the main screen
 * selects for it, and the playlist and radio ones carry the id their screen opens.
 */
package unnamed

/**
 * Where the main screen goes when a deep link or a tapped push asks for it ([MainViewModel.pendingDestination]):
 * the section that shows it and, for a playlist or a station, the one to open there.
 */
sealed interface MainDestination {
    /** The section id (the main screen's NavItem ids) that shows this destination. */
    val section: String
}

/** A playlist by its id, opened in the playlists section. */
data class PlaylistDestination(@JvmField val playlistId: String) : MainDestination {
    override val section: String get() = MainViewModel.SECTION_PLAYLISTS
}

/** The signed-in user's profile (the account screen), over the current section. */
object ProfileDestination : MainDestination {
    /**
     * A single object, so two profile links compare equal; the destination flow emits the second
     * only because the screen clears it in between.
     */
    override val section: String get() = MainViewModel.SECTION_PROFILE
}

/** A radio station by its id, opened in the radio section. */
data class RadioDestination(@JvmField val radioId: Int) : MainDestination {
    override val section: String get() = MainViewModel.SECTION_RADIO
}
