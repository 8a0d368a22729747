/*
 * Holds the main screen's navigation state as flows: the selected section id and a one-time
 * destination that MainScreen takes and clears. Deep links become a pending destination or a
 * pending track id; a destination switches the section and publishes itself, a track is looked up
 * through the repository and queued alone in the player, and a failed lookup sends a string
 * resource through a buffered channel. sync refetches the user's data, and SyncGate reads the auth
 * provider's token.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ru.dj.android.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's state: the selected section (the ids of the main screen's NavItems), the destination a
 * deep link or a tapped push opens, the track a push asks to play, and the account sync that MainActivity
 * launches on start. Built by the DI graph from the same three as the view model at ComponentProvider's
 * index 4.
 */
internal class MainViewModel(
    private val authProvider: AuthProvider,
    private val repository: DjRepository,
    private val playerManager: PlayerManager,
) : ViewModel() {

    /**
     * Starts on home, which is also the section back returns to.
     */
    private val sectionState = MutableStateFlow(SECTION_HOME)

    /** The id of the section the main screen shows. */
    val section: StateFlow<String> = sectionState.asStateFlow()

    private val destinationState = MutableStateFlow<MainDestination?>(null)

    /** The destination opened last and not yet taken by its screen ([consumeDestination]). */
    val destination: StateFlow<MainDestination?> = destinationState.asStateFlow()

    /**
     * Buffered so trySend from the lookup coroutine never suspends; a notice sent while the buffer
     * is full is dropped, and receiveAsFlow hands each one to a single collector.
     */
    private val eventChannel = Channel<Int>(Channel.BUFFERED)

    /** One-off notices for MainActivity to show (string resources), each taken once: a pushed or linked track not found. */
    val events: Flow<Int> = eventChannel.receiveAsFlow()

    /** Set by MainActivity before [openPendingDestination]. */
    @JvmField
    var pendingDestination: MainDestination? = null

    /** Set by MainActivity before [playPendingTrack]; kept until the track is found. */
    @JvmField
    var pendingTrackId: String? = null

    /** Whether MainActivity has started once (its first onStart asks [syncGate] whether sync is on at all). */
    @JvmField
    var started: Boolean = false

    @JvmField
    val syncGate = SyncGate(authProvider)

    /** The running account sync, so that starts do not run two at once. */
    @JvmField
    var syncJob: Job? = null

    fun selectSection(id: String) {
        sectionState.value = id
    }

    /** Shows the pending destination's section and hands the destination to its screen. */
    fun openPendingDestination() {
        // The pending value is cleared before publishing, so a second call does nothing; the
        // section and the destination are switched in the same call.
        val target = pendingDestination ?: return
        pendingDestination = null
        sectionState.value = target.section
        destinationState.value = target
    }

    /** Called by the screen that opened [destination]. */
    fun consumeDestination() {
        destinationState.value = null
    }

    /** Looks up the pending track and plays it alone; an id the server does not know is dropped. */
    fun playPendingTrack() {
        val trackId = pendingTrackId ?: return
        viewModelScope.launch {
            repository.findTrackById(trackId).onSuccess { track ->
                if (pendingTrackId == trackId) pendingTrackId = null
                playerManager.handleSourceRequest(PlayTrackCommand(track, listOf(track), PlaylistType.NONE))
            }.onFailure {
                if (pendingTrackId == trackId) pendingTrackId = null
                eventChannel.trySend(R.string.main_track_not_found)
            }
        }
    }

    /**
     * A link's last two path parts (or its host and first path part, as in `dj://playlist/7`) name what to
     * open: `playlist/{id}`, `radio/{id}`, `track/{id}` or `profile`; the same ids as the push actions
     * (positive numbers, a station's within an int). Anything else leaves the screen as it is.
     */
    fun handleDeepLink(link: String?) {
        if (link.isNullOrBlank()) return
        val uri = Uri.parse(link)
        val parts = ArrayList<String>()
        val scheme = uri.scheme
        // A custom scheme puts the first part in the host, so the host counts as a part; for http
        // and https the host is a server name and is left out. A link with host playlist and path
        // 7 gives parts [playlist, 7]; an https link with path /radio/12 gives [radio, 12].
        if (scheme != null && scheme != "http" && scheme != "https") uri.host?.let { parts.add(it) }
        parts.addAll(uri.pathSegments)
        // profile needs no id, so it is checked before the size test.
        if (parts.lastOrNull() == "profile") {
            pendingDestination = ProfileDestination
            openPendingDestination()
            return
        }
        if (parts.size < 2) return
        // Zero, negative and non-numeric ids, and ones past Long's range, end the call: 0, -3 and
        // abc all return here.
        val id = parts[parts.size - 1].toLongOrNull()?.takeIf { it > 0L } ?: return
        when (parts[parts.size - 2]) {
            "playlist" -> {
                pendingDestination = PlaylistDestination(id.toString())
                openPendingDestination()
            }
            "radio" -> if (id <= Int.MAX_VALUE) {
                pendingDestination = RadioDestination(id.toInt())
                openPendingDestination()
            }
            "track" -> {
                pendingTrackId = id.toString()
                playPendingTrack()
            }
        }
    }

    /** The account sync: the signed-in user's data (and with it the premium flag) fetched again. */
    suspend fun sync() {
        repository.fetchUserInfo()
    }

    /**
     * Whether the account sync runs: [enabled] when a session was there as the screen was made, and ready
     * while one is.
     */
    class SyncGate(private val authProvider: AuthProvider) {
        @JvmField
        val enabled: Boolean = authProvider.hasAuthToken()

        /**
         * Unlike enabled, read at every call, so it follows sign-in and sign-out.
         */
        fun isReady(): Boolean = authProvider.hasAuthToken()
    }

    companion object {
        const val SECTION_CHARTS = "charts"
        const val SECTION_HOME = "home"
        const val SECTION_PLAYLISTS = "playlists"
        const val SECTION_SEARCH = "search"
        const val SECTION_RADIO = "radio"
        const val SECTION_OFFLINE = "offline_tracks"
        const val SECTION_PROFILE = "profile"
    }
}
