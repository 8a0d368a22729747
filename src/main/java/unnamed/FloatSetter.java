/*
 * Two-argument callback that receives an ItemState and a Float, invalidates the item state, then
 * stores the float in the target's value; every kind takes these same steps.
 */
package unnamed;

import kotlin.Unit;

public final class FloatSetter implements TwoArgFunction {
    public final int kind;
    public final FloatTarget target;

    public FloatSetter(FloatTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        FloatTarget floatTarget = this.target;
        ItemState itemState = (ItemState) obj;
        // A null second argument fails here on unboxing, and a non-Float one fails on the cast,
        // before anything is invalidated.
        float floatValue = (Float) obj2;
        switch (i) {
            case 0:
                itemState.invalidate();
                floatTarget.value = floatValue;
                return unit;
            default:
                itemState.invalidate();
                floatTarget.value = floatValue;
                return unit;
        }
    }
}
