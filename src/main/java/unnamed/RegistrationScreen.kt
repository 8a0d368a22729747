// The registration screen that the sign-in screen's "Регистрация" opens, around the first commit's registration form
// (ScreenContentLambdas' variant 2: name, e-mail and password fields and the button), and the form's parts that exist
// nowhere in the tree; behaviour from the call sites and AuthViewModel.register.
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dj.android.R

/**
 * The registration page (the sign-in screen's page, ContentBoxes.SurfaceContent): its title, the form and the way back
 * to sign-in ([onBack]); the API's refusal shows in the same banner as on the sign-in screen. A registered account is
 * signed in (AuthViewModel.register), and the app's main screen follows the session.
 */
@Composable
fun RegistrationScreen(viewModel: AuthViewModel, onBack: () -> Unit) {
    // The three fields and the reveal flag are saveable, so typed text and the toggle outlive
    // activity recreation. They hold Any?, but RegisterAction casts the fields to String, so the
    // form may only write Strings into them.
    val name = rememberSaveable { mutableStateOf<Any?>("") }
    val email = rememberSaveable { mutableStateOf<Any?>("") }
    val password = rememberSaveable { mutableStateOf<Any?>("") }
    // Starts false, so the password is hidden at first; PasswordToggleIcon treats anything but
    // true as hidden.
    val revealed = rememberSaveable { mutableStateOf<Any?>(false) }
    val loading by viewModel.loading.collectAsState()
    // busy is only remembered, not saved, because it is refilled from the loading flow.
    val busy = remember { mutableStateOf<Any?>(false) }
    // Copied on every composition of this screen, so the button label sees the flow's latest value
    // through busy.
    busy.value = loading
    // Keyed on viewModel alone: the state holders above keep their identity across compositions,
    // so one form instance serves until the view model changes.
    val form = remember(viewModel) { ScreenContentLambdas(name, email, password, viewModel, revealed, busy) }
    // Built once with no action, so this part always draws the title text.
    val title = remember { RegistrationPagePart(null) }
    // Keyed on onBack, so a new callback gives a new button instead of one that still calls the
    // old lambda.
    val back = remember(onBack) { RegistrationPagePart(onBack) }
    // null means no banner; any other value shows one over the page.
    val error by viewModel.errorMessage.collectAsState()
    Box(Modifier.fillMaxSize()) {
        ContentBoxes.SurfaceContent(Modifier, 0f, title, form, back, currentComposer, 0, 0)
        // Placed after the page in the Box, so the banner draws over it, centred at the bottom
        // with 16 dp of padding.
        error?.let { message ->
            Banner.show(
                Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp), null,
                CardDefaults.cardColors(containerColor = Color(0xFFE53E3E)), null, MessageText(message, 0),
            )
        }
    }
}

/** The page's title (no action), or its bottom button back to sign-in. */
class RegistrationPagePart(private val onBack: (() -> Unit)?) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * onBack is fixed at construction, so each instance always takes one branch: null gives the
     * title, non-null the back button.
     */
    private val body: @Composable (Any?) -> Unit = { imeVisible ->
        if (onBack == null) {
            Text(
                stringResource(R.string.auth_register), Modifier.fillMaxWidth(), color = Color.White, fontSize = 24.sp,
                textAlign = TextAlign.Center,
            )
        } else {
            // Off the bottom by 40 dp while the keyboard is closed, as the sign-in screen's row.
            val bottom = if (imeVisible == true) 0.dp else 40.dp
            // Example: with the keyboard open (true) the padding is 0 dp; closed, or any value
            // other than true such as null, it is 40 dp.
            TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth().padding(bottom = bottom)) {
                Text(stringResource(R.string.reminder_back), fontSize = 14.sp)
            }
        }
    }

    /**
     * Only the second argument reaches the body as imeVisible; the scope and changed arguments are
     * dropped.
     */
    override fun invoke(scope: Any?, imeVisible: Any?, composer: Any?, changed: Any?) = call(body, imeVisible, composer)
}

/** The form's field labels and placeholders: the name's, and the password's as the sign-in form has them. */
object RegistrationLabels {
    /**
     * Held in static fields, so every composition shares these instances. The two keys differ,
     * which keeps name and hint apart, and both lambdas are created untracked.
     */
    @JvmField val name = composableLambdaInstance(-1_902_430, false, RegistrationLabel(R.string.auth_name_label))
    @JvmField val nameHint = composableLambdaInstance(-1_902_431, false, RegistrationLabel(R.string.auth_name_hint))
    @JvmField val password = AuthLabel.lambda(2)
    @JvmField val passwordHint = AuthLabel.lambda(3)
}

/** A label's text. */
class RegistrationLabel(private val text: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The resource id is fixed per instance and resolved each time the body composes.
     */
    private val body: @Composable (Unit) -> Unit = { Text(stringResource(text)) }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/** The password field's trailing toggle (`new PasswordToggleIcon(password, revealed, 1)`): shows or hides the password. */
class PasswordToggleIcon(
    @Suppress("UNUSED_PARAMETER") password: MutableState<Any?>, private val revealed: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Reading revealed here makes the button follow it. The click writes the inverse of the value
     * seen in this composition: false becomes true, and the label switches to the hide text.
     */
    private val body: @Composable (Unit) -> Unit = {
        val shown = revealed.value == true
        TextButton(onClick = { revealed.value = !shown }) {
            Text(
                stringResource(if (shown) R.string.auth_hide_password else R.string.auth_show_password),
                color = ColorValues.contentColor.asColor(), fontSize = 12.sp,
            )
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/** The form's button (`new RegisterAction(viewModel, name, email, password, 3)`): registers with the three fields. */
class RegisterAction(
    private val viewModel: AuthViewModel, private val name: State<Any?>, private val email: State<Any?>,
    private val password: State<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    /**
     * Reads the states at click time, so the latest typed text is sent. A non-String value throws
     * ClassCastException before register is called.
     */
    override fun invoke() = viewModel.register(name.value as String, email.value as String, password.value as String)
}

/** The button's content (`new RegisterButtonLabel(busy, 1)`): a spinner while the request runs, else its label. */
class RegisterButtonLabel(private val busy: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only true shows the spinner; false or null shows the submit label.
     */
    private val body: @Composable (Unit) -> Unit = {
        if (busy.value == true) {
            AccountComposables.progressIndicator(Modifier, ColorValues.indicatorColor, 2f)
        } else {
            Text(stringResource(R.string.auth_register_submit), fontSize = 16.sp)
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = call(body, Unit, composer)
}
