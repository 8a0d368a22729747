// The sign-in screen's parts that the decompiled screen (VkontakteAuthKt, AuthComposables, ContentBoxes) calls and
// that exist nowhere in the tree: its content lambdas, callbacks, remembered initialisers and restart blocks. Their
// behaviour follows the callers: the constructor arguments, the names and the comments at the call sites.
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModel
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.dj.android.R

/** Calls a Kotlin composable lambda from a Java-shaped invoke (the composer and changed flags passed on). */
@Suppress("UNCHECKED_CAST")
internal fun <A> call(body: @Composable (A) -> Unit, arg: A, composer: Any?) {
    // Typed as Any so the runtime check can test for ComposableLambda; any other composable lambda
    // is called through the plain three-argument function interface it compiles to, with 0 as its
    // changed flags in both cases.
    val lambda: Any = body
    if (lambda is ComposableLambda) {
        lambda.invoke(arg, composer as Composer, 0)
    } else {
        (lambda as Function3<A, Composer, Int, Unit>).invoke(arg, composer as Composer, 0)
    }
}

/** The VK ID result handed to the view model: the token signs in (`ViewModelAction1(viewModel, 0)`). */
class ViewModelAction1(private val viewModel: AuthViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(token: Any?) {
        // The untyped argument must be a VK ID AccessToken, or the cast throws ClassCastException.
        viewModel.signInWithVkontakte(token as AccessToken)
    }
}

/** A cancelled VK ID sign-in: the screen goes back to its idle state (`ViewModelAction0(viewModel, 0)`). */
class ViewModelAction0(private val viewModel: AuthViewModel, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        viewModel.reset()
    }
}

/**
 * A bound reference to one of AuthViewModel's no-argument members, as kotlinc builds `viewModel::name`: kind 1
 * dismissVkontakteRegistration, kind 2 showVkontakteAuthorizationError.
 */
class BoundMethodRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    /**
     * boundReceiver is the receiver passed to FunctionReferenceImpl's constructor and must be the
     * AuthViewModel; the name and signature only describe the reference, while the member actually
     * called is chosen by kind.
     */
    override fun invoke(): Any? {
        val viewModel = boundReceiver as AuthViewModel
        when (kind) {
            // Every kind other than 1 goes to showVkontakteAuthorizationError, not only kind 2.
            1 -> viewModel.dismissVkontakteRegistration()
            else -> viewModel.showVkontakteAuthorizationError()
        }
        // Function0<Any?> must return a value, so Unit is returned and the member calls' own
        // results are dropped.
        return Unit
    }
}

/** The sign-in form's saved states: 3 the e-mail, 4 the password (both empty), 5 whether the password shows. */
class SaveableInitializer(private val kind: Int) : Function0<MutableState<*>> {
    override fun invoke(): MutableState<*> = when (kind) {
        // Only kind 5 yields a Boolean state; every other kind yields an empty String state.
        5 -> mutableStateOf(false)
        else -> mutableStateOf("")
    }
}

/** The e-mail step dialog's saved states: 17 the password (empty), 18 whether it shows. */
class StateInitializer(private val kind: Int) : Function0<MutableState<*>> {
    override fun invoke(): MutableState<*> = when (kind) {
        // Only kind 18 yields a Boolean state; every other kind yields an empty String state.
        18 -> mutableStateOf(false)
        else -> mutableStateOf("")
    }
}

/** A string kept in a state, as rememberSaveable restores it (`TextConverters.fromText`). */
object TextConverters {
    /**
     * A null restored text becomes an empty string, so readers can cast the value to String
     * without a null check.
     */
    @JvmStatic
    fun fromText(text: String?): MutableState<String> = mutableStateOf(text ?: "")
}

/** A label's text as LazyFactory's kind 0 wraps it. */
class LabelValue(@JvmField val text: String?)

/**
 * The effect keyed on the authorized flag: once signed in, the screen hands on to its caller (onAuthorized), which
 * leaves for the app.
 */
class AuthCompletionEffect(
    private val onAuthorized: Function0<*>, private val viewModel: AuthViewModel, private val authorized: State<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?, @Suppress("UNUSED_PARAMETER") label: Int,
) : Function2<CoroutineScope, Any?, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Any?): Any? {
        // Only a value equal to true counts, so null or any other value leaves the effect doing
        // nothing; it never suspends and returns Unit as its result.
        if (authorized.value == true) {
            onAuthorized.invoke()
        }
        return Unit
    }
}

