// The password reminder's parts (ProfileScreen.ProfileContent: the e-mail field, "send" and "back to sign-in") that the
// decompiled screen calls and that exist nowhere in the tree; behaviour from the call sites and AuthViewModel.
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import ru.dj.android.R

/**
 * Runs a one-argument composable body with the caller's Composer: a ComposableLambda through its
 * own invoke, anything else as a function of argument, Composer and changed flags. Both paths pass
 * 0 as the flags, and a composer that isn't a Composer fails the cast.
 */
@Suppress("UNCHECKED_CAST")
private fun <A> invokeBody(body: @Composable (A) -> Unit, arg: A, composer: Any?) {
    val lambda: Any = body
    if (lambda is ComposableLambda) lambda.invoke(arg, composer as Composer, 0)
    else (lambda as Function3<A, Composer, Int, Unit>).invoke(arg, composer as Composer, 0)
}

/** The reminder's saved e-mail field, empty at first (`GraphicsContext(21)`). */
class GraphicsContext(@Suppress("UNUSED_PARAMETER") kind: Int) : Function0<MutableState<String>> {
    /**
     * Each call builds a separate state, so two calls never share text.
     */
    override fun invoke(): MutableState<String> = mutableStateOf("")
}

/** The field's text change. */
class ProfileEmailChange(private val email: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Stores the value without a type check; SaveNameAction later casts it to String, so a
        // non-String value makes sending fail.
        email.value = value
    }
}

/** Sends the password reminder to the e-mail in the field (`SaveNameAction(viewModel, email, 14)`). */
class SaveNameAction(
    private val viewModel: AuthViewModel, private val email: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Reads the field at click time through the State, so the latest text is sent; it goes as
        // the first argument and the other two are fixed.
        viewModel.sendReset(email.value as String, "", "")
    }
}

/** The effect keyed on the view model's success flag: once set, the screen hands on to its caller (back to sign-in). */
class SuccessHandler(
    private val onDone: Function0<*>, private val viewModel: AuthViewModel, private val success: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") label: Int,
) : Function2<CoroutineScope, Any?, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? {
        // Only an exact true calls onDone; false or null does nothing, and the body returns
        // without suspending.
        if (success.value == true) {
            onDone.invoke()
        }
        return Unit
    }
}

/** The field's trailing icon: clears the e-mail (`NameFieldIcon(email, 2)`). */
class NameFieldIcon(private val email: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * The body is built once per instance; the click writes into the same state that
     * ProfileEmailChange updates, so the field redraws with the cleared text.
     */
    private val body: @Composable (Unit) -> Unit = {
        TextButton(onClick = { email.value = "" }) {
            Text(stringResource(R.string.reminder_clear), color = Color.White, fontSize = 12.sp)
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = invokeBody(body, Unit, composer)
}

/** The send button's content (`Function1Holder(3, loading)`): a spinner while sending, else its label. */
class Function1Holder(@Suppress("UNUSED_PARAMETER") kind: Int, private val loading: State<*>) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * loading is read during composition, so a change to it recomposes this body; only an exact
     * true shows the indicator.
     */
    private val body: @Composable (Unit) -> Unit = {
        if (loading.value == true) {
            // androidx.compose.ui.Modifier here is the empty Modifier companion, so this call
            // gives the indicator no size or padding.
            AccountComposables.progressIndicator(androidx.compose.ui.Modifier, ColorValues.indicatorColor, 2f)
        } else {
            Text(stringResource(R.string.reminder_send), fontSize = 16.sp)
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invokeBody(body, Unit, composer)
}

/** The reminder's labels: the field's label and placeholder, and the bottom button's "back to sign-in". */
object ProfileIcons {
    @JvmField val label = AuthLabel.lambda(0)
    @JvmField val placeholder = AuthLabel.lambda(1)
    /**
     * The back label is wrapped as a composable lambda instance with a fixed key and tracking off,
     * while the label and placeholder come from AuthLabel by index.
     */
    @JvmField val logoutLabel = composableLambdaInstance(-1_902_420, false, ReminderBackLabel())
}

/** The bottom button's label. */
class ReminderBackLabel : Function3<Any?, Any?, Any?, Unit> {
    private val body: @Composable (Unit) -> Unit = {
        Text(stringResource(R.string.reminder_back), fontSize = 14.sp)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invokeBody(body, Unit, composer)
}
