/*
 * Zero-argument action whose invoke picks its work from switchState and always returns the Unit
 * held in ge5.a. State 0 calls g on the receiver as m11. Any state other than 0 or 1 calls e on it
 * as tv2. Both pass the callback, argument and extra. State 1 is the only one the four-argument
 * constructor sets; it works on the tm4 sheet state within the vp0 scope.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DeferredAction extends Lambda implements Function0 {
    public final int switchState;
    public final Object receiver;
    public final Function0 continuation;
    public final Object argument;
    public final Object extra;

    public DeferredAction(pg0 owner, Function0 callback, Object argument, ed2 extra, int switchState) {
        super(0);
        this.switchState = switchState;
        this.receiver = owner;
        this.continuation = callback;
        this.argument = argument;
        this.extra = extra;
    }

    public DeferredAction(tm4 sheetState, vp0 scope, gk animatable, Function0 callback) {
        super(0);
        this.switchState = 1;
        this.receiver = sheetState;
        this.argument = scope;
        this.extra = animatable;
        this.continuation = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit = ge5.a;
        Object extra = this.extra;
        Object argument = this.argument;
        Function0 callback = this.continuation;
        Object receiver = this.receiver;
        switch (this.switchState) {
            case 0:
                ((m11) receiver).g(callback, (j11) argument, (ed2) extra);
                break;
            case 1:
                vp0 scope = (vp0) argument;
                tm4 sheetState = (tm4) receiver;
                // Unless the sheet state is Expanded and d() holds a PartiallyExpanded entry, one
                // f40.c call gets uv2 with 1, and the callback is attached to its result as vv2
                // through b0. Otherwise two f40.c calls get rw over the gk animatable and uv2 with
                // 0, and the callback is not used.
                if (((um4) sheetState.b.g.getValue()) != um4.Expanded || !((oo2) sheetState.b.d()).a.containsKey(um4.PartiallyExpanded)) {
                    f40.c(scope, null, null, new uv2(sheetState, null, 1), 3).b0(new vv2(0, callback));
                    break;
                } else {
                    f40.c(scope, null, null, new rw((gk) extra, null, 5), 3);
                    f40.c(scope, null, null, new uv2(sheetState, null, 0), 3);
                    break;
                }
            default:
                ((tv2) receiver).e(callback, (fw2) argument, (ed2) extra);
                break;
        }
        return unit;
    }
}
