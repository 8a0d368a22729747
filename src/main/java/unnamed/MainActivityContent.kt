/*
 * Draws the activity's whole UI under a dark Material theme: while signed out, the sign-in page
 * and its two forms; while signed in, one screen per section id that MainViewModel publishes.
 * MainScreen collects the view model's section and destination flows and the auth store's user and
 * signed-in flags, copies a new destination into local state before clearing it in the view model,
 * and builds shared callbacks (section change, single-track play, offline toggle, track menu) for
 * the sections. The add-to-playlist sheet and the version policy dialog are drawn after the
 * section, so they lie over it.
 */
@file:JvmName("MainActivityContent")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.launch
import ru.dj.android.data.model.PlaybackProgress
import ru.dj.android.data.model.Track
import ru.dj.android.ui.MainActivity
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager

/**
 * MainActivity's main screen (MainContentLambda): the section MainViewModel holds, each section's screen (which
 * puts the main layout, MainScreenContent.AdaptiveLayout, around itself; home's body is PlayerScreenContent), the
 * destination a deep link or a push opened handed to its screen, and the version policy's dialog over it all.
 */
@Composable
fun MainContent(activity: MainActivity) = MaterialTheme(colorScheme = darkColorScheme()) {
    // The app's screens are dark: a text or icon that names no colour takes the scheme's light one; texts keep the
    // sizes they had without the theme.
    CompositionLocalProvider(
        LocalContentColor provides MaterialTheme.colorScheme.onBackground, LocalTextStyle provides TextStyle.Default,
    ) { MainScreen(activity) }
}

