package unnamed

import ru.dj.android.data.radio.RadioStation

/** The station the radio screen and ItemListViewModel hand around (the same class as RadioStation). */
typealias QueryEvent = RadioStation

/**
 * The radio screen's state, which ItemListViewModel publishes as uiState: the stations the last search found, the
 * styles to filter by (read off the stations while nothing is filtered), the chosen styles and countries and the
 * search text, the load flags, and the station whose card is open with its detail and tab.
 */
data class SettingsItemState(
    val items: List<RadioStation> = emptyList(),
    val labels: List<RadioStyle> = emptyList(),
    val primaryLabels: List<RadioStyle> = emptyList(),
    val selectedLabels: Set<Int> = emptySet(),
    val selectedPrimaryLabels: Set<Int> = emptySet(),
    val query: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val selectedId: Int? = null,
    val detail: ItemDetail? = null,
    val tab: DetailTab = DetailTab.SCHEDULE,
    val filtersExpanded: Boolean = false,
    val error: ItemListError? = null,
    val status: StreamStatus? = null,
    val playingId: Int? = null,
    val playingStatus: ItemStatus = ItemStatus.IDLE,
) {
    /** The search text the top bar shows (its search field while [filterActive]). */
    @JvmField
    val filter: String = query

    /** The top bar shows the search text with its clear button (there is text to search by). */
    @JvmField
    val filterActive: Boolean = query.isNotEmpty()

    /** Whether the station on the player plays (null while the player holds no station). */
    @JvmField
    val isPlaying: Boolean? = playingId?.let { playingStatus == ItemStatus.PLAYING }

    /** The player's status of the station [id]: the player's while it holds that station, else idle. */
    fun getStatus(id: Int): ItemStatus = if (playingId == id) playingStatus else ItemStatus.IDLE

    /** The open station: its fresh copy in the list, else the one its detail was opened with. */
    val selectedItem: RadioStation?
        get() = selectedId?.let { id -> items.firstOrNull { it.id == id } ?: detail?.station?.takeIf { it.id == id } }
}

/** The open station's card: the station with its schedule and what it played (its `track_radio`). */
data class ItemDetail(
    val station: RadioStation,
    val schedule: List<RadioScheduleItem>,
    val history: List<RadioCurrent>,
)

/** The tabs of the station's card. */
enum class DetailTab { SCHEDULE, HISTORY, ABOUT }

/** Why the station list could not be shown. */
enum class ItemListError { LOAD }

/** Why the open station has no card or no stream: its load failed, or it has no stream to play. */
enum class StreamStatus { LOAD, NO_STREAM }
