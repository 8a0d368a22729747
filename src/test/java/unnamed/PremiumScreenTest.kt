/*
 * Runs PremiumScreen against DjStubServer in two setups. PremiumScreenTest builds a
 * PremiumViewModel on an AccountGraph for an account already paid, puts it into a ViewModelStore,
 * and sets the screen in a bare ComponentActivity. It then checks the active status and the cancel
 * flow. PremiumFromMainActivityTest starts the full MainActivity on FromMainActivity's setup with
 * an unpaid account. It marks the account paid while the app runs and waits for home's
 * pull-to-refresh and the reopened premium screen to show it.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dj.android.DjApplication
import ru.dj.android.stub.DjStubServer
import ru.dj.android.ui.MainActivity

/**
 * The premium screen (PremiumSubscriptionUiKt.PremiumScreen) on its view model against the API stand-in, for a paid
 * account (MainActivityTest opens it from the settings and checks out unpaid).
 */
@RunWith(RobolectricTestRunner::class)
// A tall window: in portrait the screen does not scroll, and the buy button sits below a normal phone's fold.
@Config(application = Application::class, qualifiers = "w400dp-h1000dp")
class PremiumScreenTest {
    /**
     * An empty rule: it starts no activity, so the test builds its own and the rule finds whatever
     * compose content is on screen.
     */
    @get:Rule val rule = createEmptyComposeRule()
    private val server = DjStubServer.start()
    private val app: Application = ApplicationProvider.getApplicationContext()

    @After
    fun stop() = server.stop()

    /**
     * Pumps both the main looper and compose until done() holds or 5 s pass. It returns silently
     * on timeout, and the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            rule.waitForIdle()
            Thread.sleep(10)
        }
    }

    /**
     * Searches the unmerged tree, so a text inside a merged node such as a button is found on its
     * own.
     */
    private fun shown(text: String) =
        rule.onAllNodes(androidx.compose.ui.test.hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private lateinit var vm: PremiumViewModel

    /** The screen on its view model, for a signed-in account paid through the stand-in. */
    private fun showScreen() {
        val graph = AccountGraph(app, server)
        val repository = graph.repository
        runBlocking { repository.registerUser("Pat", "pat@mail.example", "secret-1").getOrThrow() }
        // Marked paid before the view model is built, so its first load already sees premium.
        server.markPaid("pat@mail.example")
        vm = PremiumViewModel(repository, graph.prefs, graph.auth, app)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        // The provider caches vm in the owner's store on first get, so any later request for
        // PremiumViewModel from this owner returns this same instance.
        ViewModelProvider(owner, viewModelFactory { initializer { vm } })[PremiumViewModel::class.java]
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContentView(ComposeView(activity).apply {
            setViewTreeViewModelStoreOwner(owner)
            setContent { PremiumSubscriptionUiKt.PremiumScreen({}, null, currentComposer, 0) }
        })
    }

    @Test
    fun withPremiumTheStatusShowsAndCancellingOffersReactivation() {
        showScreen()
        // Both texts are awaited together, because the status and the cancel button can appear in
        // separate recompositions.
        settle { shown("Премиум активен") && shown("Отменить подписку") }
        assertTrue(shown("Подписка активна"))
        rule.onNodeWithText("Отменить подписку").performClick()
        settle { shown("Отменить подписку?") }
        // Confirms inside the dialog opened by the previous click.
        rule.onNodeWithText("Отменить").performClick()
        settle { shown("Возобновить подписку") }
        assertTrue(shown("Возобновить подписку"))
        assertTrue(shown("Подписка отменена"))
        // After cancelling, the subscription shows as cancelled with reactivation offered, yet
        // premium stays active in the view model.
        assertTrue(vm.stateFlow.value.premium.isActive)
    }
}

/**
 * Premium paid while the app runs (MainActivity on DjApplication's graph and the API stand-in, MainActivityTest's setup):
 * home's pull and the premium screen opened again take it from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h800dp")
class PremiumFromMainActivityTest : FromMainActivity() {
    /**
     * Unlike settle, this matches text as a substring across the merged tree, and it allows 20 s.
     */
    private fun until(text: String) = runMainLooperUntil(20_000) {
        rule.waitForIdle()
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The profile icon opens the settings, and its "Подписка" entry opens the premium screen.
     */
    private fun openPremium() {
        rule.onNodeWithContentDescription("Профиль").performClick()
        until("Подписка")
        rule.onNodeWithText("Подписка").performClick()
    }

    @Test
    fun paidMeanwhileHomesPullAndThePremiumScreenOpenedAgainShowIt() {
        // Signs an unpaid account in through the same AuthProvider the app's singleton component
        // hands out via provider7, before the activity starts. The activity therefore starts
        // already signed in.
        PremiumAccount(server, (app.generatedComponent() as SingletonComponent).provider7.get() as AuthProvider, "later@dj.example")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        until("Morning Set")
        openPremium()
        // The purchase offer appears because the account is still unpaid.
        until("Оформить за")
        // Back leaves premium for the settings, and the settings for home.
        Espresso.pressBack()
        until("Подписка")
        Espresso.pressBack()
        until("Morning Set")

        awaitCalls()
        // Only the server learns of the payment; the app holds the unpaid user info until it asks
        // again.
        server.markPaid("later@dj.example")
        // Home's pull (on its list, the tallest scrolling node); the quality switch, which needs premium, then turns on.
        val list = rule.onAllNodes(hasScrollAction()).fetchSemanticsNodes().maxBy { it.size.height }
        // A swipe from the list's top to its bottom edge triggers the pull-to-refresh.
        rule.onNode(SemanticsMatcher("home's list") { it.id == list.id }).performTouchInput { swipeDown(startY = top, endY = bottom) }
        // Clicks the switch every round until its opposite label appears. The click only takes
        // effect once the pull has brought premium in, so repeating it waits for the refresh.
        runMainLooperUntil(20_000) {
            rule.onNodeWithContentDescription("Включить высокое качество").performClick()
            rule.waitForIdle()
            rule.onAllNodesWithContentDescription("Выключить высокое качество").fetchSemanticsNodes().isNotEmpty()
        }
        openPremium()
        // The reopened screen reads the paid status instead of showing the offer.
        until("Премиум активен")
    }
}
