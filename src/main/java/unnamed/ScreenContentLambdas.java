/*
 * Builds screen content for three destinations through one Function4 whose invoke gets a scope, a
 * second argument, the composer and change flags. Variants 0 and 1 take an AnimatedContentScope
 * and a NavBackStackEntry and forward stored strings and callbacks to DetailsScreen or
 * SettingsRoute. Variant 2 takes a ColumnScope and a Boolean and lays out three text fields, a
 * divider and a submit button. Callbacks handed down are cached in remembered composer slots and
 * rebuilt only when their inputs change, so the order of those remember steps must stay the same
 * on every composition.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One class backs three composable lambdas. The constructor sets variant, which picks the branch
 * in invoke and fixes how the six Object fields are cast. Each constructor stores arguments in
 * different slots, so the casts in invoke must match the constructor used.
 */
public final class ScreenContentLambdas implements Function4
{
    /**
     * Only 0 and 1 select their own case; any other value runs the form case.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    
    /**
     * Variant 0: arguments go into slots in order. sixth holds the state whose value becomes the
     * details title on each invoke.
     */
    public ScreenContentLambdas(final String first, final String second, final Function1 third, final Function1 fourth, final Function1 fifth, final MutableState sixth) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * Variant 1: parameter order differs from slot order. fifth holds the third string, third and
     * fourth the two Function1 callbacks, and sixth the n23 owner.
     */
    public ScreenContentLambdas(final String first, final String second, final String fifth, final Function1 third, final n23 sixth, final Function1 fourth) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.fourth = fourth;
    }
    
    /**
     * Variant 2. Three text field states, the view model, the revealed flag and the busy state.
     */
    public ScreenContentLambdas(final MutableState sixth, final MutableState first, final MutableState second, final AuthViewModel third, final MutableState fourth, final MutableState fifth) {
        this.variant = 2;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    /**
     * Copies the fields into locals, then casts them as the chosen constructor stored them and
     * returns Unit. Arguments of other runtime types make the casts throw ClassCastException.
     */
    @Override
    public final Object invoke(final Object scopeArg, final Object stateArg, final Object composerArg, final Object flagsArg) {
        final int variant = this.variant;
        // Value a remembered slot holds before it was ever written; comparing against it by
        // identity detects the first composition.
        final Object empty = Composer.Companion.getEmpty();
        final Unit unit = Unit.INSTANCE;
        final Object fifth = this.fifth;
        final Object fourth = this.fourth;
        final Object third = this.third;
        final Object second = this.second;
        final Object first = this.first;
        final Object sixth = this.sixth;
        switch (variant) {
            case 0: {
                final String firstText = (String)first;
                final String secondText = (String)second;
                final Function1 firstAction = (Function1)third;
                final Function1 secondAction = (Function1)fourth;
                final Function1 thirdAction = (Function1)fifth;
                final State titleState = (MutableState)sixth;
                final AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
                final NavBackStackEntry entry = (NavBackStackEntry)stateArg;
                final Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                // The title state is read during composition, so a change to it recomposes this
                // content.
                DetailsScreenKt.DetailsScreen(null, (String)titleState.getValue(), firstText, secondText, firstAction, secondAction, thirdAction, null, false, composer, 0);
                return unit;
            }
            case 1: {
                final String firstText = (String)first;
                final String secondText = (String)second;
                final String thirdText = (String)fifth;
                final Function1 firstAction = (Function1)third;
                final n23 owner = (n23)sixth;
                final Function1 secondAction = (Function1)fourth;
                final AnimatedContentScope scope = (AnimatedContentScope)scopeArg;
                final NavBackStackEntry entry = (NavBackStackEntry)stateArg;
                final Composer composer = (Composer)composerArg;
                ((Integer)flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // changedInstance(owner) compares owner with the previous composition, and
                // rememberedValue reads the next slot. A new callback is stored when the owner
                // changed or the slot is still empty.
                final boolean ownerChanged = composerImpl.changedInstance(owner);
                Object firstCallback = composerImpl.rememberedValue();
                if (ownerChanged || firstCallback == empty) {
                    firstCallback = new j41(owner, 0);
                    composerImpl.updateRememberedValue(firstCallback);
                }
                final Function0 firstHandler = (Function0)firstCallback;
                // Each changedInstance call reads and updates its own slot, so the check is
                // repeated for the second callback rather than reused.
                final boolean ownerChangedAgain = composerImpl.changedInstance(owner);
                Object secondCallback = composerImpl.rememberedValue();
                if (ownerChangedAgain || secondCallback == empty) {
                    secondCallback = new j41(owner, 1);
                    composerImpl.updateRememberedValue(secondCallback);
                }
                SettingsScreenKt.SettingsRoute(null, firstText, secondText, thirdText, firstAction, firstHandler, (Function0)secondCallback, secondAction, composerImpl, 0);
                return unit;
            }
            default: {
                final MutableState firstField = (MutableState)sixth;
                final MutableState secondField = (MutableState)first;
                final MutableState thirdField = (MutableState)second;
                final AuthViewModel viewModel = (AuthViewModel)third;
                final MutableState revealed = (MutableState)fourth;
                final State busy = (State)fifth;
                final ColumnScope scope = (ColumnScope)scopeArg;
                final boolean booleanValue = (Boolean)stateArg;
                final Composer composer = (Composer)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                // Bits 0x30 describe the Boolean argument. When the caller left both clear,
                // changed() fills in 32 if it differs from last time or 16 if it is the same.
                if ((flags & 0x30) == 0x0) {
                    flags |= ((ComposerImpl)composer).changed(booleanValue) ? 32 : 16;
                }
                // The body may be skipped only when bits 0x80 and 0x10 are set and bit 0x1 is
                // clear. For example, flags 0x90 give shouldCompose false. Bit 0x1 is passed on so
                // a forced run still executes.
                final boolean shouldCompose = (flags & 0x91) != 0x90;
                final int forceFlag = flags & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                    float horizontalPadding;
                    // The Boolean selects spacing: true takes two w31 values, false uses 40 for
                    // horizontal padding and 20 between rows.
                    if (booleanValue) {
                        horizontalPadding = w31.r0;
                    }
                    else {
                        horizontalPadding = 40.0f;
                    }
                    float spacing;
                    if (booleanValue) {
                        spacing = w31.M3;
                    }
                    else {
                        spacing = 20.0f;
                    }
                    final String firstValue = (String)firstField.getValue();
                    final Modifier base = Modifier.Companion;
                    // Each text field gets the same modifier chain built from horizontalPadding, a
                    // 54 value and a shape with 25. The button below reuses it without the shape
                    // call.
                    final Modifier firstModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    final KeyboardConfig firstOptions = new KeyboardConfig(1, 0, 123);
                    ComposableLambda firstTrailing;
                    // The trailing icon exists only while the field holds text. Each branch opens
                    // and closes a replace group with its own key, so the composer keeps the two
                    // shapes apart.
                    if (((String)firstField.getValue()).length() > 0) {
                        composerImpl.startReplaceGroup(-85308229);
                        firstTrailing = ComposableLambdaKt.rememberComposableLambda(1211758065, true, new NameFieldIcon(firstField, 3), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-84792824);
                        composerImpl.endReplaceGroup();
                        firstTrailing = null;
                    }
                    final long fieldColor = fd.c(4281545523L);
                    final long focusedFieldColor = fd.c(4281545523L);
                    final long baseColor = vd0.f;
                    final long edgeColor = vd0.i;
                    final FieldColors firstColors = UiStyles.textFieldColors(fieldColor, focusedFieldColor, baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    // The change handler is remembered per field and rebuilt only when changed()
                    // reports a different state object or the slot is empty.
                    final boolean firstChanged = composerImpl.changed(firstField);
                    Object firstOnChange = composerImpl.rememberedValue();
                    if (firstChanged || firstOnChange == empty) {
                        firstOnChange = new wi(firstField, 17);
                        composerImpl.updateRememberedValue(firstOnChange);
                    }
                    TextFieldAnimator.textField(firstValue, (Function1)firstOnChange, firstModifier, false, null, RegistrationLabels.name, RegistrationLabels.nameHint, firstTrailing, null, firstOptions, null, true, 0, 0, null,
                            firstColors, composerImpl, 113246208, 4029560);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(base, spacing), composerImpl, 0);
                    final String secondValue = (String)secondField.getValue();
                    final Modifier secondModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    final KeyboardConfig secondOptions = new KeyboardConfig(6, 0, 123);
                    ComposableLambda secondTrailing;
                    // Same rule as the first field: the icon appears only while the field is
                    // non-empty, with distinct group keys per branch.
                    if (((String)secondField.getValue()).length() > 0) {
                        composerImpl.startReplaceGroup(-83035526);
                        secondTrailing = ComposableLambdaKt.rememberComposableLambda(-883381873, true, new NameFieldIcon(secondField, 4), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-82519160);
                        composerImpl.endReplaceGroup();
                        secondTrailing = null;
                    }
                    final FieldColors secondColors = UiStyles.textFieldColors(fd.c(4281545523L), fd.c(4281545523L), baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    final boolean secondChanged = composerImpl.changed(secondField);
                    Object secondOnChange = composerImpl.rememberedValue();
                    if (secondChanged || secondOnChange == empty) {
                        secondOnChange = new wi(secondField, 18);
                        composerImpl.updateRememberedValue(secondOnChange);
                    }
                    TextFieldAnimator.textField(secondValue, (Function1)secondOnChange, secondModifier, false, null, ProfileIcons.label, ProfileIcons.placeholder, secondTrailing, null, secondOptions, null, true, 0, 0, null,
                            secondColors, composerImpl, 113246208, 4029560);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(base, spacing), composerImpl, 0);
                    final String thirdValue = (String)thirdField.getValue();
                    final Modifier thirdModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    // revealed true selects VisualTransformation.None. Otherwise a fresh PasswordVisualTransformation is made on each
                    // composition.
                    final VisualTransformation transformation = ((Boolean)revealed.getValue()).booleanValue() ? VisualTransformation.Companion.getNone() : new PasswordVisualTransformation();
                    final KeyboardConfig thirdOptions = new KeyboardConfig(7, 0, 123);
                    final FieldColors thirdColors = UiStyles.textFieldColors(fd.c(4281545523L), fd.c(4281545523L), baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    final boolean thirdChanged = composerImpl.changed(thirdField);
                    Object thirdOnChange = composerImpl.rememberedValue();
                    if (thirdChanged || thirdOnChange == empty) {
                        thirdOnChange = new wi(thirdField, 19);
                        composerImpl.updateRememberedValue(thirdOnChange);
                    }
                    // Unlike the other two fields, the password field always gets a trailing
                    // toggle, built from the field and the revealed state.
                    TextFieldAnimator.textField(thirdValue, (Function1)thirdOnChange, thirdModifier, false, null, RegistrationLabels.password, RegistrationLabels.passwordHint,
                            ComposableLambdaKt.rememberComposableLambda(-2029740058, true, new PasswordToggleIcon(thirdField, revealed, 1), composerImpl, 0), transformation, thirdOptions, null, true, 0, 0, null, thirdColors, composerImpl,
                            918552576, 4013176);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(base, spacing), composerImpl, 0);
                    // Divider 0.5 high, drawn with a rectangle shape and a colour derived from
                    // baseColor with 0.15.
                    g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 0.5f), vd0.b(baseColor, 0.15f), RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                    SpacerKt.Spacer(androidx.compose.foundation.layout.d.h(base, spacing), composerImpl, 0);
                    final Modifier buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f);
                    final Object buttonPadding = k40.a;
                    final ButtonColors buttonColors = k40.a(fd.c(4294951936L), baseColor, 0L, 0L, composerImpl, 12);
                    final Shape buttonShape = ta4.a(27.0f);
                    // The button is enabled only when the form is not busy and all three fields
                    // are non-empty. For example, busy false with an empty third field gives
                    // false.
                    final boolean enabled = !(Boolean)busy.getValue() && ((String)firstField.getValue()).length() > 0
                            && ((String)secondField.getValue()).length() > 0 && ((String)thirdField.getValue()).length() > 0;
                    // The non-short-circuit | makes every changed call run, keeping the slot order
                    // fixed. The submit action is rebuilt when the view model instance or any
                    // field state changes.
                    final boolean submitChanged = composerImpl.changedInstance(viewModel) | composerImpl.changed(firstField) | composerImpl.changed(secondField) | composerImpl.changed(thirdField);
                    Object onSubmit = composerImpl.rememberedValue();
                    if (submitChanged || onSubmit == empty) {
                        final RegisterAction submit = new RegisterAction(viewModel, firstField, secondField, thirdField, 3);
                        composerImpl.updateRememberedValue(submit);
                        onSubmit = submit;
                    }
                    // The label lambda receives the busy state, so the button content can follow
                    // it.
                    p62.a((Function0)onSubmit, buttonModifier, enabled, buttonShape, buttonColors, null, null, ComposableLambdaKt.rememberComposableLambda(-470091675, true, new RegisterButtonLabel(busy, 1), composerImpl, 0), composerImpl, 805306368,
                            480);
                }
                else {
                    // When skipped, the composer jumps past this group and keeps its earlier
                    // output.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
