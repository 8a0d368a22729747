/*
 * Builds pieces of a sign-in screen with Compose: a VK sign-in button block, an alert dialog, an
 * email and password form, a standalone VK icon, a remembered VK ID auth launcher, and a shared
 * text field color set. Each composable opens a restart group and folds per-parameter change bits
 * into a dirty mask. It runs its body only when that mask shows a change or the force bit, and
 * otherwise skips to the group end. On exit it registers a lambda carrying its own arguments, so
 * the runtime can rerun that function alone. Layout nodes are created on first composition and
 * reused after that.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.vk.id.auth.VKIDAuthParams;
import androidx.compose.ui.node.ComposeUiNode;
import ru.dj.android.R;

public abstract class AuthComposables {
    /**
     * Draws a centered title, a clickable circular button and a divider inside one column node.
     * The button shows a progress indicator while isLoading is true and the VK logo otherwise. Bit
     * 8 of defaultsChanged means the caller omitted modifier, so the plain Modifier.Companion is
     * used in its place.
     */
    public static final void AuthContent(int changed, int defaultsChanged, Composer composer, Function0 onClick, Modifier modifier, boolean isLoading, boolean enabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1810040501);
        // Each parameter owns a 3-bit slot in dirty: isLoading bits 1-3, enabled bits 4-6, onClick
        // bits 7-9, modifier bits 10-12. A slot is only probed when the caller left it zero; then
        // 4, 32, 256 or 2048 marks changed and 2, 16, 128 or 1024 marks unchanged.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(isLoading) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        Modifier modifier2 = modifier;
        // An omitted modifier gets the full slot value 3072, so it never counts as changed.
        if ((defaultsChanged & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1171 masks the low bit of each slot plus bit 0, and 1170 is the all-unchanged pattern.
        // Example: if only enabled changed, that slot holds 32 rather than 16, the masked value is
        // 1154, not 1170, and the body runs.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            if ((defaultsChanged & 8) != 0) {
                modifier2 = companion;
            }
            Modifier modifier3 = androidx.compose.foundation.layout.d.f(modifier2, 1.0f);
            Alignment.Horizontal alignment = Alignments.CENTER_HORIZONTALLY;
            // The outer column stacks its children from the top and centers them horizontally.
            MeasurePolicy outerColumn = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, alignment, composerImpl, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts, so they belong to the current position in the composition.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, modifier3);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is built only while the composer is inserting, that is on first
            // composition of this position. Later passes reuse the existing node, so the setters
            // below only push values that changed.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composerImpl, setMeasurePolicy, outerColumn);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composerImpl, setLocals, localValues);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when the remembered value no longer matches,
            // which avoids rewriting it on every recomposition.
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composerImpl, setModifier, materialized);
            String str = StringResources.stringResource(R.string.auth_sign_in_with, composerImpl);
            long contentColor = ColorValues.contentColor;
            Texts.text(str, null, contentColor, LayoutDimens.titleFontSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composerImpl, 3456, 0, 130546);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.titleSpacing));
            Modifier modifier4 = androidx.compose.foundation.layout.d.o(companion, 48.0f);
            Shape shape = Shapes.CIRCLE;
            Modifier modifier5 = ClipModifiers.clip(modifier4, shape);
            // The button is clickable only when it is enabled and not loading. Example: enabled
            // true with isLoading true gives false, so onClick cannot fire twice during a pending
            // sign-in.
            boolean clickable = enabled && !isLoading;
            // The interaction source is taken from the remembered slot, and a new one is made only
            // when that slot is still empty.
            Object interactionSource = composerImpl.rememberedValue();
            Modifier modifier6 = androidx.compose.foundation.a.d(modifier5, (MutableInteractionSource) (interactionSource == Composer.Companion.getEmpty() ? Errors.createInteractionSource(composerImpl) : interactionSource), null, clickable, new SemanticsRole(0), onClick, 8);
            Alignment contentAlignment = Alignments.CENTER;
            // Two boxes are nested here, each centering its content. The outer box carries the
            // circle clip and click handling, and the inner box carries the circular icon
            // background.
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(contentAlignment, false);
            int keyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = AnimationSpecsKt.materializeModifier(composerImpl, modifier6);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            Updater.set(composerImpl, setLocals, localValues2);
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash2)) {
                Errors.applyCompositeKeyHash(keyHash2, composerImpl, keyHash2, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, materialized2);
            Modifier modifier7 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.o(companion, 44.0f), DrawConstants.iconBackground, shape);
            MeasurePolicy boxMeasurePolicy2 = Boxes.boxMeasurePolicy(contentAlignment, false);
            int keyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized3 = AnimationSpecsKt.materializeModifier(composerImpl, modifier7);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, boxMeasurePolicy2);
            Updater.set(composerImpl, setLocals, localValues3);
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash3)) {
                Errors.applyCompositeKeyHash(keyHash3, composerImpl, keyHash3, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, materialized3);
            // The two branches use different replace-group keys, so switching between loading and
            // idle swaps the indicator and the logo rather than reusing one group's state for the
            // other.
            if (isLoading) {
                composerImpl.startReplaceGroup(-1510402044);
                CacheKeys.circularProgressIndicator(androidx.compose.foundation.layout.d.o(companion, 20.0f), contentColor, 2.0f, composerImpl, 438, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1510157237);
                CommonUtils.image(PainterResources.painterResource(R.drawable.ic_vk_logo, 6, composerImpl), StringResources.stringResource(R.string.auth_vk_id, composerImpl),
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(companion, 24.0f), 14.0f),
                        null, null, 0.0f, null, composerImpl, 384, 120);
                composerImpl.endReplaceGroup();
            }
            // The two calls close the inner box and then the clickable box, in the reverse order
            // of their starts. The column stays open until the divider is added.
            composerImpl.endNode();
            composerImpl.endNode();
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.buttonSpacing));
            // The divider is a separate box drawn below the button with the divider color and a
            // rectangle shape.
            Modifier modifier8 = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(companion, 1.0f), LayoutDimens.dividerPadding, 0.0f, 2), LayoutDimens.dividerHeight), DrawConstants.dividerColor, CacheKeys.rectangleShape);
            Boxes.box(modifier8, composerImpl, 6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup gives null when nothing can trigger recomposition of this scope.
        // Otherwise the lambda gets the resolved modifier2 and the original flags.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AuthContentRestart(isLoading, enabled, onClick, modifier2, changed, defaultsChanged));
        }
    }

    /**
     * Shows an alert dialog whose dismiss action, confirm slot, dismiss slot and body slot all
     * share three saveable states created here. Both the dismiss action and the dismiss slot
     * receive enabled together with onEmailClick.
     */
    public static final void AuthFooter(String errorMessage, boolean enabled, String registerPrompt, Function0 onEmailClick, Function2 vkButton, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1783829074);
        // This function probes every parameter without checking the caller's slots. Slots are:
        // errorMessage bits 1-3, enabled 4-6, registerPrompt 7-9, onEmailClick 10-12, vkButton
        // 13-15.
        int dirty = changed | (composerImpl.changed(errorMessage) ? 4 : 2) | (composerImpl.changed(enabled) ? 32 : 16) | (composerImpl.changed(registerPrompt) ? 256 : 128) | (composerImpl.changedInstance(onEmailClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(vkButton) ? 16384 : 8192);
        // 9363 is the five slot low bits plus bit 0, and 9362 is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            Object[] keys = {errorMessage};
            // The errorMessage slot equals 4 exactly when errorMessage changed. In that case the
            // banner factory is rebuilt with the new message.
            boolean invalid = (dirty & 14) == 4;
            Object bannerFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || bannerFactory == empty) {
                bannerFactory = new LazyFactory(errorMessage, 1);
                composerImpl.updateRememberedValue(bannerFactory);
            }
            // Because errorMessage is the key, rememberSaveable drops the saved banner state and
            // reruns the factory whenever the message changes.
            MutableState bannerOpacityState = (MutableState) AnimationSpecsKt.rememberSaveable(keys, (Function0) bannerFactory, composerImpl, 0);
            Object[] noKeys = new Object[0];
            Object contentFactory = composerImpl.rememberedValue();
            // These two states have no keys, so their factories are created once and their values
            // survive recomposition and saved-state restore.
            if (contentFactory == empty) {
                contentFactory = new StateInitializer(17);
                composerImpl.updateRememberedValue(contentFactory);
            }
            MutableState contentVisibleState = (MutableState) AnimationSpecsKt.rememberSaveable(noKeys, (Function0) contentFactory, composerImpl, 48);
            Object[] noKeys2 = new Object[0];
            Object footerFactory = composerImpl.rememberedValue();
            if (footerFactory == empty) {
                footerFactory = new StateInitializer(18);
                composerImpl.updateRememberedValue(footerFactory);
            }
            MutableState footerVisibleState = (MutableState) AnimationSpecsKt.rememberSaveable(noKeys2, (Function0) footerFactory, composerImpl, 48);
            long dialogBackground = DrawConstants.dialogBackground;
            Shape dialogShape = Shapes.roundedCorner(LayoutDimens.dialogCornerRadius);
            // The dismiss action is rebuilt when either enabled (32) or onEmailClick (2048)
            // changed. A stale action would otherwise keep the old flag or callback.
            boolean dismissInvalid = (dirty & 112) == 32 | (dirty & 7168) == 2048;
            Object onDismiss = composerImpl.rememberedValue();
            if (dismissInvalid || onDismiss == empty) {
                onDismiss = new ConditionalAction(enabled, onEmailClick, 4);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // Each slot lambda is remembered under its own fixed key. Keeping those keys stable
            // lets the runtime reuse each slot's lambda instance across recompositions.
            ComposeKit.alertDialog((Function0) onDismiss, KeyEventUtils.rememberComposableLambda(-134003610, new RegistrationConfirmContent(vkButton, bannerOpacityState, contentVisibleState, enabled), composerImpl), null, KeyEventUtils.rememberComposableLambda(1965734820, new DismissButtonContent(enabled, onEmailClick), composerImpl),
                    FloatBits.dialogIcon, FloatBits.dialogTitle, KeyEventUtils.rememberComposableLambda(820375169, new AuthDialogLambda(enabled, registerPrompt, bannerOpacityState, contentVisibleState, footerVisibleState), composerImpl), dialogShape, dialogBackground, 0L, 0L, 0L, null, composerImpl,
                    102460464);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda takes the raw changed flags, so the rerun probes every parameter
            // again.
            endRestartGroup.updateScope(new AuthDialogLambda(errorMessage, enabled, registerPrompt, onEmailClick, vkButton, changed));
        }
    }

    /**
     * Lays out a header, an email field, a password field with a trailing toggle icon and an
     * optional error line in one column. Both fields are disabled while loading, and both show the
     * error state whenever error is non-null.
     */
    public static final void CredentialsForm(String email, String password, boolean passwordVisible, boolean loading, String error, Function1 onEmailChange, Function1 onPasswordChange, Function0 onTogglePassword, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-632970470);
        // Slots hold email bits 1-3, password 4-6, passwordVisible 7-9, loading 10-12, error
        // 13-15, onEmailChange 16-18, onPasswordChange 19-21 and onTogglePassword 22-24.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composerImpl.changed(email) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(password) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(passwordVisible) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(loading) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changed(error) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onEmailChange) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onPasswordChange) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composerImpl.changedInstance(onTogglePassword) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the eight unchanged bits, 2 through 4194304, and the extra 1 in
        // the mask adds the force bit.
        if (composerImpl.shouldExecute((dirty & 4793491) != 4793490, dirty & 1)) {
            MeasurePolicy column = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, companion);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), column);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The header uses the content color at 78% alpha, so it reads dimmer than the field
            // text.
            Texts.text(StringResources.stringResource(R.string.auth_or_email, composerImpl), null, ColorValues.copyWithAlpha(ColorValues.contentColor, 0.78f), 0L, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, composerImpl, 384, 0, 130554);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.headerSpacing));
            boolean fieldsEnabled = !loading;
            Modifier emailModifier = androidx.compose.foundation.layout.d.f(companion, 1.0f);
            KeyboardConfig emailKeyboard = new KeyboardConfig(6, 0, 123);
            boolean emailError = error != null;
            FieldColors emailColors = textFieldColors(composerImpl);
            // The flags move this form's slots into the text field's slots. For example,
            // onEmailChange at bits 16-18 shifted right by 12 lands at bits 4-6, the field's
            // second slot, and email's slot at bits 1-3 stays in place.
            TextFields.textField(email, onEmailChange, emailModifier, fieldsEnabled, null, FloatBits.emailLabel, FloatBits.emailPlaceholder, null, null, emailError, null, emailKeyboard, null, true, 0, 0, null, emailColors, composerImpl,
                    dirty & 14 | 102236544 | dirty >> 12 & 112, 12779520, 4021936);
            Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.fieldSpacing));
            Modifier passwordModifier = androidx.compose.foundation.layout.d.f(companion, 1.0f);
            // A visible password is shown as typed, otherwise it is masked.
            VisualTransformation transformation = passwordVisible ? Sentinels.NO_TRANSFORMATION : new PasswordVisualTransformation((char) 0x2022);
            KeyboardConfig passwordKeyboard = new KeyboardConfig(7, 0, 123);
            boolean passwordError = error != null;
            FieldColors passwordColors = textFieldColors(composerImpl);
            // password's slot, shifted right by 3, moves from bits 4-6 to bits 1-3.
            // onPasswordChange, shifted right by 15, moves from bits 19-21 to bits 4-6.
            TextFields.textField(password, onPasswordChange, passwordModifier, fieldsEnabled, null, FloatBits.passwordLabel, FloatBits.passwordPlaceholder, KeyEventUtils.rememberComposableLambda(2033978038, new TrailingIconContent(onTogglePassword, loading, passwordVisible), composerImpl), null, passwordError, transformation, passwordKeyboard,
                    null, true, 0, 0, null, passwordColors, composerImpl, dirty >> 3 & 14 | 907542912 | dirty >> 15 & 112, 12779520, 4005040);
            // The keys differ between the two cases, so showing or hiding the error swaps whole
            // groups. Only the non-null branch emits the spacer and the error text.
            if (error == null) {
                composerImpl.startReplaceGroup(-134057657);
            } else {
                composerImpl.startReplaceGroup(-134057656);
                Spacers.spacer(composerImpl, androidx.compose.foundation.layout.d.h(companion, LayoutDimens.errorSpacing));
                long errorColor = DrawConstants.errorColor;
                Texts.text(error, androidx.compose.foundation.layout.d.f(companion, 1.0f), errorColor, 0L, null, 0L, null, new TextAlignment(3), 0L, 0,
                        false, 0, 0, null, null, composerImpl, 432, 0, 130552);
            }
            // One endReplaceGroup closes whichever group was started. It must stay before endNode,
            // which closes the column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CredentialsFormRestart(email, password, passwordVisible, loading, error, onEmailChange, onPasswordChange, onTogglePassword, changed));
        }
    }

    /**
     * Draws the VK logo centered on a circular background, with no content description. Its only
     * change input is the flags value, and the body is skipped only when that value is zero.
     */
    public static final void VkIcon(int changed, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(344313872);
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            float titleSpacing = LayoutDimens.titleSpacing;
            Modifier.Companion companion = Modifier.Companion;
            Modifier circle = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.o(companion, 44.0f), DrawConstants.iconBackground, Shapes.CIRCLE);
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = AnimationSpecsKt.materializeModifier(composerImpl, circle);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !CommonUtils.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Errors.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            CommonUtils.image(PainterResources.painterResource(R.drawable.ic_vk_logo, 6, composerImpl), null,
                    androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.r(companion, 24.0f), 14.0f),
                    null, null, 0.0f, null, composerImpl, 432, 120);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IndexedRestart(changed, 23));
        }
    }

    /**
     * Returns a function that starts VK ID authorization, asking for the email scope and routing
     * results to the three callbacks. The four remembered slots are read in a fixed order, and
     * that order must stay the same on every composition so each read gets its own value back.
     */
    public static final Function0 rememberAuthLauncher(Function1 onSuccess, Function0 onCancel, Function0 onError, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object scope = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (scope == empty) {
            // The coroutine scope is created once and kept for as long as this call site stays in
            // the composition.
            scope = CoroutineScopes.createScope(composerImpl);
            composerImpl.updateRememberedValue(scope);
        }
        CoroutineScope coreProvider = (CoroutineScope) scope;
        // Wrapping the callbacks in updated states lets the result callback, which is built only
        // once, always call the latest lambdas the caller passed.
        State onSuccessState = ComposeKit.rememberUpdatedState(onSuccess, composerImpl);
        State onCancelState = ComposeKit.rememberUpdatedState(onCancel, composerImpl);
        State onErrorState = ComposeKit.rememberUpdatedState(onError, composerImpl);
        Object callback = composerImpl.rememberedValue();
        if (callback == empty) {
            callback = new AuthResultCallback(onCancelState, onSuccessState, onErrorState);
            composerImpl.updateRememberedValue(callback);
        }
        AuthResultCallback resultCallback = (AuthResultCallback) callback;
        Object rememberedParams = composerImpl.rememberedValue();
        if (rememberedParams == empty) {
            // The params are built once, with a single email scope, and then reused.
            VKIDAuthParams.Builder builder = new VKIDAuthParams.Builder();
            builder.setScopes(MediaTypes.listOf("email"));
            rememberedParams = builder.build();
            composerImpl.updateRememberedValue(rememberedParams);
        }
        VKIDAuthParams params = (VKIDAuthParams) rememberedParams;
        // changed compares against the previously stored values, so the launcher is rebuilt only
        // when the scope or params object differs from the last pass.
        boolean invalid = composerImpl.changed(coreProvider) | composerImpl.changed(params);
        Object launcher = composerImpl.rememberedValue();
        if (invalid || launcher == empty) {
            launcher = new AuthLaunchAction(coreProvider, resultCallback, params, 20);
            composerImpl.updateRememberedValue(launcher);
        }
        return (Function0) launcher;
    }

    /**
     * Each call reads the current theme's color scheme and takes its default field colors. It then
     * overrides them with fixed content, background, accent, outline and error colors, and the
     * position of each argument in copy decides which color role it sets.
     */
    public static final FieldColors textFieldColors(Composer composer) {
        long content = ColorValues.contentColor;
        long accent = DrawConstants.accentColor;
        long outline = DrawConstants.outlineColor;
        long error = DrawConstants.errorColor;
        long background = ColorValues.backgroundColor;
        CompositionLocal colorSchemeKey = ThemeLocals.colorScheme;
        return UiStyles.textFieldDefaults((ColorScheme) ((ComposerImpl) composer).consume(colorSchemeKey), composer)
                .copy(content, content, background, content, background, background, background, background, accent, background, accent, outline, background, error, accent, outline, background, error, accent, outline, background, error, accent, outline, background, error, background, background, background, background, background,
                background, background, background, background, background, background, background, background, background, background, background);
    }
}
