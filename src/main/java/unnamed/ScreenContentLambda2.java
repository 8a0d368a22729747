/*
 * Two-argument function whose behavior depends on caseIndex, which is set by whichever of the
 * three constructors built it. The six Object fields hold each case's captured values. Case 0
 * passes its captures and the composer to ChartsComposablesKt.MonthList. Case 1 composes a screen:
 * a box with a click modifier around a scrolling column of texts, an l01.a block, a tappable link
 * and two l01.b entries driven by ScreenState flags. Case 2 handles a drag and turns horizontal
 * pointer movement into a fraction that it writes to two states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * 0, 1 or 2; it decides how invoke casts the six fields and its two arguments.
     */
    public final int caseIndex;

    public final Object first;
    public final Object second;

    public final Object third;
    public final Object fourth;

    public final Object fifth;
    public final Object sixth;


    public ScreenContentLambda2(n90 chartModel, List list, List list2, ChartSelection chartSelection, Function1 function1, Function1 function12, int i) {
        this.caseIndex = 0;
        this.first = chartModel;
        this.second = list;
        this.third = list2;
        this.fourth = chartSelection;
        this.fifth = function1;
        this.sixth = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = ge5.a;
        switch (i) {
            case 0: {
                n90 chartModel = (n90) this.first;
                List list = (List) this.second;
                List list2 = (List) this.third;
                ChartSelection chartSelection = (ChartSelection) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                oi0 composer = (oi0) obj;
                ((Integer) obj2).intValue();
                ChartsComposablesKt.MonthList(chartModel, list, list2, chartSelection, function1, function12, composer, g40.P(1));
                return unit;
            }
            case 1: {
                pz2 interactionSource = (pz2) this.first;
                ScreenState screenState = (ScreenState) this.second;
                of5 linkHandler = (of5) this.third;
                String str = (String) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                Function0 function02 = (Function0) this.sixth;
                oi0 composer = (oi0) obj;
                int intValue = ((Integer) obj2).intValue();
                // Compose change flags: with intValue 6, 6 & 3 is 2, so shouldCompose is false;
                // with 3 it is true. R uses this and bit 0 to decide whether the body runs or U
                // skips it.
                boolean shouldCompose = (intValue & 3) != 2;
                int changed = intValue & 1;
                vi0 composer2 = (vi0) composer;
                if (composer2.R(changed, shouldCompose)) {
                    // O reads the current slot. On first composition it holds the ni0.a sentinel,
                    // so an eq(15) is created and stored with l0, and later recompositions reuse
                    // the stored one.
                    Object remembered = composer2.O();
                    da1 empty = ni0.a;
                    if (remembered == empty) {
                        remembered = new eq(15);
                        composer2.l0(remembered);
                    }
                    ds2.c(true, (Function0) remembered, composer2, 54, 0);
                    hw2 background = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(gw2.a, 1.0f), t31.R1, ds2.c);
                    Object remembered2 = composer2.O();
                    if (remembered2 == empty) {
                        remembered2 = new eq(16);
                        composer2.l0(remembered2);
                    }
                    // Passes interactionSource and the remembered eq(16) callback to
                    // androidx.compose.foundation.a.d, then applies padding LayoutDimens.w0.
                    hw2 padded = androidx.compose.foundation.layout.a.j(is4.m(is4.t(androidx.compose.foundation.a.d(background, interactionSource, null, false, null, (Function0) remembered2, 28))), LayoutDimens.w0);
                    wq2 boxPolicy = g20.c(ba.e, false);
                    int keyHash = Long.hashCode(composer2.T);
                    hk3 localMap = composer2.l();
                    hw2 materialized = ph3.L(composer2, padded);
                    ii0.q.getClass();
                    mj0 nodeFactory = hi0.b;
                    // Starts the box node. When S is set the node is being inserted, so k creates
                    // it from nodeFactory; otherwise o0 reuses the existing node.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    // qu4.m writes the measure policy, the local map and the materialized modifier
                    // onto the node.
                    qu4.m(composer2, hi0.f, boxPolicy);
                    qu4.m(composer2, hi0.e, localMap);
                    Function2 keyHashSetter = hi0.g;
                    // The composite key hash is written only on insertion or when the stored value
                    // differs from keyHash.
                    if (composer2.S || !q62.k(composer2.O(), keyHash)) {
                        qf1.q(keyHash, composer2, keyHash, keyHashSetter);
                    }
                    qu4.m(composer2, hi0.d, materialized);
                    hw2 sized = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.s(gw2.a, 0.0f, LayoutDimens.v0, 1), 1.0f);
                    hw2 scrollable = p62.I(sized, p62.H(composer2), true);
                    je0 columnPolicy = he0.a(gr.c, ba.n, composer2, 48);
                    int keyHash2 = Long.hashCode(composer2.T);
                    hk3 localMap2 = composer2.l();
                    hw2 materialized2 = ph3.L(composer2, scrollable);
                    // Same node sequence as the box above, here for the scrollable column that
                    // holds the texts.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(nodeFactory);
                    } else {
                        composer2.o0();
                    }
                    qu4.m(composer2, hi0.f, columnPolicy);
                    qu4.m(composer2, hi0.e, localMap2);
                    if (composer2.S || !q62.k(composer2.O(), keyHash2)) {
                        qf1.q(keyHash2, composer2, keyHash2, keyHashSetter);
                    }
                    qu4.m(composer2, hi0.d, materialized2);
                    r35.b(nu4.n(2131886261, composer2), null, vd0.f, LayoutDimens.G0, un1.f, 0L, null, new xz4(3), LayoutDimens.H0, 0, false, 0, 0, null, null, composer2, 200064, 6, 129490);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.x0));
                    r35.b(nu4.n(2131886260, composer2), null, t31.W1, LayoutDimens.I0, null, 0L, null, new xz4(3), LayoutDimens.J0, 0, false, 0, 0, null, null, composer2, 3456, 6, 129522);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.x0));
                    g5 g5Value = screenState.a;
                    boolean flagF = screenState.f;
                    l01.a(g5Value, composer2, 0);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.x0));
                    r35.b(nu4.n(2131886268, composer2), null, vd0.f, LayoutDimens.I0, null, 0L, null, new xz4(3), LayoutDimens.J0, 0, false, 0, 0, null, null, composer2, 3456, 6, 129522);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.y0));
                    r35.b(nu4.n(2131886271, composer2), null, t31.W1, LayoutDimens.K0, null, 0L, null, new xz4(3), LayoutDimens.L0, 0, false, 0, 0, null, null, composer2, 3456, 6, 129522);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.y0));
                    String n = nu4.n(2131886262, composer2);
                    long linkColor = t31.Y1;
                    // h and f report whether linkHandler or str changed. The click callback is
                    // rebuilt then or on first composition, so it always uses the current values.
                    boolean h = composer2.h(linkHandler) | composer2.f(str);
                    Object remembered3 = composer2.O();
                    if (h || remembered3 == empty) {
                        remembered3 = new SwitchLambda2(linkHandler, str, 11);
                        composer2.l0(remembered3);
                    }
                    r35.b(n, androidx.compose.foundation.a.e(gw2.a, false, null, null, (Function0) remembered3, 15), linkColor, LayoutDimens.I0, un1.f, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 131024);
                    // a0 opens a group with a different key in each branch, closed by p(false)
                    // below, so the slot table stays consistent whether or not the extra text is
                    // shown. The text appears when d or f is set, and f chooses which string it
                    // shows.
                    if (!screenState.d && !flagF) {
                        composer2.a0(-374795806);
                    } else {
                        composer2.a0(-368824524);
                        ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.y0));
                        r35.b(nu4.n(flagF ? 2131886270 : 2131886264, composer2), null, t31.E, LayoutDimens.K0, null, 0L, null, new xz4(3), 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 130546);
                    }
                    composer2.p(false);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.x0));
                    // Each l01.b call receives !z, so both get false while c or e is set; each
                    // also receives its own flag, e for the first and c for the second.
                    boolean z = screenState.c || screenState.e;
                    String n2 = nu4.n(2131886269, composer2);
                    l01.b(n2, screenState.e, !z, true, function0, composer2, 3072);
                    ds4.a(composer2, androidx.compose.foundation.layout.d.h(gw2.a, LayoutDimens.y0));
                    l01.b(nu4.n(2131886263, composer2), screenState.c, !z, false, function02, composer2, 3072);
                    // Ends the column node and then the box node opened above.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    // Skips the whole body when R says nothing changed.
                    composer2.U();
                }
                return unit;
            }
            default: {
                x44 dragStarted = (x44) this.first;
                Function0 onDragStart = (Function0) this.second;
                y44 startX = (y44) this.third;
                y44 startFraction = (y44) this.fourth;
                u03 fractionState = (u03) this.fifth;
                u03 fractionState2 = (u03) this.sixth;
                ms3 change = (ms3) obj;
                q93 dragAmount = (q93) obj2;
                change.getClass();
                // dragAmount.a packs two floats: the high 32 bits are x and the low 32 bits are y.
                float intBitsToFloat = Float.intBitsToFloat((int) (dragAmount.a >> 32));
                float intBitsToFloat2 = Float.intBitsToFloat((int) (dragAmount.a & 4294967295L));
                // Acts only when the horizontal movement is larger than the vertical; other drags
                // are ignored.
                if (Math.abs(intBitsToFloat) > Math.abs(intBitsToFloat2)) {
                    // onDragStart runs once, on the first horizontal movement, because
                    // dragStarted.a is set before it is called.
                    if (!dragStarted.a) {
                        dragStarted.a = true;
                        onDragStart.invoke();
                    }
                    // For example, with the pointer 50 px right of startX and z3 at 200, delta is
                    // 0.25; added to startFraction 0.4 this gives 0.65, which fd.s receives with
                    // bounds 0 and 1.
                    float delta = (Float.intBitsToFloat((int) (change.c >> 32)) - startX.a) / LayoutDimens.z3;
                    float s = fd.s(startFraction.a + delta, 0.0f, 1.0f);
                    fractionState.setValue(Float.valueOf(s));
                    // Both states receive the same value.
                    fractionState2.setValue(Float.valueOf(s));
                }
                return unit;
            }
        }
    }


    public ScreenContentLambda2(pz2 interactionSource, ScreenState screenState, of5 linkHandler, String str, Function0 function0, Function0 function02) {
        this.caseIndex = 1;
        this.first = interactionSource;
        this.second = screenState;
        this.third = linkHandler;
        this.fourth = str;
        this.fifth = function0;
        this.sixth = function02;
    }

    public ScreenContentLambda2(x44 dragStarted, Function0 onDragStart, y44 startX, y44 startFraction, u03 fractionState, u03 fractionState2) {
        this.caseIndex = 2;
        this.first = dragStarted;
        this.second = onDragStart;
        this.third = startX;
        this.fourth = startFraction;
        this.fifth = fractionState;
        this.sixth = fractionState2;
    }
}
