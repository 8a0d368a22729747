/*
 * Drives MainActivity through Robolectric and the Compose rule, on the stub server and the app
 * graph, whose providers the tests cast to the types they need. Each test first shapes the account
 * through auth, PremiumAccount and ApiService calls, then builds the activity and taps and types
 * through the rule. Server answers land off the main thread, so waits go through waitFor, until or
 * runMainLooperUntil. Results are read from the screen's text, MainViewModel's section, the
 * player's state, shadowed notifications and the server's own playlists. The class default is a
 * wide screen; phone tests override the qualifiers.
 */
package unnamed

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.DjApplication
import ru.dj.android.data.model.Track
import ru.dj.android.ui.MainActivity
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.model.AppUpdateInfo

/**
 * MainActivity as the manifest starts it (DjApplication's graph, the API stand-in), on a wide screen where the
 * main layout's rail shows the sections: it opens on the main screen, a tapped section shows, a link opens a playlist,
 * a tapped push notification opens its station or plays its track, a track's menu adds it to a playlist, and a
 * version policy above the app's asks for the update, which the app store starts. Signed out it opens on the sign-in
 * screen; the rail's profile button leads to the settings and their subscription row to the premium screen. On a phone
 * the menu's profile button opens the settings, the charts' «Все стили» lists all styles again and their arrow goes
 * home, and the back key brings a section back home; the back key leaves the sign-in forms, premium and an opened
 * offline item as their arrows do.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class MainActivityTest : FromMainActivity() {
    /**
     * A getter, so each use reads provider7 again; the cast holds only while provider7 supplies an
     * AuthProvider.
     */
    private val auth get() = graph.provider7.get() as AuthProvider

    /**
     * Waits up to 10 s for at least one node whose text is exactly this.
     */
    private fun waitFor(text: String) = rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Runs the main looper (the stand-in answers on other threads) until [done] holds; idle Compose lays out between. */
    private fun until(done: () -> Boolean) = runMainLooperUntil(20_000) { rule.waitForIdle(); done() }

    /**
     * The looper-driven form of waitFor, used for text that appears only after a server answer has
     * run on the main thread.
     */
    private fun until(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Finds the single text field showing this label and types into it; onNode fails if none or
     * several match.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /** A premium account (the playlists sit behind it) with a playlist holding the stand-in's track 1. */
    private fun accountWithPlaylist(): String {
        PremiumAccount(server, auth).pay()
        // The playlist is made straight through ApiService with the session's token, outside the
        // UI; the returned id is what the link test opens.
        val response = runBlocking { (graph.provider1.get() as ApiService).addPlaylist("Night mix", "1", auth.getAuthToken()!!, "full") }
        return response.body()!!.playlist!!.id
    }

    @Test
    fun opensOnTheMainScreenAndATappedSectionShows() {
        accountWithPlaylist()
        // setup() takes the activity through create, start and resume, so the rail is composed
        // before the labels are checked.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // onFirst because a label can appear in more than one node.
        listOf("Чарты", "Главная", "Плейлисты", "Поиск", "Радио", "Офлайн").forEach { rule.onAllNodesWithText(it).onFirst().assertExists() }
        assertEquals(MainViewModel.SECTION_HOME, activity.viewModel.section.value)
        rule.onNodeWithText("Плейлисты").performClick()
        // Night mix showing proves the section's content loaded the account's playlist, not only
        // that the section value changed.
        waitFor("Night mix")
        assertEquals(MainViewModel.SECTION_PLAYLISTS, activity.viewModel.section.value)
    }

    @Test
    fun aLinkToAPlaylistOpensIt() {
        val id = accountWithPlaylist()
        // A VIEW intent with the dj playlist link and the id accountWithPlaylist returned, handed
        // to the activity as it starts.
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("dj://playlist/$id"))).setup()
        // The opened playlist lists its tracks.
        waitFor("Night Drive")
    }

    /** The intent of the notification that a push of [action] on [entityId] shows, as a tap hands it to MainActivity. */
    private fun tappedNotification(action: String, entityId: String): Intent {
        // Registers a delivery on the server; its id is used both in the push message and to look
        // the notification up below.
        val id = server.addDelivery(action, entityId, "Новое")
        // Calling shouldDisplay directly posts the notification for the message without a push
        // arriving.
        runBlocking { app.androidPushCoordinator.shouldDisplay(PushMessage(id, "Новое", "Слушайте", action, entityId)) }
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id, 0)
        // Shadows the notification's content PendingIntent to read back the Intent it wraps, which
        // is what a tap delivers.
        return shadowOf(shown.contentIntent).savedIntent
    }

    @Test
    fun aTappedNotificationOfAStationOpensItAndOneOfATrackPlaysIt() {
        // Set before the activity is built, so work it enqueues runs under the synchronous
        // WorkManager.
        synchronousWorkManager(app)
        PremiumAccount(server, auth)
        val activity = Robolectric.buildActivity(MainActivity::class.java, tappedNotification("open_radio", "2")).setup()
        // The station's card, on the programme that plays.
        waitFor("Techno Bunker Live")
        // newIntent gives the second tap to the running activity instead of starting another;
        // playback is then read from that activity's playerManager.
        activity.newIntent(tappedNotification("open_track", "1"))
        runMainLooperUntil(20_000) { activity.get().playerManager.observePlayerState().value.trackId == "1" }
    }

    @Test
    fun aPolicyAboveTheAppsVersionAsksForTheUpdateThatTheStoreStarts() {
        // The server's minimum and the offered update are both 200; the finally block puts both
        // back so later tests in the process do not see them.
        server.setMinVersionCode(200)
        RuStoreAppUpdateManager.offer(AppUpdateInfo(200, true))
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            // The check each start of the app makes (ProcessLifecycleOwner does not start under Robolectric).
            runBlocking { (graph.provider43.get() as AppVersionPolicyManager).fetchPolicy() }
            waitFor("Обновить")
            rule.onNodeWithText("Обновить").performClick()
            // Exactly one launch: the tap starts the store's update once.
            assertEquals(1, RuStoreAppUpdateManager.launches())
        } finally {
            server.setMinVersionCode(1)
            RuStoreAppUpdateManager.offer(null)
        }
    }

    @Test
    fun signedOutANewUserRegistersFromTheFirstScreenAndAWrongPasswordShowsTheApisError() {
        // No account exists yet, so the activity opens on the sign-in screen, where the
        // Регистрация link is.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Регистрация").performClick()
        type("Имя", "Ann")
        type("E-mail", "ann@mail.example")
        type("Пароль", "secret-1")
        rule.onNodeWithText("Зарегистрироваться").performClick()
        // Signed in: the main screen with the account's name, and home's tracks without a pull.
        until("Ann")
        until("Morning Set")

        // The session ends: the sign-in screen again, where the API refuses a wrong password and takes the right one.
        auth.clearSession()
        until("Войти")
        type("E-mail", "ann@mail.example")
        type("Пароль", "wrong-1")
        rule.onNodeWithText("Войти").performClick()
        until("Неверный e-mail или пароль")
        // Replacement, not input: typing again would append to wrong-1 and the sign-in would fail
        // a second time.
        rule.onNode(hasSetTextAction() and hasText("Пароль")).performTextReplacement("secret-1")
        rule.onNodeWithText("Войти").performClick()
        until("Ann")
    }

    @Test
    fun theProfileButtonsSubscriptionRowOpensPremiumWhoseCheckoutStaysUnpaid() {
        PremiumAccount(server, auth, "unpaid@dj.example")
        // The account is never paid here, so isPremium must still be false at the end.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rule.onNodeWithContentDescription("Профиль").performClick()
        until("Подписка")
        rule.onNodeWithText("Подписка").performClick()
        until("Премиум-подписка")
        // The agreement has to be accepted before the checkout button is enabled, hence the wait
        // for an enabled node below.
        rule.onNodeWithText("Я согласен", substring = true).performClick()
        until { rule.onAllNodes(hasText("Оформить за", substring = true) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Оформить за", substring = true).performClick()
        // The API's checkout link in the app's WebView; back returns to the premium screen, still unpaid.
        until { webViewIn(activity.window.decorView) != null }
        assertTrue(shadowOf(webViewIn(activity.window.decorView)).lastLoadedUrl.startsWith("https://auth.robokassa.ru/"))
        // Back goes through the activity's dispatcher directly rather than through Espresso.
        activity.onBackPressedDispatcher.onBackPressed()
        until("Премиум-подписка")
        assertFalse(auth.isPremium())
    }

    /** On a phone: the top bar's left button, home's that opens the menu or a section's arrow. */
    private fun tapTopLeft() {
        // Takes the first clickable node whose bounds end within 64 px of the top-left corner;
        // first throws if no node fits.
        val menu = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes().first { it.boundsInRoot.right <= 64f && it.boundsInRoot.bottom <= 64f }
        // The fetched node is matched again by its semantics id so that it can be clicked.
        rule.onNode(SemanticsMatcher("menu button") { it.id == menu.id }).performClick()
    }

    /**
     * On a phone home's top bar opens the menu; in the charts picked there «Все стили» lists the chart of all styles
     * again after House, and their arrow goes home; a section goes back home with the back key too, and home closes.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheChartsAllStylesListThemAgainAndTheArrowAndTheBackKeyBringASectionBackHome() {
        PremiumAccount(server, auth)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTopLeft()
        rule.onNodeWithText("Чарты").performClick()
        // Amen Rain listed shows the chart of all styles.
        until("Amen Rain")
        rule.onNodeWithText("House").performClick()
        // House must both drop Amen Rain and list Night Drive, so the list was replaced, not just
        // added to.
        until { rule.onAllNodesWithText("Amen Rain").fetchSemanticsNodes().isEmpty() && rule.onAllNodesWithText("Night Drive").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Все стили").performClick()
        until("Amen Rain")
        // This tap is the charts' arrow, which goes home; the one after opens the menu again.
        tapTopLeft()
        rule.waitForIdle()
        assertEquals(MainViewModel.SECTION_HOME, activity.viewModel.section.value)
        tapTopLeft()
        rule.onNodeWithText("Чарты").performClick()
        rule.waitForIdle()
        assertEquals(MainViewModel.SECTION_CHARTS, activity.viewModel.section.value)
        // Plain pressBack is used while back stays in the app; on home, where back finishes the
        // activity, pressBackUnconditionally is needed because Espresso's pressBack throws when
        // the app is left.
        Espresso.pressBack()
        rule.waitForIdle()
        assertEquals(MainViewModel.SECTION_HOME, activity.viewModel.section.value)
        assertFalse(activity.isFinishing)
        Espresso.pressBackUnconditionally()
        assertTrue(activity.isFinishing)
    }

    /** On a phone the menu shows its «Офлайн» row whole above the bottom, and its profile button opens the settings. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun onAPhoneTheMenusProfileButtonOpensTheSettings() {
        PremiumAccount(server, auth)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTopLeft()
        val offline = rule.onAllNodesWithText("Офлайн").onFirst().fetchSemanticsNode()
        // The row's bottom, y plus height, must not pass the root's height: a row at y 1700 px
        // with height 120 ends at 1820, which passes only if the root is at least 1820 px tall.
        assertTrue(offline.positionInRoot.y + offline.size.height <= rule.onRoot().fetchSemanticsNode().size.height)
        rule.onNodeWithContentDescription("Профиль").performClick()
        until("Подписка")
        assertEquals(MainViewModel.SECTION_PROFILE, activity.viewModel.section.value)
    }

    /**
     * The back key goes where the screen's own arrow goes: from registration and the password reminder to the sign-in
     * screen, from premium to the settings, from an opened offline playlist to the offline list.
     */
    @Test
    fun theBackKeyLeavesTheSignInFormsPremiumAndAnOpenedOfflineItemAsTheirArrowsDo() {
        synchronousWorkManager(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Each pair is a link on the sign-in screen and the button text of the form it opens; back
        // must close the form and show the link again.
        mapOf("Регистрация" to "Зарегистрироваться", "Забыли пароль?" to "Отправить").forEach { (link, form) ->
            rule.onNodeWithText(link).performClick()
            until(form)
            Espresso.pressBack()
            until { rule.onAllNodesWithText(form).fetchSemanticsNodes().isEmpty() }
            rule.onNodeWithText(link).assertExists()
        }

        val account = PremiumAccount(server, auth, "back@dj.example")
        // Signed in now, the profile button leads to the settings, and their Подписка row leads to
        // premium.
        rule.onNodeWithContentDescription("Профиль").performClick()
        rule.onNodeWithText("Подписка").performClick()
        until("Премиум-подписка")
        Espresso.pressBack()
        until { rule.onAllNodesWithText("Премиум-подписка").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Подписка").assertExists()
        assertEquals(MainViewModel.SECTION_PROFILE, activity.viewModel.section.value)

        awaitCalls()
        account.pay()
        // A saved playlist that a load of the playlists does not list leaves the offline library: it is made on the
        // server, and the loads that began before are answered, first.
        val id = runBlocking { api.addPlaylist("Road mix", "2", auth.getAuthToken()!!, "full") }.body()!!.playlist!!.id
        awaitPlaylistLoads()
        val track = Track(id = "2", title = "Song 2", mp3 = "media/track/2.wav", cover = "media/cover/2.png")
        (graph.provider19.get() as OfflineRepository).savePlaylistTracks(id, "Road mix", null, listOf(track))
        rule.onNodeWithText("Офлайн").performClick()
        until("Road mix")
        rule.onNodeWithText("Road mix").performClick()
        until("Song 2")
        Espresso.pressBack()
        // Back from the opened playlist clears OfflineTracksViewModel's selectedItem, read through
        // the activity's ViewModelProvider.
        until { ViewModelProvider(activity)[OfflineTracksViewModel::class.java].selectedItem.value == null }
        // The section stays offline and the activity keeps running: back closed only the item.
        assertEquals(MainViewModel.SECTION_OFFLINE, activity.viewModel.section.value)
        assertFalse(activity.isFinishing)
    }

    /**
     * A getter that casts provider1 on each use, as auth does.
     */
    private val api get() = graph.provider1.get() as ApiService

    /**
     * Maps each server playlist's name to its track ids in order, e.g. Night mix to [1, 3];
     * associate keeps only the last of two playlists with the same name.
     */
    private fun serverPlaylists() = runBlocking { api.fetchUserInfo("playlists", "", "full", auth.getAuthToken()!!) }
        .body()!!.playlists!!.associate { it.name to it.resolvedTracks.map { t -> t.id } }

    /** The menu of the open playlist's track [index]: the add-to-playlist sheet, its first row the new playlist. */
    private fun openTrackMenu(index: Int) {
        // Waits until more than index menu buttons exist, so index 1 needs at least two tracks
        // listed.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Меню трека")).fetchSemanticsNodes().size > index }
        rule.onAllNodes(hasContentDescription("Меню трека"))[index].performClick()
        waitFor("Новый плейлист")
    }

    /**
     * A track's menu opens the add-to-playlist sheet: without premium its rows do nothing; with it, a new playlist takes
     * the track, and the sheet of another track adds that one to it, on the API stand-in.
     */
    @Test
    fun aTracksMenuCreatesAPlaylistAndAddsAnotherTrackToItOnlyWithPremium() {
        synchronousWorkManager(app)
        val account = PremiumAccount(server, auth, "menu@dj.example")
        val token = auth.getAuthToken()!!
        // Set up on the server before the activity exists: Night mix holds tracks 1 and 3, and
        // Road trip is empty.
        runBlocking {
            val id = api.addPlaylist("Night mix", "1", token, "full").body()!!.playlist!!.id
            api.addTrackToPlaylist("3", id, token, "full")
            api.addPlaylist("Road trip", "", token, "full")
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.onNodeWithText("Плейлисты").performClick()
        waitFor("Night mix")
        rule.onNodeWithText("Night mix").performClick()
        waitFor("Warehouse")
        // The back key closes the sheet (not the section).
        openTrackMenu(0)
        rule.onNodeWithText("Новый плейлист").performClick()
        rule.onNodeWithText("Road trip").performClick()
        // Without premium the new-playlist row opens no create dialog, and the tap on Road trip
        // adds nothing, as the final map shows.
        rule.onNodeWithText("Создать плейлист").assertDoesNotExist()
        Espresso.pressBack()

        awaitCalls()
        // Paying switches premium on while the activity keeps running; the same menu now opens the
        // create dialog.
        account.pay()
        openTrackMenu(0)
        rule.onNodeWithText("Новый плейлист").performClick()
        waitFor("Создать плейлист")
        // The requests run off the main thread, which Compose's idle does not wait for: the main looper runs until they land.
        rule.onNode(hasSetTextAction()).performTextInput("Evening")
        // The sheet's own loads (they queue on the cache's lock) are answered first: one answered while the create is
        // sent would put the local copy back beside the server's.
        awaitPlaylistLoads()
        rule.onNodeWithText("Создать").performClick()
        // The sync sends the create to the server; the wait then reads the server, not the screen.
        runPlaylistSync(app) // online the queued edits go out at once
        runMainLooperUntil(10_000) { "Evening" in serverPlaylists() }
        // Row 1 is the second track of Night mix, track 3; adding it to Evening makes two tracks.
        openTrackMenu(1)
        rule.onNodeWithText("Evening").performClick()
        runPlaylistSync(app)
        runMainLooperUntil(10_000) { serverPlaylists()["Evening"]!!.size == 2 }
        // Road trip is still empty, so the unpaid tap added nothing; Evening holds track 1 from
        // the create and track 3 from the second menu.
        assertEquals(mapOf("Night mix" to listOf("1", "3"), "Road trip" to emptyList(), "Evening" to listOf("1", "3")), serverPlaylists())
    }
}