@Composable
private fun MainScreen(activity: MainActivity) {
    val viewModel = activity.getViewModel()
    val section by viewModel.section.collectAsState()
    val destination by viewModel.destination.collectAsState()
    val user by activity.authTokenStore.userLiveData.collectAsState()
    // With no user loaded yet both are empty strings, so the screens never get null text.
    val title = user?.name ?: ""
    val subtitle = user?.email ?: ""
    val signedIn by activity.authTokenStore.loggedInLiveData.collectAsState()
    // Signed in from the sign-in screen: the account's data is fetched (the start's sync ran signed out), and home
    // loads for it.
    LaunchedEffect(signedIn) {
        // The effect reruns only when signedIn flips; user is read at that moment, so a session
        // whose user is already loaded triggers no extra sync.
        if (signedIn && user == null) {
            viewModel.sync()
            ViewModelProvider(activity)[HomeViewModel::class.java].load(true)
        }
    }
    // Returning here leaves out all the state remembered below, so it is dropped on sign-out and
    // created fresh after the next sign-in; the dialog is still drawn over the forms.
    if (!signedIn) {
        // The sign-in forms draw white texts on their own dark box; their form's surface and fields take the scheme's.
        MaterialTheme(colorScheme = darkColorScheme()) { SignedOutContent(activity) }
        VersionPolicyDialog(activity)
        return
    }
    // The destination the screen of its section opens; taken from the view model at once, dropped when the user
    // picks another section.
    val opened = remember { mutableStateOf<MainDestination?>(null) }
    // Each non-null destination is copied into opened and cleared in the view model, so it is
    // handed over once; the null that clearing writes reruns the effect and let skips it. A
    // playlist link for id 7 ends as opened holding PlaylistDestination("7") and the playlists
    // screen getting openPlaylistId "7".
    LaunchedEffect(destination) {
        destination?.let {
            opened.value = it
            viewModel.consumeDestination()
        }
    }
    // Remembered per view model so the screens get the same callback across recompositions;
    // clearing opened first means a section the user picks never reopens a linked playlist or
    // station.
    val onNavigate: (String) -> Unit = remember(viewModel) {
        { id ->
            opened.value = null
            viewModel.selectSection(id)
        }
    }
    // The premium screen over the profile's settings, until its back or another section.
    val premium = remember(section) { mutableStateOf(false) }
    // A tapped track plays alone, as a linked or pushed one does (MainViewModel.playPendingTrack).
    val playTrack: (Track) -> Unit = remember(activity) {
        { track ->
            activity.playerManager.handleSourceRequest(PlayTrackCommand(track, listOf(track), PlaylistType.NONE))
        }
    }
    // The full player's heart saves or unsaves its track offline, as on home: search's showFilters, radio's sixth
    // parameter and the settings' onOpen reach it.
    val toggleOffline: (Any?) -> Unit = remember(activity) {
        { track -> ViewModelProvider(activity)[HomeViewModel::class.java].toggleTrackOffline(track as Track) }
    }
    // A track's menu opens the add-to-playlist sheet for it (over the section, below).
    val menuTrack = remember { mutableStateOf<Track?>(null) }
    // Setting a track makes the sheet below appear and, in the playlists section, hides the list
    // screen until the sheet clears it.
    val openTrackMenu: (Track) -> Unit = { menuTrack.value = it }
    // The back key brings a section back to home, as the sections' routes did; home keeps the default. The premium
    // screen goes back to the settings, as its own arrow does.
    BackHandler(section != MainViewModel.SECTION_HOME) {
        // The premium check comes first: on the premium screen back closes it, and only a second
        // back returns home.
        if (premium.value) premium.value = false else onNavigate(MainViewModel.SECTION_HOME)
    }
    // All seven section ids have a branch; only an id outside MainViewModel's constants reaches
    // else.
    when (section) {
        MainViewModel.SECTION_CHARTS -> {
            // The charts screen types its section callback by Int; the layout hands it the section id.
            @Suppress("UNCHECKED_CAST")
            val onSection = onNavigate as (Int) -> Unit
            ChartsRoute(activity.model(), title, subtitle, onSection, {}, {})
        }
        // The add-to-playlist sheet (below) takes this screen's place while open: both would show their shared view
        // model's create dialog.
        MainViewModel.SECTION_PLAYLISTS -> if (menuTrack.value == null) PlaylistsScreen(
            activity.model(), openPlaylistId = (opened.value as? PlaylistDestination)?.playlistId, userName = title,
            avatarUrl = subtitle, onNavigate = onNavigate, onTrackClick = playTrack, onTrackMenuClick = openTrackMenu,
        )
        MainViewModel.SECTION_SEARCH -> SearchScreen(
            activity.model<SearchViewModel>(), searchQuery = title, accentColor = subtitle, setQuery = onNavigate, onClear = {},
            notifyOutside = {}, showFilters = toggleOffline,
        )
        // Bit 0 of the changed flags: the screen keeps the view model handed to it.
        MainViewModel.SECTION_RADIO -> RadioScreenKt.RadioScreen(
            activity.model<ItemListViewModel>(), (opened.value as? RadioDestination)?.radioId, title, subtitle,
            onNavigate, toggleOffline, { _: Any? -> }, true, currentComposer, 1,
        )
        // The offline screen takes the same play and menu callbacks as the playlists screen, so a
        // tapped download plays alone and its menu opens the shared sheet.
        MainViewModel.SECTION_OFFLINE -> OfflineScreen(
            activity.model(), title = title, subtitle = subtitle, onNavigate = onNavigate, onTrackClick = playTrack,
            onTrackMenuClick = openTrackMenu,
        )
        MainViewModel.SECTION_HOME -> HomeSection(activity, title, subtitle, onNavigate)
        // The profile (a deep link's ProfileDestination): the settings screen; its subscription row opens the premium
        // screen, whose back returns to it; the confirmed notice (after a log-out or a deletion) goes home.
        MainViewModel.SECTION_PROFILE -> if (premium.value) {
            // Its first callback is the premium screen's back, which only lowers the flag; premium
            // is remembered per section, so picking another section also closes it.
            PremiumSubscriptionUiKt.PremiumScreen({ premium.value = false }, activity.model(), currentComposer, 1)
        } else {
            SettingsRoute(
                activity.model<EqualiserViewModel>(), title, subtitle, title, { id -> onNavigate(id as String) },
                // Its view model lives with the activity: opened again, the screen reads the status again.
                { ViewModelProvider(activity)[PremiumViewModel::class.java].refreshQuietly(); premium.value = true },
                { onNavigate(MainViewModel.SECTION_HOME) }, toggleOffline,
                currentComposer, 0,
            )
        }
        else -> {
            // Remembered per activity so the repository's flow is looked up once rather than on
            // each recomposition; collectAsState keeps the offline row current.
            val offline by remember(activity) { offlineRepository(activity).stateFlow }.collectAsState()
            val highQuality by activity.playerManager.observeHighQualityState().collectAsState()
            // An empty body: only the rail or menu, the offline row and the quality switch show
            // for such an id.
            MainLayout(
                title, subtitle, onNavigate, offline, Modifier.fillMaxSize(), highQuality,
                { activity.playerManager.toggleHighQuality() }, section,
            ) {}
        }
    }
    // Drawn after the section so it covers it; its dismiss clears menuTrack, which also brings the
    // playlists screen back.
    menuTrack.value?.let { track -> AddToPlaylistSheet(track, { menuTrack.value = null }, activity.model()) }
    // Last of all, so the policy dialog lies above the section and the sheet.
    VersionPolicyDialog(activity)
}