/** Starts the VK ID sign-in in the screen's scope with the remembered callback and params (`rememberAuthLauncher`). */
class AuthLaunchAction(
    private val scope: CoroutineScope, private val callback: VKIDAuthCallback, private val params: VKIDAuthParams,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Returns at once, and the sign-in's outcome arrives later through callback rather than
        // through this launch.
        scope.launch { vkAuthorize(callback, params) }
    }
}

/**
 * VK ID's answer handed to the latest callbacks the screen gave: a token to onSuccess; a failure to onError, but to
 * onCancel when the user closed the sign-in.
 */
class AuthResultCallback(
    private val onCancel: State<*>, private val onSuccess: State<*>, private val onError: State<*>,
) : VKIDAuthCallback {
    /**
     * The handlers are read from their States when VK ID answers, so lambdas supplied by a later
     * recomposition are the ones called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onAuth(accessToken: AccessToken) {
        (onSuccess.value as Function1<AccessToken, *>).invoke(accessToken)
    }

    override fun onFail(fail: VKIDAuthFail) {
        // Cancellation is recognised only by the failure's simple class name, so a failure class
        // named Canceled goes to onCancel and every other failure goes to onError.
        val handler = if (fail.javaClass.simpleName == "Canceled") onCancel else onError
        (handler.value as Function0<*>).invoke()
    }
}

/** The dialog's dismiss while nothing is being sent (`ConditionalAction(loading, onDismiss, 4)`). */
class ConditionalAction(private val busy: Boolean, private val action: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        // busy is captured when the object is built, not read at click time, so the instance must
        // be rebuilt for a change in loading to take effect.
        if (!busy) {
            action.invoke()
        }
    }
}

/**
 * The screen's top block: the VK ID sign-in (`AuthComposables.AuthContent`), enabled while the form is (formState).
 */
class AuthActionsContent(
    private val launcher: Function0<Unit>, private val loading: State<*>, private val formState: State<*>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The boolean argument is not read here; loading and enabled are taken from the States each
     * time the body composes, and only a value equal to true counts as set.
     */
    private val body: @Composable (Boolean) -> Unit = {
        AuthComposables.AuthContent(
            0, 8, currentComposer, launcher, Modifier, loading.value == true, formState.value == true,
        )
    }

    /**
     * The scope and changed arguments are dropped, and the second argument must be a Boolean or
     * the cast throws.
     */
    override fun invoke(scope: Any?, imeVisible: Any?, composer: Any?, changed: Any?) = call(body, imeVisible as Boolean, composer)
}

/**
 * The e-mail sign-in: the credentials form and its button. An empty e-mail or password is refused here with the
 * form's own message; otherwise the view model signs in (its refusal shows in the screen's banner).
 */
class AuthFieldsContent(
    private val email: MutableState<Any?>, private val password: MutableState<Any?>, private val viewModel: AuthViewModel,
    private val passwordVisible: MutableState<Any?>, private val formState: State<*>,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * The form's local error is held as a string resource id; typing in either field clears it,
     * and the button sets it again before deciding whether to call the view model.
     */
    private val body: @Composable (Boolean) -> Unit = {
        val loading = viewModel.loading.collectAsState().value
        var formError by remember { mutableStateOf<Int?>(null) }
        val emailText = email.value as String
        val passwordText = password.value as String
        AuthComposables.CredentialsForm(
            emailText, passwordText, passwordVisible.value == true, loading, formError?.let { stringResource(it) },
            { value: String -> email.value = value; formError = null },
            { value: String -> password.value = value; formError = null },
            { passwordVisible.value = passwordVisible.value != true },
            currentComposer, 0,
        )
        Spacer(Modifier.height(LayoutDimens.buttonSpacing.dp))
        val loadingState = remember { mutableStateOf(false) }
        loadingState.value = loading
        Button(
            onClick = {
                formError = when {
                    // Checked in order, so a blank e-mail is reported before an empty password;
                    // for example, an e-mail of only spaces gives enter_email, while a password of
                    // only spaces passes isEmpty and is sent as typed.
                    emailText.isBlank() -> R.string.enter_email
                    passwordText.isEmpty() -> R.string.auth_enter_password
                    else -> null
                }
                if (formError == null) {
                    // Sends the e-mail and password texts read when this body last composed, which
                    // are the field values the user sees.
                    viewModel.signIn(emailText, passwordText)
                }
            },
            enabled = !loading && formState.value == true,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(containerColor = DrawConstants.accentColor.asColor(), contentColor = Color.White),
        ) {
            (ConditionalIndicatorLambda(loadingState, 0) as Function3<RowScope, Composer, Int, Any?>)
                .invoke(this, currentComposer, 0)
        }
    }

    override fun invoke(scope: Any?, imeVisible: Any?, composer: Any?, changed: Any?) = call(body, imeVisible as Boolean, composer)
}

