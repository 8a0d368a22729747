/*
 * Composable VK sign-in screen. It resolves an AuthViewModel and collects its form, loading,
 * error, authorization and registration flows into states. It remembers callbacks bound to that
 * view model and builds an auth launcher from them. It then draws a full-size box with surface
 * content and an optional error banner, followed by a registration footer while one is pending. A
 * launched effect tied to the authorized value involves function0, and the restart group lets the
 * runtime call the screen again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.CallableReference;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class VkontakteAuthKt {
    /**
     * function0 goes to the completion effect, and function02 and function03 go to the title
     * separator. i carries the caller's change bits and is passed unchanged to the restart lambda.
     */
    public static final void VkontakteAuthScreen(Function0 function0, Function0 function02, Function0 function03, Function0 function04, AuthViewModel authViewModel, Composer composer, int i) {
        // getClass throws NullPointerException for a null function0 or function04 before any group
        // is opened.
        function0.getClass();
        function04.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1110793475);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = i | (composerImpl.changedInstance(function0) ? 4 : 2)
                | (composerImpl.changedInstance(function02) ? 32 : 16)
                | (composerImpl.changedInstance(function03) ? 256 : 128) | 0x2000;
        AuthViewModel scopeViewModel;
        // Each lambda adds either a changed or an unchanged bit, and 0x2000 is always set for the
        // view model slot. With i = 0 and nothing changed, dirty is 2 | 16 | 128 | 0x2000 = 8338,
        // so the masked test is false and the composer may skip the body. A changed function0
        // makes dirty 0x2094, which masks to 0x2090, so the body runs.
        if (composerImpl.shouldExecute((dirty & 0x2093) != 8338, dirty & 1)) {
            composerImpl.startDefaults();
            int flags;
            AuthViewModel viewModel;
            // The passed authViewModel is kept only when bit 1 of i is set and the composer
            // reports defaults as valid. Otherwise one is fetched from the nearest
            // ViewModelStoreOwner. Either way, flags clears the 0xe000 bits of dirty.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0xe000;
                viewModel = authViewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = StoreOwnerLocal.current(composerImpl);
                // Without a store owner, the message is passed to CoroutineErrors.fail and the
                // method returns before composing anything.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = ModelFactories.defaultFor(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it supplies default ones, and from
                // EmptyExtras.instance otherwise.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : EmptyExtras.instance;
                ViewModel created = ViewModelLoader.get(AuthViewModel.class, owner, factory, extras, composerImpl);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                viewModel = (AuthViewModel) created;
                flags = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            State formState = MediaTypes.collectAsMutableState(viewModel.formState, composerImpl);
            State loading = MediaTypes.collectAsState(viewModel.loading, composerImpl);
            State errorMessage = MediaTypes.collectAsState(viewModel.errorMessage, composerImpl);
            State authorized = MediaTypes.collectAsMutableState(viewModel.authorized, composerImpl);
            State pendingRegistration = MediaTypes.collectAsState(viewModel.pendingRegistration, composerImpl);
            State registrationError = MediaTypes.collectAsState(viewModel.registrationError, composerImpl);
            // Each remembered callback stores a new object only when the view model instance
            // differs or the slot is empty. Slots are read in call order, so moving or removing
            // one of these reads shifts which slot every later read receives.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object resultHandler = composerImpl.rememberedValue();
            Object empty = ComposerMarkers.empty;
            if (changed || resultHandler == empty) {
                resultHandler = new ViewModelAction1(viewModel, 0);
                composerImpl.updateRememberedValue(resultHandler);
            }
            Function1 onResult = (Function1) resultHandler;
            boolean changed1 = composerImpl.changedInstance(viewModel);
            Object cancelHandler = composerImpl.rememberedValue();
            if (changed1 || cancelHandler == empty) {
                cancelHandler = new ViewModelAction0(viewModel, 0);
                composerImpl.updateRememberedValue(cancelHandler);
            }
            Function0 onCancel = (Function0) cancelHandler;
            boolean changed2 = composerImpl.changedInstance(viewModel);
            Object errorHandler = composerImpl.rememberedValue();
            if (changed2 || errorHandler == empty) {
                errorHandler = new BoundMethodRef(0, viewModel, AuthViewModel.class, "showVkontakteAuthorizationError",
                        "showVkontakteAuthorizationError()V", 0, 2);
                composerImpl.updateRememberedValue(errorHandler);
            }
            // The launcher gets the result callback, the cancel callback and a reference to
            // showVkontakteAuthorizationError, all bound to the same viewModel.
            Function0 launcher = AuthComposables.rememberAuthLauncher(onResult, onCancel, (Function0) (CallableReference) errorHandler, composerImpl);
            // The three saveable states have no inputs, and their initializers are built only
            // while the slot is empty. They are handed to the fields content below.
            Object[] inputs1 = new Object[0];
            Object initializer1 = composerImpl.rememberedValue();
            if (initializer1 == empty) {
                initializer1 = new SaveableInitializer(3);
                composerImpl.updateRememberedValue(initializer1);
            }
            MutableState savedState1 = (MutableState) AnimationSpecsKt.rememberSaveable(inputs1, (Function0) initializer1, composerImpl, 48);
            Object[] inputs2 = new Object[0];
            Object initializer2 = composerImpl.rememberedValue();
            if (initializer2 == empty) {
                initializer2 = new SaveableInitializer(4);
                composerImpl.updateRememberedValue(initializer2);
            }
            MutableState savedState2 = (MutableState) AnimationSpecsKt.rememberSaveable(inputs2, (Function0) initializer2, composerImpl, 48);
            Object[] inputs3 = new Object[0];
            Object initializer3 = composerImpl.rememberedValue();
            if (initializer3 == empty) {
                initializer3 = new SaveableInitializer(5);
                composerImpl.updateRememberedValue(initializer3);
            }
            MutableState savedState3 = (MutableState) AnimationSpecsKt.rememberSaveable(inputs3, (Function0) initializer3, composerImpl, 48);
            Boolean isAuthorized = (Boolean) authorized.getValue();
            isAuthorized.getClass();
            // (flags & 0xe) == 4 is function0's changed bit. The effect is therefore rebuilt when
            // function0, the authorized state object or the view model changes, and isAuthorized
            // is passed to launchedEffect as its key.
            boolean effectChanged = (flags & 0xe) == 4 | composerImpl.changed(authorized) | composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AuthCompletionEffect(function0, viewModel, authorized, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            RememberHelpers.launchedEffect(composerImpl, (Function2) effect, isAuthorized);
            Modifier.Companion companion = Modifier.Companion;
            Modifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    MathUtils.colorFromLong(4280098852L), Shapes.rect);
            MeasurePolicy boxPolicy = BoxPolicies.forAlignment(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materialize(composerImpl, background);
            UiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // The box is created only while inserting and is reused otherwise. It then gets its
            // measure policy, locals, key hash (written only when new or different) and modifier.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Alignment center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            // SurfaceContent receives three keyed composable lambdas. The actions get the
            // launcher, loading state and form state. The fields get the saveable states, view
            // model and form state. The title separator gets function02 and function03.
            ContentBoxes.SurfaceContent(boxScope.a(companion, center), 0.0F,
                    KeyEventUtils.composableLambda(878406786, new AuthActionsContent(launcher, loading, formState, 0), composerImpl),
                    KeyEventUtils.composableLambda(2060639521, new AuthFieldsContent(savedState1, savedState2, viewModel, savedState3, formState), composerImpl),
                    KeyEventUtils.composableLambda(-1052095040, new TitleSeparatorContent(function02, function03), composerImpl),
                    composerImpl, 28032, 2);
            String message = (String) errorMessage.getValue();
            // The two replace-group keys differ by one, so the message and no-message branches
            // stay separate groups. The shared endReplaceGroup after the branch closes whichever
            // group was opened.
            if (message == null) {
                composerImpl.startReplaceGroup(1574848797);
            } else {
                composerImpl.startReplaceGroup(1574848798);
                Banner.show(boxScope.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                        16.0F), Alignments.bottomCenter), null, AlphaModifierKt.colors(MathUtils.colorFromLong(4293213758L), composerImpl, 6), null,
                        KeyEventUtils.composableLambda(500715751, new MessageText(message, 0), composerImpl), composerImpl, 196608);
            }
            composerImpl.endReplaceGroup();
            // endNode closes the box, so the registration footer is emitted after it rather than
            // inside it.
            composerImpl.endNode();
            PendingVkontakteRegistration registration = (PendingVkontakteRegistration) pendingRegistration.getValue();
            // The footer shows the suggested email, the loading flag and the registration error.
            // Dismiss is wired to dismissVkontakteRegistration and completion to
            // completeVkontakteRegistration on the view model.
            if (registration == null) {
                composerImpl.startReplaceGroup(1088699206);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1088699207);
                String value = registration.suggestedEmail;
                boolean isLoading = (Boolean) loading.getValue();
                String error = (String) registrationError.getValue();
                boolean dismissChanged = composerImpl.changedInstance(viewModel);
                Object dismiss = composerImpl.rememberedValue();
                if (dismissChanged || dismiss == empty) {
                    BoundMethodRef dismissRef = new BoundMethodRef(0, viewModel, AuthViewModel.class, "dismissVkontakteRegistration",
                            "dismissVkontakteRegistration()V", 0, 1);
                    composerImpl.updateRememberedValue(dismissRef);
                    dismiss = dismissRef;
                }
                Function0 onDismiss = (Function0) (CallableReference) dismiss;
                boolean completeChanged = composerImpl.changedInstance(viewModel);
                Object complete = composerImpl.rememberedValue();
                if (completeChanged || complete == empty) {
                    complete = new DispatchingFunction22(2, viewModel, AuthViewModel.class, "completeVkontakteRegistration",
                            "completeVkontakteRegistration(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                    composerImpl.updateRememberedValue(complete);
                }
                AuthComposables.AuthFooter(value, isLoading, error, onDismiss, (Function2) (CallableReference) complete, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The restart lambda gets the view model resolved in this pass, or the passed one when
            // the body was skipped.
            scopeViewModel = viewModel;
        } else {
            composerImpl.skipToGroupEnd();
            scopeViewModel = authViewModel;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // When endRestartGroup returns a scope, AuthScreenRestart is registered with the original
        // arguments and the unmodified i, so a later recomposition calls this function again.
        if (restartScope != null) {
            restartScope.updateScope(new AuthScreenRestart(function0, function02, function03, function04, scopeViewModel, i));
        }
    }
}