/**
 * Signed out: the sign-in screen (VkontakteAuthScreen) and the two forms its bottom row opens, registration and the
 * password reminder, each with its way back to it. A saved session turns MainContent to the main screen.
 */
@Composable
private fun SignedOutContent(activity: MainActivity) {
    val auth = activity.model<AuthViewModel>()
    // rememberSaveable keeps the open page across a configuration change, which is why pages are
    // plain Int constants.
    var page by rememberSaveable { mutableStateOf(SIGN_IN) }
    // Each form starts clean: no message of the last one, and no reminder already sent (which would send it back).
    val open: (Int) -> Unit = { next ->
        auth.reset()
        auth.resultMessageState.value = null
        auth._success.value = false
        page = next
    }
    // The back key leaves a form for the sign-in screen, as the form's own arrow does.
    BackHandler(page != SIGN_IN) { open(SIGN_IN) }
    // else also takes any unknown page value, falling back to the sign-in screen.
    when (page) {
        REGISTRATION -> RegistrationScreen(auth) { open(SIGN_IN) }
        // The reminder page is ProfileContent fed with the same AuthViewModel, its first callback
        // being the way back.
        REMINDER -> ProfileScreen.ProfileContent({ open(SIGN_IN) }, {}, auth, currentComposer, 1)
        else -> VkontakteAuthKt.VkontakteAuthScreen({}, { open(REGISTRATION) }, { open(REMINDER) }, {}, auth, currentComposer, 1)
    }
}

private const val SIGN_IN = 0
private const val REGISTRATION = 1
private const val REMINDER = 2

/**
 * Home: its body (PlayerScreenContent over HomeViewModel: the latest tracks, the pull that loads them again, the player
 * bar) in the main layout, which hands it the phone menu's open action.
 */
