package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One class backs three composable lambdas. The constructor sets variant, which picks the branch
 * in b and fixes how the six Object fields are cast. Each constructor stores arguments in
 * different slots, so the casts in b must match the constructor used.
 */
public final class ScreenContentLambdas implements er1
{
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    
    public ScreenContentLambdas(final String first, final String second, final Function1 third, final Function1 fourth, final Function1 fifth, final u03 sixth) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    /**
     * Variant 1. The third string goes into fifth and the n23 owner into sixth.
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
     * Variant 2. Three u03 text fields, the view model, the revealed flag and the busy state.
     */
    public ScreenContentLambdas(final u03 sixth, final u03 first, final u03 second, final AuthViewModel third, final u03 fourth, final u03 fifth) {
        this.variant = 2;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    
    @Override
    public final Object b(final Object scopeArg, final Object stateArg, final Object composerArg, final Object flagsArg) {
        final int variant = this.variant;
        final da1 empty = ni0.a;
        final Unit unit = ge5.a;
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
                final lt4 titleState = (u03)sixth;
                final sk scope = (sk)scopeArg;
                final q13 entry = (q13)stateArg;
                final oi0 composer = (oi0)composerArg;
                ((Integer)flagsArg).getClass();
                scope.getClass();
                entry.getClass();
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
                final sk scope = (sk)scopeArg;
                final q13 entry = (q13)stateArg;
                final oi0 composer = (oi0)composerArg;
                ((Integer)flagsArg).getClass();
                scope.getClass();
                entry.getClass();
                final vi0 composerImpl = (vi0)composer;
                // A new j41 is made only when the owner changed or the slot holds the empty
                // marker. Otherwise the stored callback is reused, so it stays the same object
                // across recompositions.
                final boolean ownerChanged = composerImpl.h(owner);
                Object firstCallback = composerImpl.O();
                if (ownerChanged || firstCallback == empty) {
                    firstCallback = new j41(owner, 0);
                    composerImpl.l0(firstCallback);
                }
                final Function0 firstHandler = (Function0)firstCallback;
                // Second slot with the same rule. It holds a separate j41 built with 1.
                final boolean ownerChangedAgain = composerImpl.h(owner);
                Object secondCallback = composerImpl.O();
                if (ownerChangedAgain || secondCallback == empty) {
                    secondCallback = new j41(owner, 1);
                    composerImpl.l0(secondCallback);
                }
                SettingsRouteKt.SettingsRoute(null, firstText, secondText, thirdText, firstAction, firstHandler, (Function0)secondCallback, secondAction, composerImpl, 0);
                return unit;
            }
            default: {
                final u03 firstField = (u03)sixth;
                final u03 secondField = (u03)first;
                final u03 thirdField = (u03)second;
                final AuthViewModel viewModel = (AuthViewModel)third;
                final u03 revealed = (u03)fourth;
                final lt4 busy = (lt4)fifth;
                final ke0 scope = (ke0)scopeArg;
                final boolean booleanValue = (Boolean)stateArg;
                final oi0 composer = (oi0)composerArg;
                int flags = (Integer)flagsArg;
                scope.getClass();
                // If the caller left bits 0x30 unset, the composer compares booleanValue: 32 means
                // changed, 16 means same.
                if ((flags & 0x30) == 0x0) {
                    flags |= ((vi0)composer).g(booleanValue) ? 32 : 16;
                }
                // Skipping is allowed only when flags & 0x91 equals 0x90. Example: caller flags
                // 0x80 with an unchanged value give 0x90 and may skip. A changed value gives 0xA0
                // and composes.
                final boolean shouldCompose = (flags & 0x91) != 0x90;
                final int forceFlag = flags & 0x1;
                final vi0 composerImpl = (vi0)composer;
                if (composerImpl.R(forceFlag, shouldCompose)) {
                    float horizontalPadding;
                    // A true state takes padding and spacing from w31. False uses fixed 40 and 20.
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
                    final gw2 base = gw2.a;
                    final hw2 firstModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    final sb2 firstOptions = new sb2(1, 0, 123);
                    ug0 firstTrailing;
                    // The trailing slot is filled only while the field is non-empty. Each branch
                    // opens and closes its own group with a distinct key, and the two keys must
                    // stay different.
                    if (((String)firstField.getValue()).length() > 0) {
                        composerImpl.a0(-85308229);
                        firstTrailing = va2.W(1211758065, new yt(firstField, 3), composerImpl);
                        composerImpl.p(false);
                    }
                    else {
                        composerImpl.a0(-84792824);
                        composerImpl.p(false);
                        firstTrailing = null;
                    }
                    final long fieldColor = fd.c(4281545523L);
                    final long focusedFieldColor = fd.c(4281545523L);
                    final long baseColor = vd0.f;
                    final long edgeColor = vd0.i;
                    final h15 firstColors = ht1.t(fieldColor, focusedFieldColor, baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    final boolean firstChanged = composerImpl.f(firstField);
                    Object firstOnChange = composerImpl.O();
                    // The change handler is rebuilt only when the field state object changes.
                    if (firstChanged || firstOnChange == empty) {
                        firstOnChange = new wi(firstField, 17);
                        composerImpl.l0(firstOnChange);
                    }
                    g25.a(firstValue, (Function1)firstOnChange, firstModifier, false, null, y42.h, y42.i, firstTrailing, null, firstOptions, null, true, 0, 0, null,
                            firstColors, composerImpl, 113246208, 4029560);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(base, spacing));
                    final String secondValue = (String)secondField.getValue();
                    final hw2 secondModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    final sb2 secondOptions = new sb2(6, 0, 123);
                    ug0 secondTrailing;
                    if (((String)secondField.getValue()).length() > 0) {
                        composerImpl.a0(-83035526);
                        secondTrailing = va2.W(-883381873, new yt(secondField, 4), composerImpl);
                        composerImpl.p(false);
                    }
                    else {
                        composerImpl.a0(-82519160);
                        composerImpl.p(false);
                        secondTrailing = null;
                    }
                    final h15 secondColors = ht1.t(fd.c(4281545523L), fd.c(4281545523L), baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    final boolean secondChanged = composerImpl.f(secondField);
                    Object secondOnChange = composerImpl.O();
                    if (secondChanged || secondOnChange == empty) {
                        secondOnChange = new wi(secondField, 18);
                        composerImpl.l0(secondOnChange);
                    }
                    g25.a(secondValue, (Function1)secondOnChange, secondModifier, false, null, y42.k, y42.l, secondTrailing, null, secondOptions, null, true, 0, 0, null,
                            secondColors, composerImpl, 113246208, 4029560);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(base, spacing));
                    final String thirdValue = (String)thirdField.getValue();
                    final hw2 thirdModifier = nq3.s(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f), ta4.a(25.0f));
                    // revealed true selects da1.z. Otherwise a fresh li3 is made on each
                    // composition.
                    final qk5 transformation = ((Boolean)revealed.getValue()).booleanValue() ? da1.z : new li3();
                    final sb2 thirdOptions = new sb2(7, 0, 123);
                    final h15 thirdColors = ht1.t(fd.c(4281545523L), fd.c(4281545523L), baseColor, baseColor, fd.c(4281545523L), edgeColor, edgeColor, composerImpl);
                    final boolean thirdChanged = composerImpl.f(thirdField);
                    Object thirdOnChange = composerImpl.O();
                    if (thirdChanged || thirdOnChange == empty) {
                        thirdOnChange = new wi(thirdField, 19);
                        composerImpl.l0(thirdOnChange);
                    }
                    g25.a(thirdValue, (Function1)thirdOnChange, thirdModifier, false, null, y42.m, y42.n,
                            va2.W(-2029740058, new zt(thirdField, revealed, 1), composerImpl), transformation, thirdOptions, null, true, 0, 0, null, thirdColors, composerImpl,
                            918552576, 4013176);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(base, spacing));
                    g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 0.5f), vd0.b(baseColor, 0.15f), ds2.c), composerImpl, 0);
                    ds4.a(composerImpl, androidx.compose.foundation.layout.d.h(base, spacing));
                    final hw2 buttonModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.f(base,
                            1.0f), horizontalPadding, 0.0f, 2), 54.0f);
                    final jf3 buttonPadding = k40.a;
                    final j40 buttonColors = k40.a(fd.c(4294951936L), baseColor, 0L, 0L, composerImpl, 12);
                    final sa4 buttonShape = ta4.a(27.0f);
                    // The button is enabled only when not busy and all three fields are non-empty.
                    final boolean enabled = !(Boolean)busy.getValue() && ((String)firstField.getValue()).length() > 0
                            && ((String)secondField.getValue()).length() > 0 && ((String)thirdField.getValue()).length() > 0;
                    // Non-short-circuit |, so all four change checks run on every composition.
                    final boolean submitChanged = composerImpl.h(viewModel) | composerImpl.f(firstField) | composerImpl.f(secondField) | composerImpl.f(thirdField);
                    Object onSubmit = composerImpl.O();
                    if (submitChanged || onSubmit == empty) {
                        final n32 submit = new n32(viewModel, firstField, secondField, thirdField, 3);
                        composerImpl.l0(submit);
                        onSubmit = submit;
                    }
                    p62.a((Function0)onSubmit, buttonModifier, enabled, buttonShape, buttonColors, null, null, va2.W(-470091675, new bu(busy, 1), composerImpl), composerImpl, 805306368,
                            480);
                }
                else {
                    // Nothing changed and skipping is allowed, so the body is not composed.
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
