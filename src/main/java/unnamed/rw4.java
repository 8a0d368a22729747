/*
 * Compose content that draws a surface: it derives a color from the color and stroke width via
 * tw4.c, turns the corner radius into pixels, chains tw4.b, semantics and a pointer-input element
 * onto the modifier, then emits one layout node hosting the content lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public final class rw4 extends Lambda implements Function2 {
    public final hw2 b;
    public final rl4 c;
    public final long d;
    public final float e;
    public final o10 f;
    public final float g;
    public final ug0 h;

    public rw4(hw2 modifier, rl4 layoutState, long color, float strokeWidth, o10 shape, float cornerRadius, ug0 content) {
        super(2);
        this.b = modifier;
        this.c = layoutState;
        this.d = color;
        this.e = strokeWidth;
        this.f = shape;
        this.g = cornerRadius;
        this.h = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        oi0 composer = (oi0) obj;
        Unit unit = ge5.a;
        // When obj2 & 3 is 2 and D() is true, U() is called and the body returns without emitting
        // anything.
        if ((((Number) obj2).intValue() & 3) == 2) {
            vi0 composerImpl = (vi0) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return unit;
            }
        }
        long surfaceColor = tw4.c(this.d, this.e, composer);
        vi0 composerImpl2 = (vi0) composer;
        float cornerRadiusPx = ((fz0) composerImpl2.j(nj0.h)).h0(this.g);
        hw2 boxModifier = tw4.b(this.b, this.c, surfaceColor, this.f, cornerRadiusPx);
        hw2 semanticsModifier = ai4.a(boxModifier, false, ye3.B);
        aj pointerBlock = new aj(2, null, 3);
        gs3 pointerInputDefault = bx4.a;
        // The pointer input is keyed on the constant ge5.a, so recomposition does not restart the
        // ax4 handler.
        hw2 modifierThen = semanticsModifier.g(new SuspendPointerInputElement(unit, null, new ax4(pointerBlock), 6));
        wq2 measurePolicy = g20.c(ba.a, true);
        int compositeKeyHash = oq2.r(composerImpl2);
        hk3 localMap = composerImpl2.l();
        hw2 materializedModifier = ph3.L(composerImpl2, modifierThen);
        ii0.q.getClass();
        mj0 nodeFactory = hi0.b;
        composerImpl2.e0();
        // S selects between creating the node through k(nodeFactory) and reusing it via o0();
        // measure policy, locals and modifier are then set on it.
        if (composerImpl2.S) {
            composerImpl2.k(nodeFactory);
        } else {
            composerImpl2.o0();
        }
        qu4.m(composerImpl2, hi0.f, measurePolicy);
        qu4.m(composerImpl2, hi0.e, localMap);
        Function2 setCompositeKeyHash = hi0.g;
        // The hash is written only when S is set or the stored value differs.
        if (composerImpl2.S || !q62.k(composerImpl2.O(), Integer.valueOf(compositeKeyHash))) {
            qf1.q(compositeKeyHash, composerImpl2, compositeKeyHash, setCompositeKeyHash);
        }
        qu4.m(composerImpl2, hi0.d, materializedModifier);
        this.h.invoke(composerImpl2, (Object) 0);
        composerImpl2.p(true);
        return unit;
    }
}
