/*
 * Drives the home, charts and search view models, and two of their screens, against a DjStubServer
 * through a TestGraph built fresh for each test. Each test builds a view model from the graph's
 * repository, player, positions and offline store, then uses settle to wait until its flows reach
 * a state. It then checks track ids, the selection and notices, and some tests also host a screen
 * in a Robolectric activity and click through it. Every step that loads or plays is followed by
 * settle, because results arrive through the main looper.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.data.model.Track
import ru.dj.android.stub.DjStubServer

/** Home's latest tracks, the charts and the search with its filters, through the view models against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeChartsSearchViewModelTest {
    /**
     * Started for each test and handed to TestGraph, whose close ends it along with the graph.
     */
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var graph: TestGraph
    private lateinit var prefs: SessionPrefs
    private lateinit var repository: DjRepository
    private lateinit var player: PlayerManager
    private lateinit var positions: PlaybackPositionRepository
    private lateinit var offline: OfflineRepository
    private lateinit var account: PremiumAccount
    private lateinit var exo: ExoPlayerManager

    @get:Rule
    val rule = createEmptyComposeRule()

    @Before
    fun setUp() {
        // Set up before the graph is built, so anything in it that reaches WorkManager gets the
        // test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        graph = TestGraph(app, server)
        prefs = graph.settings
        // The graph's account is nullable, and these tests need it to grant Premium.
        account = graph.account!!
        repository = graph.repository
        offline = graph.offline
        positions = graph.positions
        exo = graph.exo
        player = graph.player
    }

    @After
    fun stop() = graph.close()

    /**
     * Polls done for at most 10 seconds, running the main looper's pending tasks and sleeping 10
     * ms between checks. It never fails on timeout and leaves that to the asserts after it. The
     * final idle runs tasks queued after the last check, so state set by a load that has just
     * finished is delivered.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun homeLoadsTheLatestTracksAndRefreshFetchesThemAgain() {
        val vm = HomeViewModel(repository, player, positions, offline, app)
        settle { vm.initialLoaded.value }
        // The server's six latest tracks, in the order served.
        assertEquals(listOf("1", "2", "3", "4", "5", "6"), vm.items.value.map { it.id })

        // Emptied first, so six items after load(true) can only come from the refresh.
        vm.items.value = emptyList()
        vm.load(true)
        settle { vm.items.value.isNotEmpty() && !vm.refreshing.value }
        assertEquals(6, vm.items.value.size)
    }

    /** The home screen's actions (PlayerActionInvoker): a tapped track plays, the bar's button pauses it; a pull loads again, once. */
    @Test
    fun aTappedTrackPlaysAndAPullRefreshesOnce() {
        val vm = HomeViewModel(repository, player, positions, offline, app)
        settle { vm.initialLoaded.value }
        // Repeating one track keeps the short served track playing while the test waits on it.
        exo.player.repeatMode = androidx.media3.common.Player.REPEAT_MODE_ONE
        vm.playTrack(vm.items.value[1])
        settle { player.observePlayerState().value.let { it.playing && it.trackId == "2" } }
        PlayerActionInvoker(vm, 7).invoke()
        settle { !player.observePlayerState().value.playing }
        // Pausing leaves the current track at 2.
        assertEquals("2", player.observePlayerState().value.trackId)

        vm.items.value = emptyList()
        // The first pull starts a refresh and returns true, while the second, made at once,
        // returns false; the test then waits for refreshAllowed, so only one load has run.
        assertEquals(true, PlayerActionInvoker(vm, 6).invoke())
        assertEquals(false, PlayerActionInvoker(vm, 6).invoke())
        settle { vm.refreshAllowed }
        assertEquals(6, vm.items.value.size)
    }

    @Test
    fun theLastSearchIsSearchedAgainAndAStyleFilterKeepsOnlyItsTracks() {
        // With saved keywords and style and type ids, a new SearchViewModel searches again on
        // creation.
        prefs.preferences.edit().putString("last_search_keywords", "kilo").apply()
        prefs.saveLastSearchIds(setOf(2L), setOf(324886L))
        val vm = SearchViewModel(repository, prefs, player, positions, offline, app)
        settle { vm.searchState.value.tracks.isNotEmpty() }
        val state = vm.searchState.value
        assertEquals("kilo", state.query)
        assertEquals(setOf(2L), state.selectedStyleIds)
        // Keyword kilo with the saved style and type ids matches only track 4.
        assertEquals(listOf("4"), state.tracks.map { it.id })

        // search suspends, so it runs in runBlocking; clearing the style and type ids while
        // setting filterStyleIds to 3 leaves tracks 5 and 6.
        runBlocking { vm.search(state.copy(styleIds = emptySet(), typeIds = emptySet(), filterStyleIds = setOf(3L)), "") }
        assertEquals(listOf("5", "6"), vm.searchState.value.tracks.map { it.id })

        // The search screen's style chip (FilterToggleHandler's action 14) filters the search it starts again.
        prefs.preferences.edit().clear().commit()
        // The preferences were cleared with commit, not apply, so they are already empty when this
        // view model reads them.
        val chips = SearchViewModel(repository, prefs, player, positions, offline, app)
        settle { chips.searchState.value.tracks.isNotEmpty() }
        // Calls toggleExpressStyleFilter on chips with style id 3, as the chip's click handler
        // would.
        ReceiverDispatcher(1, chips, SearchViewModel::class.java, "toggleExpressStyleFilter", "toggleExpressStyleFilter(J)V", 0, 14).invoke(3L)
        settle { chips.searchState.value.tracks.map { it.id } == listOf("5", "6") }
        assertEquals(listOf("5", "6"), chips.searchState.value.tracks.map { it.id })
    }

    @Test
    fun chartsOpenOnAllStylesAndShowTheChosenMonthAndStyleAndAMonthWithoutAChartIsEmpty() {
        val vm = ChartsViewModel(repository, player, positions, offline, app)
        val state = { vm.filterState.value as ChartsUiState }
        // Both the filter load and the chart's track load must finish before anything is checked.
        settle { !state().loading && !state().tracksLoading }
        assertEquals(2026, state().selection.year)
        // The chart for all styles merges December's per-style charts by place: (2, 1) of House and (5, 6) of Drum & Bass.
        assertEquals(listOf("2", "5", "1", "6"), state().tracks.map { (it as Track).id })

        // A chosen chart's tracks replace the merged list once tracksLoading clears.
        vm.selectChart(ChartSelection(2026, 12, 2, 2L))
        settle { !state().tracksLoading }
        assertEquals(listOf("3", "4"), state().tracks.map { (it as Track).id })

        vm.selectChart(ChartSelection(2026, 10, 1, 1L))
        settle { !state().tracksLoading }
        // A month with no chart leaves the list empty and sets the TRACKS error.
        assertEquals(emptyList<Any>(), state().tracks)
        assertEquals(ChartsError.TRACKS, state().error)
    }

    @Test
    fun theMonthPickerOpensAndClosesAndAPickedMonthOrStyleShowsItsChart() {
        val vm = ChartsViewModel(repository, player, positions, offline, app)
        val state = { vm.filterState.value as ChartsUiState }
        settle { !state().loading && !state().tracksLoading }
        vm.selectChart(ChartSelection(2026, 11, 1, 1L))
        settle { !state().tracksLoading }
        // The picker toggles: opening shows the MONTH notice, and a second call clears it.
        vm.toggleMonthPicker()
        assertEquals(ChartPeriod.MONTH, state().notice)
        vm.toggleMonthPicker()
        assertEquals(null, state().notice)

        vm.toggleMonthPicker()
        // Picking a month clears the notice and loads that month's chart.
        vm.selectMonth(12)
        settle { !state().tracksLoading }
        assertEquals(null, state().notice)
        assertEquals(listOf("2", "1"), state().tracks.map { (it as Track).id })

        // A style toggle reloads the same month, here giving tracks 5 and 6.
        vm.toggleStyle(3L)
        settle { !state().tracksLoading }
        assertEquals(listOf("5", "6"), state().tracks.map { (it as Track).id })
    }

    @Test
    fun theChartsScreenOpensOnTheChartForAllStylesAndShowsTheChosenChartAndItsFilter() {
        val vm = ChartsViewModel(repository, player, positions, offline, app)
        settle { !vm.filterState.value.loading && !vm.filterState.value.tracksLoading }
        // A plain ComponentActivity hosts the screen, and the empty compose rule finds it once
        // content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ChartsRoute(vm, "", "", {}, {}, {})
        }
        rule.onNodeWithText("Все стили").assertExists()
        // Scrolling to a track proves it is in the list, since a lazy list only composes rows near
        // the viewport.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Amen Rain"))

        vm.selectChart(ChartSelection(2026, 12, 1, 1L))
        settle { !vm.filterState.value.tracksLoading }
        rule.onNodeWithText("2026").assertExists()
        rule.onNodeWithText("Декабрь").assertExists()
        rule.onNodeWithText("Drum & Bass").assertExists()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Night Drive"))
        rule.onNodeWithText("Morning Set").assertExists()
    }

    @Test
    fun theChartsScreensYearPickerLoadsThePickedYearsChart() {
        val vm = ChartsViewModel(repository, player, positions, offline, app)
        settle { !vm.filterState.value.loading && !vm.filterState.value.tracksLoading }
        vm.selectChart(ChartSelection(2025, 12, 1, 3L))
        settle { !vm.filterState.value.tracksLoading }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            ChartsRoute(vm, "", "", {}, {}, {})
        }
        // The chosen 2025 selection has no chart, so the screen shows its empty message.
        rule.onNodeWithText("Нет чарта для этих фильтров").assertExists()
        // Opening the year picker and choosing 2026 loads that year's chart.
        rule.onNodeWithText("2025").performClick()
        rule.onNodeWithText("2026").performClick()
        settle { !vm.filterState.value.tracksLoading }
        rule.onNodeWithText("Amen Rain").assertExists()
        rule.onNodeWithText("Deep Water").assertExists()
    }

    @Test
    fun theChartsToggleSavesTheChosenChartOfflineOnlyWithPremiumAndTakesItBack() {
        val vm = ChartsViewModel(repository, player, positions, offline, app)
        val state = { vm.filterState.value as ChartsUiState }
        settle { !state().loading && !state().tracksLoading }
        vm.selectChart(ChartSelection(2026, 12, 2, 2L))
        settle { !state().tracksLoading }
        // The charts screen's offline button, as ChartFilterContent builds it.
        val toggle = ReceiverActionLambda(0, vm, ChartsViewModel::class.java, "toggleCurrentChartOffline", "", 0, 4)
        // Each invoke calls toggleCurrentChartOffline on vm; without Premium it saves nothing.
        toggle.invoke()
        assertEquals(emptyList<Any>(), offline.savedCharts)

        account.pay()
        toggle.invoke()
        val saved = offline.savedCharts.single()
        // The saved chart takes its title from the chosen chart, and its tracks are the ones
        // shown.
        assertEquals("Techno 12.2026", saved.title)
        assertEquals(listOf("3", "4"), saved.tracks.map { it.id })
        // A third call on the now saved chart removes it again.
        toggle.invoke()
        assertEquals(emptyList<Any>(), offline.savedCharts)
    }

    @Test
    fun theSearchScreenListsTheSavedSearchsTracksUnderItsStyleFilter() {
        // An empty keyword with style 2 saved still searches again on creation and lists only that
        // style's tracks.
        prefs.preferences.edit().putString("last_search_keywords", "").apply()
        prefs.saveLastSearchIds(setOf(2L), emptySet<Long>())
        val vm = SearchViewModel(repository, prefs, player, positions, offline, app)
        settle { vm.searchState.value.tracks.isNotEmpty() }
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            SearchScreen(vm, "", "", {}, {}, {}, {})
        }
        rule.onNodeWithText("Techno").assertExists()
        rule.onNodeWithText("Warehouse").assertExists()
        rule.onNodeWithText("Pulse (Remix)").assertExists()
        rule.onNodeWithText("Night Drive").assertDoesNotExist()

        // Tapping the selected style chip drops the filter, so more than two tracks come back.
        rule.onNodeWithText("Techno").performClick()
        settle { vm.searchState.value.tracks.size > 2 }
        rule.onNodeWithText("Night Drive").assertExists()

        // A tapped track plays, and the body's player bar shows it under the list (repeated: the stand-in's tracks are short).
        exo.player.repeatMode = Player.REPEAT_MODE_ONE
        rule.onNodeWithText("Warehouse").performClick()
        settle { vm.playerState.value.currentTrack?.title == "Warehouse" && vm.playerState.value.isVisible }
        // More than one node with the title means the track shows both in the list and in the
        // player bar.
        settle { rule.onAllNodesWithText("Warehouse", substring = true, useUnmergedTree = true).fetchSemanticsNodes().size > 1 }
        assertTrue(rule.onAllNodesWithText("Warehouse", substring = true, useUnmergedTree = true).fetchSemanticsNodes().size > 1)

        // The filter panel's type chips read the app's names of the served type ids.
        rule.onNodeWithText("Фильтры").performClick()
        rule.onNodeWithText("Ремикс").assertExists()
    }
}
