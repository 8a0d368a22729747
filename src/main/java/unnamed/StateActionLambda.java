/*
 * A one-argument Function1 that casts its argument to cl3 and passes it with the fixed target to a
 * static cl3 method chosen by kind. It then returns ge5.a; an argument of another type throws
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class StateActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final dl3 target;

    public StateActionLambda(dl3 target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Unit unit = ge5.a;
        dl3 target = this.target;
        // Kinds 0, 3 and 6 call j, and kind 7 calls k. Kinds 1, 2, 4 and 5, and every other value,
        // call h. Each call passes 0, 0 after the target.
        switch (kind) {
            case 0:
                cl3.j((cl3) p, target, 0, 0);
                return unit;
            case 1:
                cl3.h((cl3) p, target, 0, 0);
                return unit;
            case 2:
                cl3.h((cl3) p, target, 0, 0);
                return unit;
            case 3:
                cl3.j((cl3) p, target, 0, 0);
                return unit;
            case 4:
                cl3.h((cl3) p, target, 0, 0);
                return unit;
            case 5:
                cl3.h((cl3) p, target, 0, 0);
                return unit;
            case 6:
                cl3.j((cl3) p, target, 0, 0);
                return unit;
            case 7:
                cl3.k((cl3) p, target, 0, 0);
                return unit;
            default:
                cl3.h((cl3) p, target, 0, 0);
                return unit;
        }
    }
}