@Composable
private fun HomeSection(activity: MainActivity, title: String, subtitle: String, onNavigate: (String) -> Unit) {
    val home = activity.model<HomeViewModel>()
    // Same lookup as the fallback branch's: one flow per activity, collected for the layout's
    // offline row.
    val offline by remember(activity) { offlineRepository(activity).stateFlow }.collectAsState()
    val highQuality by activity.playerManager.observeHighQualityState().collectAsState()
    val items by home.items.collectAsState()
    // PlayerScreenContent is called on each recomposition with every state read here and returns
    // the body the layout invokes later; items is read as a value, so a new list recomposes
    // HomeSection.
    val body = PlayerScreenContent(
        // The full player's heart marks the saved tracks and saves or unsaves one; the top bar's refresh loads home again,
        // as the pull does (PlayerActionInvoker kind 6).
        home, { track: Any? -> home.toggleTrackOffline(track as Track) }, home.refreshing.collectAsState(),
        PlayerActionInvoker(home, 6), home.error.collectAsState(), home.refreshing.collectAsState(),
        home.hasData.collectAsState(), home.isLoading.collectAsState().value, items, home.isError.collectAsState().value,
        home.playerState.collectAsState(), home.savedTrackIds.collectAsState(), home.offlineState.collectAsState(), { _: Any? -> },
        home.playbackProgress.collectAsState(PlaybackProgress.initial("")), home.highQualityAudio.collectAsState(),
    )
    // Adapts the body to the layout's content slot: the layout calls it with the phone menu's open
    // action, which is forwarded as is with changed flags 0.
    val content: @Composable (Any?) -> Unit = { openMenu -> body.invoke(openMenu, currentComposer, 0) }
    MainScreenContent.AdaptiveLayout(
        title, subtitle, onNavigate, offline, Modifier.fillMaxSize(), highQuality,
        { activity.playerManager.toggleHighQuality() }, MainViewModel.SECTION_HOME, content as Any as ComposableLambda,
        currentComposer, 0,
    )
}

/**
 * A section's screen in the main layout (MainScreenContent.AdaptiveLayout): the rail on a wide screen, the menu
 * under the content on a phone, with the user's [title] and [subtitle], the sections ([section] selected;
 * [onNavigate] gets the one picked), the downloads' row and the quality switch.
 */
@Composable
fun MainLayout(
    title: String?, subtitle: String?, onNavigate: (String) -> Unit, offline: OfflineState, modifier: Modifier,
    highQuality: Boolean, onToggleQuality: () -> Unit, section: String, content: @Composable () -> Unit,
) {
    // The layout hands its content the phone menu's open action, which the sections' screens do not take.
    val body: @Composable (Any?) -> Unit = { content() }
    // A null title or subtitle becomes an empty string before reaching the layout.
    MainScreenContent.AdaptiveLayout(
        title ?: "", subtitle ?: "", onNavigate, offline, modifier, highQuality, onToggleQuality, section,
        body as Any as ComposableLambda, currentComposer, 0,
    )
}

/**
 * The version policy's dialog while the policy asks for something (ConsentComponents.ConsentSection): an update
 * launches the store's update flow; "check again" fetches the policy again.
 */
@Composable
private fun VersionPolicyDialog(activity: MainActivity) {
    val manager = activity.getAppVersionPolicyManager()
    val policy by manager.policyFlow.collectAsState()
    val scope = rememberCoroutineScope()
    // No policy yet means no dialog; the function returns before the callbacks are built.
    val state = policy ?: return
    // Launched in the composition's scope, so a fetch still running is cancelled once
    // VersionPolicyDialog leaves the composition.
    val check = { scope.launch { manager.fetchPolicy() } }
    // Only an ActivePolicy starts the store's update flow, with refreshing raised around the
    // start; any other policy state just fetches the policy again.
    val update = {
        if (state is ActivePolicy) {
            manager.setRefreshing(true)
            val store = RuStoreAppUpdateManager.create(activity)
            store.startUpdateFlow(store.getAppUpdateInfo())
            manager.setRefreshing(false)
        } else {
            check()
        }
    }
    ConsentComponents.ConsentSection(state, update, check, Modifier, currentComposer, 0)
}

/**
 * The section's view model from the activity's store (its factory is the graph's); the screens' own default,
 * LocalViewModelStoreOwner, does not load against this Compose runtime.
 */
@Composable
private inline fun <reified T : ViewModel> MainActivity.model(): T =
    remember(this) { ViewModelProvider(this)[T::class.java] }

/** The graph's offline repository (the downloads' state the main layout's offline row shows). */
private fun offlineRepository(activity: MainActivity): OfflineRepository =
    (activity.generatedComponent() as HiltComponentImpl).singletonCImpl.provider19.get() as OfflineRepository