/**
 * A message card's text: 0 the sign-in banner's and 1 the profile's, in white on their red cards; 2 home's, in the
 * content colour its card pairs with the theme's error container (onErrorContainer).
 */
class MessageText(private val message: String, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Color.Unspecified lets Text take the surrounding content colour, which is how kind 2 follows
     * its card; kinds 0, 1 and any other value are drawn in white.
     */
    private val body: @Composable (Unit) -> Unit = {
        Text(message, Modifier.padding(16.dp), color = if (kind == 2) Color.Unspecified else Color.White, fontSize = 14.sp)
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/**
 * The page of ContentBoxes.SurfaceContent: a scrolling column, the top block (startBox) and the fields (endBox), and
 * at the bottom the headline row, each told whether the keyboard is open; 40 dp under it, as the password reminder's
 * column has, keep the row clear of the message banner.
 */
@OptIn(ExperimentalLayoutApi::class)
class SurfaceContentBody(
    private val offset: Float, private val startBox: Function4<ColumnScope, Boolean, Composer, Int, Unit>,
    private val headline: Function4<ColumnScope, Boolean, Composer, Int, Unit>,
    private val endBox: Function4<ColumnScope, Boolean, Composer, Int, Unit>,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The keyboard state is read once per composition and given to all three blocks, so they
     * always agree on it.
     */
    private val body: @Composable (Unit) -> Unit = {
        val imeVisible = WindowInsets.isImeVisible
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 24.dp)
                .padding(top = (48f + offset).dp, bottom = 40.dp),
        ) {
            // Each block is called directly with this ColumnScope and the current composer, with 0
            // as its changed flags.
            startBox.invoke(this, imeVisible, currentComposer, 0)
            Spacer(Modifier.height(24.dp))
            endBox.invoke(this, imeVisible, currentComposer, 0)
            Spacer(Modifier.weight(1f).height(24.dp))
            // The headline is composed last, so it sits below the fields even though it is the
            // constructor's second block.
            headline.invoke(this, imeVisible, currentComposer, 0)
        }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/**
 * The e-mail step dialog's confirm button: sends the e-mail and password (submit) once both are filled in and nothing
 * is being sent. Interim: the tree has this button as PlaylistDialogContent's kind 2, which cannot come in yet (its
 * other kinds need RadioScreenKt); AuthFooter points back at it when it does, and this class goes.
 */
class RegistrationConfirmContent(
    private val submit: Function2<Any?, Any?, Any?>, private val email: MutableState<Any?>,
    private val password: MutableState<Any?>, private val busy: Boolean,
) : Function2<Any?, Any?, Unit> {
    /**
     * loadingState copies busy into a State for the indicator content; this button uses
     * ConditionalIndicatorLambda kind 1, while the sign-in button uses kind 0.
     */
    private val body: @Composable (Unit) -> Unit = {
        val loadingState = remember { mutableStateOf(false) }
        loadingState.value = busy
        Button(
            onClick = { submit.invoke(email.value, password.value) },
            enabled = !busy && !(email.value as String).isBlank() && !(password.value as String).isBlank(),
            colors = ButtonDefaults.buttonColors(containerColor = DrawConstants.accentColor.asColor(), contentColor = Color.White),
        ) {
            (ConditionalIndicatorLambda(loadingState, 1) as Function3<RowScope, Composer, Int, Any?>)
                .invoke(this, currentComposer, 0)
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/** The e-mail step dialog's dismiss button: closes it unless sending (`DismissButtonContent(loading, onDismiss)`). */
class DismissButtonContent(private val busy: Boolean, private val onDismiss: Function0<Unit>) : Function2<Any?, Any?, Unit> {
    /**
     * busy is fixed at construction, as in ConditionalAction, so a change in loading needs a new
     * instance.
     */
    private val body: @Composable (Unit) -> Unit = {
        TextButton(onClick = onDismiss, enabled = !busy) {
            Text(stringResource(R.string.auth_cancel), color = ColorValues.contentColor.asColor())
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/**
 * The e-mail step dialog's text: the credentials form on the dialog's states (`AuthDialogLambda(loading, error, email,
 * password, passwordVisible)`); the other constructor is AuthFooter's restart block.
 */
class AuthDialogLambda private constructor(
    private val restart: Boolean, private val busy: Boolean, private val error: String?, private val email: Any?,
    private val password: Any?, private val visible: Any?, private val first: String?, private val changed: Int,
) : Function2<Any?, Any?, Unit> {
    /**
     * Form constructor: restart is false, and the three MutableStates go into email, password and
     * visible.
     */
    constructor(busy: Boolean, error: String?, email: MutableState<Any?>, password: MutableState<Any?>, visible: MutableState<Any?>) :
        this(false, busy, error, email, password, visible, null, 0)

    /**
     * Restart constructor: the same fields hold other things, with email holding onDismiss,
     * password holding onSubmit, and the e-mail text in first; the restart flag tells invoke which
     * reading applies.
     */
    constructor(email: String?, busy: Boolean, error: String?, onDismiss: Function0<*>, onSubmit: Function2<*, *, *>, changed: Int) :
        this(true, busy, error, onDismiss, onSubmit, null, email, changed)

    /**
     * The casts hold only for an instance built by the form constructor, which is why invoke runs
     * this body only when restart is false.
     */
    @Suppress("UNCHECKED_CAST")
    private val body: @Composable (Unit) -> Unit = {
        val emailState = email as MutableState<Any?>
        val passwordState = password as MutableState<Any?>
        val visibleState = visible as MutableState<Any?>
        AuthComposables.CredentialsForm(
            emailState.value as String, passwordState.value as String, visibleState.value == true, busy, error,
            { value: String -> emailState.value = value }, { value: String -> passwordState.value = value },
            { visibleState.value = visibleState.value != true }, currentComposer, 0,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, flags: Any?) {
        if (restart) {
            // Calls AuthFooter again with the stored arguments and ORs 1 into the stored changed
            // flags, as the other restart blocks here do; the flags passed to invoke are ignored.
            AuthComposables.AuthFooter(
                first, busy, error, email as Function0<*>, password as Function2<*, *, *>, composer as Composer,
                changed or 1,
            )
        } else {
            call(body, Unit, composer)
        }
    }
}

/** The password field's trailing toggle: shows or hides the password, off while loading. */
class TrailingIconContent(
    private val onToggle: Function0<Unit>, private val busy: Boolean, private val visible: Boolean,
) : Function2<Any?, Any?, Unit> {
    /**
     * visible is a snapshot taken at construction, so the label flips only when a new instance is
     * built with the new value.
     */
    private val body: @Composable (Unit) -> Unit = {
        TextButton(onClick = onToggle, enabled = !busy) {
            Text(
                stringResource(if (visible) R.string.auth_hide_password else R.string.auth_show_password),
                color = ColorValues.contentColor.asColor(), fontSize = 12.sp,
            )
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)
}

/**
 * The screen's labels as composable lambdas (FloatBits' fields, LabelLambdas): 0 e-mail label, 1 its placeholder,
 * 2 password label, 3 its placeholder, 4 the e-mail step's icon, 5 its title, 6 and 7 the bottom row's two buttons.
 */
class AuthLabel(private val kind: Int) : Function2<Any?, Any?, Unit> {
    /**
     * Kinds 0 to 3 fall to the else branch and index labels; any kind outside 0 to 7 also falls
     * there and throws ArrayIndexOutOfBoundsException.
     */
    private val body: @Composable (Unit) -> Unit = {
        when (kind) {
            4 -> AuthComposables.VkIcon(0, currentComposer)
            5 -> Text(stringResource(R.string.auth_email_step_title), textAlign = TextAlign.Center)
            // Kind 6 shows the sign-up text and kind 7 the password reminder, both at 14 sp.
            6, 7 -> Text(
                stringResource(if (kind == 6) R.string.auth_register else R.string.auth_forgot_password), fontSize = 14.sp,
            )
            else -> Text(stringResource(labels[kind]))
        }
    }

    override fun invoke(composer: Any?, changed: Any?) = call(body, Unit, composer)

    companion object {
        // The order matches kinds 0 to 3: e-mail label, e-mail hint, password label, password
        // hint.
        private val labels = intArrayOf(
            R.string.auth_email_label, R.string.auth_email_hint, R.string.auth_password_label, R.string.auth_password_hint,
        )

        // Each kind gets its own key, -1902400 minus kind; for example, kind 5 gets -1902405, and
        // LabelLambdas use -1902406 and -1902407 for kinds 6 and 7, so no two labels share a key.
        @JvmStatic
        fun lambda(kind: Int) =
            androidx.compose.runtime.internal.composableLambdaInstance(-1_902_400 - kind, false, AuthLabel(kind))
    }
}

/** A label of [AuthLabel] as a button's content (in the button's row). */
class AuthButtonLabel(private val label: AuthLabel) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Drops the row scope and forwards the composer and flags to the wrapped label, so a label can
     * fill a Button's content slot.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = label.invoke(composer, changed)
}

/** The bottom row's two button labels (TitleSeparatorContent): sign up and the password reminder. */
object LabelLambdas {
    /**
     * The keys follow AuthLabel.lambda's scheme for kinds 6 and 7.
     */
    @JvmField val first = androidx.compose.runtime.internal.composableLambdaInstance(-1_902_406, false, AuthButtonLabel(AuthLabel(6)))
    @JvmField val second = androidx.compose.runtime.internal.composableLambdaInstance(-1_902_407, false, AuthButtonLabel(AuthLabel(7)))
}

/** The restart block of VkontakteAuthScreen: runs it again with the view model actually used. */
class AuthScreenRestart(
    private val onAuthorized: Function0<*>, private val first: Function0<*>, private val second: Function0<*>,
    private val fourth: Function0<*>, private val viewModel: AuthViewModel?, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The arguments keep VkontakteAuthScreen's parameter order: onAuthorized, the three
        // callbacks, the view model, the composer, then the flags with 1 ORed in.
        VkontakteAuthKt.VkontakteAuthScreen(
            onAuthorized, first, second, fourth, viewModel, composer, changed or 1,
        )
    }
}

/** The restart block of AuthComposables.AuthContent. */
class AuthContentRestart(
    private val isLoading: Boolean, private val enabled: Boolean, private val onClick: Function0<*>,
    private val modifier: Modifier, private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // AuthContent takes its flags first and its values after the composer, so the order
        // differs from this class's constructor: onClick, modifier, loading, enabled.
        AuthComposables.AuthContent(changed or 1, defaults, composer, onClick, modifier, isLoading, enabled)
    }
}

/** The restart block of AuthComposables.CredentialsForm. */
class CredentialsFormRestart(
    private val email: String, private val password: String, private val passwordVisible: Boolean,
    private val loading: Boolean, private val error: String?, private val onEmailChange: Function1<*, *>,
    private val onPasswordChange: Function1<*, *>, private val onTogglePassword: Function0<*>, private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AuthComposables.CredentialsForm(
            email, password, passwordVisible, loading, error, onEmailChange, onPasswordChange, onTogglePassword, composer,
            changed or 1,
        )
    }
}

/** The restart block of a parameterless composable of the screen (kind 23: AuthComposables.VkIcon). */
class IndexedRestart(private val changed: Int, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        AuthComposables.VkIcon(changed or 1, composer)
    }
}

/** The restart block of ContentBoxes.SurfaceContent. */
class SurfaceContentRestart(
    private val modifier: Modifier, private val offset: Float, private val startBox: Function4<*, *, *, *, *>,
    private val endBox: Function4<*, *, *, *, *>, private val headline: Function4<*, *, *, *, *>,
    private val changed: Int, private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // endBox is passed before headline here, matching SurfaceContent's parameter order, while
        // SurfaceContentBody's constructor takes headline before endBox.
        ContentBoxes.SurfaceContent(modifier, offset, startBox, endBox, headline, composer, changed or 1, defaults)
    }
}
