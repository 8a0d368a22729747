package unnamed;

public abstract class VkontakteAuthKt {
    /**
     * Builds the authorization screen. function0 is passed to the completion effect, and
     * function02 and function03 go to the title content. function04 is only carried into the
     * restart block. When bit 0 of i is set and defaults are still valid, the passed authViewModel
     * is reused instead of being resolved again.
     */
    public static final void VkontakteAuthScreen(Func0 function0, Func0 function02, Func0 function03, Func0 function04, AuthViewModel authViewModel, UiComposer composer, int i) {
        // The getClass calls throw for a null function0 or function04 before any group is opened.
        function0.getClass();
        function04.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1110793475);
        // Bit flags recording which arguments changed since the previous composition.
        int dirty = i | (composerImpl.changedInstance(function0) ? 4 : 2)
                | (composerImpl.changedInstance(function02) ? 32 : 16)
                | (composerImpl.changedInstance(function03) ? 256 : 128) | 0x2000;
        AuthViewModel scopeViewModel;
        // The body is skipped only when skipping is allowed and every tracked argument is flagged
        // unchanged, which is 0x2092 under the mask 0x2093.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2093) != 8338)) {
            composerImpl.startDefaults();
            int flags;
            AuthViewModel viewModel;
            // Bit 0 of i together with valid defaults reuses the caller's view model. Otherwise
            // one is fetched from the nearest store owner.
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = dirty & ~0xe000;
                viewModel = authViewModel;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                StoreOwner owner = StoreOwnerLocal.current(composerImpl);
                // Without a store owner no view model can be obtained. The method reports the
                // failure and returns with its groups still open.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelFactory factory = ModelFactories.defaultFor(owner, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Owners that carry default extras pass them to the loader. Every other owner gets
                // the empty extras instance.
                ExtrasBundle extras = owner instanceof ExtrasOwner ? ((ExtrasOwner) owner).defaultExtras() : EmptyExtras.instance;
                BaseViewModel created = ViewModelLoader.get(AuthViewModel.class, owner, factory, extras, composerImpl);
                // These calls close the two replaceable groups opened above, innermost first.
                composerImpl.end(false);
                composerImpl.end(false);
                viewModel = (AuthViewModel) created;
                flags = dirty & ~0xe000;
            }
            composerImpl.endDefaults();
            BooleanState formState = MediaTypes.collectAsMutableState(viewModel.formState, composerImpl);
            BooleanStateFlow loading = MediaTypes.collectAsState(viewModel.loading, composerImpl);
            BooleanStateFlow errorMessage = MediaTypes.collectAsState(viewModel.errorMessage, composerImpl);
            BooleanState authorized = MediaTypes.collectAsMutableState(viewModel.authorized, composerImpl);
            BooleanStateFlow pendingRegistration = MediaTypes.collectAsState(viewModel.pendingRegistration, composerImpl);
            BooleanStateFlow registrationError = MediaTypes.collectAsState(viewModel.registrationError, composerImpl);
            // Each handler is rebuilt only when the view model instance changes, so the launcher
            // receives the same callbacks across recompositions.
            boolean changed = composerImpl.changedInstance(viewModel);
            Object resultHandler = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerMarkers.empty;
            if (changed || resultHandler == empty) {
                resultHandler = new ViewModelAction1(viewModel, 0);
                composerImpl.updateRememberedValue(resultHandler);
            }
            Func1 onResult = (Func1) resultHandler;
            boolean changed1 = composerImpl.changedInstance(viewModel);
            Object cancelHandler = composerImpl.rememberedValue();
            if (changed1 || cancelHandler == empty) {
                cancelHandler = new ViewModelAction0(viewModel, 0);
                composerImpl.updateRememberedValue(cancelHandler);
            }
            Func0 onCancel = (Func0) cancelHandler;
            boolean changed2 = composerImpl.changedInstance(viewModel);
            Object errorHandler = composerImpl.rememberedValue();
            if (changed2 || errorHandler == empty) {
                errorHandler = new BoundMethodRef(0, viewModel, AuthViewModel.class, "showVkontakteAuthorizationError",
                        "showVkontakteAuthorizationError()V", 0, 2);
                composerImpl.updateRememberedValue(errorHandler);
            }
            Func0 launcher = AuthComposables.rememberLauncher(onResult, onCancel, (Func0) (CallableRef) errorHandler, composerImpl);
            // The input array is empty, so these saveable states are never reset by inputs. Each
            // initializer is remembered once on first composition.
            Object[] inputs1 = new Object[0];
            Object initializer1 = composerImpl.rememberedValue();
            if (initializer1 == empty) {
                initializer1 = new SaveableInitializer(3);
                composerImpl.updateRememberedValue(initializer1);
            }
            BooleanState savedState1 = (BooleanState) AnimationSpecsKt.rememberSaveable(inputs1, (Func0) initializer1, composerImpl, 48);
            Object[] inputs2 = new Object[0];
            Object initializer2 = composerImpl.rememberedValue();
            if (initializer2 == empty) {
                initializer2 = new SaveableInitializer(4);
                composerImpl.updateRememberedValue(initializer2);
            }
            BooleanState savedState2 = (BooleanState) AnimationSpecsKt.rememberSaveable(inputs2, (Func0) initializer2, composerImpl, 48);
            Object[] inputs3 = new Object[0];
            Object initializer3 = composerImpl.rememberedValue();
            if (initializer3 == empty) {
                initializer3 = new SaveableInitializer(5);
                composerImpl.updateRememberedValue(initializer3);
            }
            BooleanState savedState3 = (BooleanState) AnimationSpecsKt.rememberSaveable(inputs3, (Func0) initializer3, composerImpl, 48);
            // authorized is unboxed here, and getClass throws if it holds null.
            Boolean isAuthorized = (Boolean) authorized.getValue();
            isAuthorized.getClass();
            // The effect is rebuilt when function0 is flagged changed, the state object changes or
            // the view model changes. Keying it on isAuthorized relaunches it whenever the value
            // flips.
            boolean effectChanged = (flags & 0xe) == 4 | composerImpl.changed(authorized) | composerImpl.changedInstance(viewModel);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AuthCompletionEffect(function0, viewModel, authorized, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            RememberHelpers.launchedEffect(composerImpl, (Func2) effect, isAuthorized);
            ModifierCompanion companion = ModifierCompanion.instance;
            UiModifier background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(companion, 1.0F),
                    MathUtils.colorFromLong(4280098852L), Shapes.rect);
            LayoutPolicy boxPolicy = BoxPolicies.forAlignment(Alignments.topStart, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValues locals = composerImpl.currentLocals();
            UiModifier materialized = AnimationSpecsKt.materialize(composerImpl, background);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeSetters.factory;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, NodeSetters.policy, boxPolicy);
            NodeUpdater.set(composerImpl, NodeSetters.locals, locals);
            KeyHashSetter keyHashSetter = NodeSetters.keyHash;
            // The key hash is written on insertion, or when it differs from the remembered value.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            NodeUpdater.set(composerImpl, NodeSetters.modifier, materialized);
            BiasAlign center = Alignments.center;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ContentBoxes.layout(boxScope.a(companion, center), 0.0F,
                    KeyEventUtils.composableLambda(878406786, new AuthActionsContent(launcher, loading, formState, 0), composerImpl),
                    KeyEventUtils.composableLambda(2060639521, new AuthFieldsContent(savedState1, savedState2, viewModel, savedState3, formState), composerImpl),
                    KeyEventUtils.composableLambda(-1052095040, new TitleSeparatorContent(function02, function03), composerImpl),
                    composerImpl, 28032, 2);
            // The two group keys differ, so a banner appearing or disappearing swaps a distinct
            // group. Either branch's group is closed by the end(false) call after the if-else.
            String message = (String) errorMessage.getValue();
            if (message == null) {
                composerImpl.startReplaceGroup(1574848797);
            } else {
                composerImpl.startReplaceGroup(1574848798);
                Banner.show(boxScope.a(androidx.compose.foundation.layout.a.j(androidx.compose.foundation.layout.d.f(companion, 1.0F),
                        16.0F), Alignments.bottomCenter), null, AlphaModifierKt.colors(MathUtils.colorFromLong(4293213758L), composerImpl, 6), null,
                        KeyEventUtils.composableLambda(500715751, new MessageText(message, 0), composerImpl), composerImpl, 196608);
            }
            composerImpl.end(false);
            // Closes the box node started by startReusableNode.
            composerImpl.end(true);
            // The registration dialog is composed only while a prompt is pending.
            RegistrationPrompt registration = (RegistrationPrompt) pendingRegistration.getValue();
            if (registration == null) {
                composerImpl.startReplaceGroup(1088699206);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1088699207);
                String value = registration.value;
                // Unboxing throws if loading holds null.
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
                Func0 onDismiss = (Func0) (CallableRef) dismiss;
                boolean completeChanged = composerImpl.changedInstance(viewModel);
                Object complete = composerImpl.rememberedValue();
                if (completeChanged || complete == empty) {
                    complete = new DispatchingFunction22(2, viewModel, AuthViewModel.class, "completeVkontakteRegistration",
                            "completeVkontakteRegistration(Ljava/lang/String;Ljava/lang/String;)V", 0, 0);
                    composerImpl.updateRememberedValue(complete);
                }
                AuthComposables.RegistrationDialog(value, isLoading, error, onDismiss, (Func2) (CallableRef) complete, composerImpl, 0);
                composerImpl.end(false);
            }
            scopeViewModel = viewModel;
        } else {
            composerImpl.skipToGroupEnd();
            scopeViewModel = authViewModel;
        }
        // The restart block re-runs the screen with the view model actually used and the original
        // flags.
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AuthScreenRestart(function0, function02, function03, function04, scopeViewModel, i);
        }
    }
}
