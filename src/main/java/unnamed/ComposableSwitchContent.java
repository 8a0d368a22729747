/*
 * Implements a three-argument function whose id, fixed at construction, picks one body in invoke:
 * one of the explicit cases 0 to 28, or the default body for any other id. Each body casts the
 * first argument to the type it expects, the second to vi0 and the third to an Integer flag word.
 * Every body except case 14 then asks vi0.R, giving it bit 0 and a bit test of those flags. When R
 * returns true, the body makes the calls for its id; otherwise it calls U. Every path returns the
 * shared Unit value ge5.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

// Holds several composable lambda bodies; id selects the one that runs.
public final class ComposableSwitchContent implements dr1 {
    /**
     * Selects the body that invoke runs. Values 0 to 28 pick their own case, and any other value,
     * negative ones included, runs the default case.
     */
    public final int id;

    public ComposableSwitchContent(int id) {
        this.id = id;
    }

    /**
     * Runs the body chosen by id, so the argument types form a contract per id. A receiver of the
     * wrong type for that id throws ClassCastException, and a null changedArg throws
     * NullPointerException on unboxing. The result is always ge5.a.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        int id = this.id;
        // Used only by case 13, where a true result from f is recorded as 4 in the flag word.
        int changedBit = 4;
        // Used only by case 11, where a false result from the scope check is recorded as 2.
        int sameBit = 2;
        // Passed to g20.c by cases 8, 18 and 20 only.
        l00 alignment = ba.e;
        // Starting value for every modifier chain built below; no case takes a modifier from its
        // arguments.
        gw2 modifier = gw2.a;
        // Used only by case 11, as the value of scopeChanged when the callback has to be rebuilt.
        int forcedBit = 1;
        // Always false, so each condition written as x ? true : fallback is equal to x alone.
        boolean fallback = false;
        Unit unit = ge5.a;
        switch (id) {
            case 0: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                // getClass is called only so that a null receiver throws NullPointerException
                // here; the scope is not otherwise used in this case.
                scope.getClass();
                // False only when bit 4 is set and bit 0 is clear. Examples: changed = 16 or 48
                // gives false, because both mask to 16; 17 gives true, and so does 0.
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                // Bit 0 of the flag word is passed to R separately from the masked test.
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                // When R returns true the body runs; when it returns false, U is called instead of
                // the body.
                if (impl.R(flags, shouldCompose)) {
                    // Passes the value of nu4.n for 2131886147 and as4.f(16) to r35.b. The
                    // trailing ints 3072, 0 and 131062 are the same ones cases 1 and 6 use.
                    r35.b(nu4.n(2131886147, impl), null, 0L, as4.f(16), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, impl, 3072, 0, 131062);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 1: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Same call as case 0, except for the id handed to nu4.n.
                    r35.b(nu4.n(2131886139, impl), null, 0L, as4.f(16), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, impl, 3072, 0, 131062);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 2: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Plain form of the same bit test. It matches the ternary form used elsewhere
                // because fallback is false.
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // ChartHeader receives 0 as its int argument, plus the same vi0 instance.
                    ChartsComposablesKt.ChartHeader(0, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            // Cases 3 and 4 repeat case 2, with ChartContent and ChartFooter in place of
            // ChartHeader.
            case 3: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    ChartsComposablesKt.ChartContent(0, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 4: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    ChartsComposablesKt.ChartFooter(0, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 5: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Unlike case 0, this call passes LayoutDimens.labelTextSize and sets the
                    // tenth and twelfth ints to 2 and 1. Its trailing ints are 3072, 3120 and
                    // 120822, where cases 0, 1 and 6 pass 3072, 0 and 131062.
                    r35.b(nu4.n(2131886187, impl), null, 0L, LayoutDimens.labelTextSize, null, 0L, null, null, 0L, 2,
                            false, 1, 0, null, null, impl, 3072, 3120, 120822);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 6: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Uses the same resource id as case 16. This case also passes
                    // LayoutDimens.labelTextSize and 3072 as the first trailing int, where case 16
                    // passes 0L and 0.
                    r35.b(nu4.n(2131886717, impl), null, 0L, LayoutDimens.labelTextSize, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, impl, 3072, 0, 131062);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 7: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Passes new xz4(3) in the eighth position, with 130550 as the last int
                    // instead of case 0's 131062. Case 19 makes the identical call.
                    r35.b(nu4.n(2131886132, impl), null, 0L, as4.f(16), null, 0L, null, new xz4(3), 0L, 0, false, 0,
                            0, null, null, impl, 3072, 0, 130550);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 8: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // The inner d.f call with 1.0F is applied to modifier first, then a.j adds
                    // LayoutDimens.loadingPadding.
                    hw2 boxModifier = androidx.compose.foundation.layout.a.j(
                            androidx.compose.foundation.layout.d.f(modifier, 1.0F), LayoutDimens.loadingPadding);
                    // Measure policy built from the alignment field and false. It is computed
                    // before e0 and written later through hi0.f.
                    wq2 measurePolicy = g20.c(alignment, false);
                    // Long.hashCode folds the 64-bit T into an int as (int)(T ^ (T >>> 32)). For T
                    // = 5 this gives 5; for T = 1L << 32 it gives 1.
                    int keyHash = Long.hashCode(impl.T);
                    hk3 localMap = impl.l();
                    // ph3.L receives impl and the modifier built above. Its result is written
                    // through hi0.d only after the other setters.
                    hw2 materialized = ph3.L(impl, boxModifier);
                    ii0.q.getClass();
                    mj0 factory = hi0.b;
                    // The sequence runs in this order: e0; then k(factory) when S is set, or o0
                    // otherwise; then the qu4.m setters; then the child ds2.e; then p(true).
                    impl.e0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    qu4.m(impl, hi0.f, measurePolicy);
                    qu4.m(impl, hi0.e, localMap);
                    Function2 setKeyHash = hi0.g;
                    // The key hash is written through qf1.q when S is set, or when q62.k finds no
                    // match between O() and keyHash. Otherwise the write is skipped.
                    if (impl.S || !q62.k(impl.O(), keyHash)) {
                        qf1.q(keyHash, impl, keyHash, setKeyHash);
                    }
                    qu4.m(impl, hi0.d, materialized);
                    // ds2.e gets a null first argument, DrawConstants.progressColor, and 0.0F in
                    // the float position that cases 18 and 20 fill from LayoutDimens. Its trailing
                    // ints are 48 and 5.
                    ds2.e(null, DrawConstants.progressColor, 0.0F, impl, 48, 5);
                    // Last step of the sequence begun at e0; cases 18 and 20 end theirs with the
                    // same call.
                    impl.p(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 9: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // ds4.a takes the vi0 first and the modifier second. The modifier is modifier
                    // passed through d.f with 1.0F, then through d.h with
                    // LayoutDimens.listSpacerHeight.
                    ds4.a(impl,
                            androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.f(modifier, 1.0F),
                                    LayoutDimens.listSpacerHeight));
                } else {
                    impl.U();
                }
                return unit;
            }
            case 10: {
                rp4 scope = (rp4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // g20.a receives modifier passed through d.o with 0.0F, plus the constant 6;
                    // the rp4 receiver is only null-checked.
                    g20.a(androidx.compose.foundation.layout.d.o(modifier, 0.0F), impl, 6);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 11: {
                rp4 scope = (rp4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                // Fills the scope's flag field only when bits 1 and 2 are both clear. Bit 3
                // decides whether h or f does the check; a true result sets 4 and a false one sets
                // 2. Example: changed = 0 with f(scope) true becomes 4.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((vi0) composer).f(scope) : ((vi0) composer).h(scope)) ? 4 : sameBit;
                }
                // Tests bits 0, 1 and 4, and is false only when bits 1 and 4 are set and bit 0 is
                // clear. Example: changed = 16 with f false becomes 18, giving false. With f true
                // it becomes 20, and 20 & 0x13 = 16, giving true.
                boolean shouldCompose = (changed & 0x13) != 18;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    hw2 rowModifier = androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.d.f(modifier, 1.0F), LayoutDimens.actionRowHeight);
                    // Set to 1 when the scope field in bits 1 to 3 equals 4, or when bit 3 is set
                    // and h(scope) returns true; otherwise 0. Example: changed = 20 gives 20 & 0xe
                    // = 4, so 1.
                    int scopeChanged = (changed & 0xe) != 4 && ((changed & 8) == 0 || !impl.h(scope)) ? 0 : forcedBit;
                    Object remembered = impl.O();
                    // A new ScopeCallbackLambda(7, scope) is built and stored with l0 only when
                    // scopeChanged is 1 or O() returns the ni0.a marker. Otherwise the object
                    // returned by O() is passed on as it is.
                    if (scopeChanged != 0 || remembered == ni0.a) {
                        remembered = new ScopeCallbackLambda(7, scope);
                        impl.l0(remembered);
                    }
                    // ActionRow gets 6 as its int argument and the callback cast to Function1. Its
                    // modifier is modifier passed through d.f with 1.0F, then d.h with
                    // LayoutDimens.actionRowHeight.
                    ActionRowKt.ActionRow(6, impl, (Function1) remembered, rowModifier);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 12: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Like case 9 but without the d.f step, and using
                    // LayoutDimens.bottomSpacerHeight.
                    ds4.a(impl, androidx.compose.foundation.layout.d.h(modifier, LayoutDimens.bottomSpacerHeight));
                } else {
                    impl.U();
                }
                return unit;
            }
            case 13: {
                // The receiver here is a String that may be null, so no getClass check is made on
                // it.
                String previousCoverArtUrl = (String) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                // Same flag fill as case 11, but always through f: a true result sets 4
                // (changedBit) and a false one sets 2.
                if ((changed & 6) == 0) {
                    changed |= !((vi0) composer).f(previousCoverArtUrl) ? 2 : changedBit;
                }
                boolean shouldCompose = (changed & 0x13) != 18;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // The request branch runs only for a non-null URL on SDK_INT 31 or higher.
                    // Example: SDK_INT 30 with a URL still takes the else branch, as does a null
                    // URL on any release.
                    if (previousCoverArtUrl != null && Build.VERSION.SDK_INT >= 31) {
                        // Each branch is bracketed by a0 with its own constant and by p(false).
                        impl.a0(965822272);
                        r91 localContext;
                        // The Context is read from impl with AndroidCompositionLocals_androidKt.b.
                        // That key is kept in localContext so the same lookup can be repeated for
                        // ht1.c.u below.
                        a12 requestBuilder = new a12((Context) impl.j(localContext = AndroidCompositionLocals_androidKt.b));
                        requestBuilder.c = previousCoverArtUrl;
                        // A chained assignment, evaluated right to left: l is set to k50.ENABLED
                        // first, and m is then given the same value.
                        requestBuilder.m = requestBuilder.l = k50.ENABLED;
                        requestBuilder.b(false);
                        // gu0.e receives the request built by a(), the value of ht1.c.u for the
                        // same Context and dn0.a. Its modifier is modifier passed through d.d with
                        // 1.0F, then vp5.g with LayoutDimens.coverShape. Its trailing ints are
                        // 12586032, 0 and 1904.
                        gu0.e(requestBuilder.a(), null, ht1.c.u((Context) impl.j(localContext)),
                                vp5.g(androidx.compose.foundation.layout.d.d(modifier, 1.0F), LayoutDimens.coverShape),
                                null, null, null, dn0.a, 0.0F, null, 0, impl, 12586032, 0, 1904);
                        impl.p(false);
                    } else {
                        impl.a0(966460965);
                        // g20.a receives modifier passed through d.d with 1.0F, then foundation
                        // a.b with DrawConstants.placeholderColor and ds2.c.
                        g20.a(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(modifier, 1.0F),
                                DrawConstants.placeholderColor, ds2.c), impl, 6);
                        impl.p(false);
                    }
                } else {
                    impl.U();
                }
                return unit;
            }
            case 14: {
                List items = (List) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                // A null list throws NullPointerException here, before PlaylistItems is reached.
                items.getClass();
                // There is no R check in this case: PlaylistItems always runs, receiving only bits
                // 1 to 3 of changed. Example: changed = 0x17 passes 6.
                PlaylistComposables.PlaylistItems(items, composer, changed & 0xe);
                return unit;
            }
            case 15: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Passes LayoutDimens.emphasisTextSize, with un1.f in the fifth position. The
                    // trailing ints 196608 and 131030 replace case 0's 3072 and 131062.
                    r35.b(nu4.n(2131886657, impl), null, 0L, LayoutDimens.emphasisTextSize, un1.f, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, impl, 196608, 0, 131030);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 16: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Every optional position holds null, 0L, 0 or false, and the trailing ints
                    // are 0, 0 and 131070. The resource id is the same one case 6 uses.
                    r35.b(nu4.n(2131886717, impl), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            impl, 0, 0, 131070);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 17: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Same shape as case 2, calling RadioScreenHeader with 0.
                    RadioScreenKt.RadioScreenHeader(0, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 18: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Same sequence as case 8. This case uses LayoutDimens.progressBoxHeight
                    // through d.h instead of padding, and makes a different child call.
                    hw2 boxModifier = androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.d.f(modifier, 1.0F), LayoutDimens.progressBoxHeight);
                    wq2 measurePolicy = g20.c(alignment, false);
                    int keyHash = Long.hashCode(impl.T);
                    hk3 localMap = impl.l();
                    hw2 materialized = ph3.L(impl, boxModifier);
                    ii0.q.getClass();
                    mj0 factory = hi0.b;
                    impl.e0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    qu4.m(impl, hi0.f, measurePolicy);
                    qu4.m(impl, hi0.e, localMap);
                    Function2 setKeyHash = hi0.g;
                    if (impl.S || !q62.k(impl.O(), keyHash)) {
                        qf1.q(keyHash, impl, keyHash, setKeyHash);
                    }
                    qu4.m(impl, hi0.d, materialized);
                    long color = DrawConstants.progressAccentColor;
                    float strokeWidth = LayoutDimens.progressStrokeWidth;
                    // The child gets modifier passed through d.o with LayoutDimens.progressSize,
                    // DrawConstants.progressAccentColor and LayoutDimens.progressStrokeWidth, with
                    // 390 as its int argument; case 20 passes 438 there.
                    ds2.e(androidx.compose.foundation.layout.d.o(modifier, LayoutDimens.progressSize), color,
                            strokeWidth, impl, 390, 0);
                    impl.p(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 19: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Identical to case 7.
                    r35.b(nu4.n(2131886132, impl), null, 0L, as4.f(16), null, 0L, null, new xz4(3), 0L, 0, false, 0,
                            0, null, null, impl, 3072, 0, 130550);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 20: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Case 18 again, using the small box height, the small size, the small stroke
                    // width and DrawConstants.progressSecondaryColor.
                    hw2 boxModifier = androidx.compose.foundation.layout.d.h(
                            androidx.compose.foundation.layout.d.f(modifier, 1.0F), LayoutDimens.smallProgressBoxHeight);
                    wq2 measurePolicy = g20.c(alignment, false);
                    int keyHash = Long.hashCode(impl.T);
                    hk3 localMap = impl.l();
                    hw2 materialized = ph3.L(impl, boxModifier);
                    ii0.q.getClass();
                    mj0 factory = hi0.b;
                    impl.e0();
                    if (impl.S) {
                        impl.k(factory);
                    } else {
                        impl.o0();
                    }
                    qu4.m(impl, hi0.f, measurePolicy);
                    qu4.m(impl, hi0.e, localMap);
                    Function2 setKeyHash = hi0.g;
                    if (impl.S || !q62.k(impl.O(), keyHash)) {
                        qf1.q(keyHash, impl, keyHash, setKeyHash);
                    }
                    qu4.m(impl, hi0.d, materialized);
                    long color = DrawConstants.progressSecondaryColor;
                    float strokeWidth = LayoutDimens.smallProgressStrokeWidth;
                    ds2.e(androidx.compose.foundation.layout.d.o(modifier, LayoutDimens.smallProgressSize), color,
                            strokeWidth, impl, 438, 0);
                    impl.p(true);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 21: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // FilterSectionTitle takes the nu4.n value, a LayoutDimens spacing and 48.
                    // Cases 23, 24 and 26 change the resource id and the spacing, and 24 and 26
                    // share filterTitleSpacingLarge.
                    TrackFilterUi.FilterSectionTitle(nu4.n(2131886735, impl), LayoutDimens.filterTitleSpacing, impl, 48);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 22: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Cases 22 and 25 make the same FilterSectionDivider call with 6.
                    TrackFilterUi.FilterSectionDivider(6, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 23: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    TrackFilterUi.FilterSectionTitle(nu4.n(2131886746, impl), LayoutDimens.filterTitleSpacingMedium,
                            impl, 48);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 24: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    TrackFilterUi.FilterSectionTitle(nu4.n(2131886737, impl), LayoutDimens.filterTitleSpacingLarge,
                            impl, 48);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 25: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    TrackFilterUi.FilterSectionDivider(6, impl);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 26: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    TrackFilterUi.FilterSectionTitle(nu4.n(2131886738, impl), LayoutDimens.filterTitleSpacingLarge,
                            impl, 48);
                } else {
                    impl.U();
                }
                return unit;
            }
            case 27: {
                bb4 scope = (bb4) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16 ? true : fallback;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // Uses d.r with LayoutDimens.rowSpacerWidth on a bb4 receiver, where cases 9
                    // and 12 take re2 receivers.
                    ds4.a(impl, androidx.compose.foundation.layout.d.r(modifier, LayoutDimens.rowSpacerWidth));
                } else {
                    impl.U();
                }
                return unit;
            }
            case 28: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    // SettingsSectionTitle gets the nu4.n value for 2131886792 and 0; the default
                    // case makes the same call with 2131886769.
                    SettingsComposables.SettingsSectionTitle(nu4.n(2131886792, impl), impl, 0);
                } else {
                    impl.U();
                }
                return unit;
            }
            // Reached for every id outside 0 to 28, negatives included. The re2 cast throws
            // ClassCastException when the receiver is of another type.
            default: {
                re2 scope = (re2) receiver;
                oi0 composer = (oi0) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldCompose = (changed & 0x11) != 16;
                int flags = changed & 1;
                vi0 impl = (vi0) composer;
                if (impl.R(flags, shouldCompose)) {
                    SettingsComposables.SettingsSectionTitle(nu4.n(2131886769, impl), impl, 0);
                } else {
                    impl.U();
                }
                return unit;
            }
        }
    }
}
