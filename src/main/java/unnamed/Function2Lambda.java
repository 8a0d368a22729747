/*
 * Two-argument composable call wrapper. Branch 0 passes the six captured values to
 * YearMonthSelector, and any other branch passes them to KeyMapper.render. Both pass the composer
 * and changedFlags of the stored flags with bit 0 set. The Integer argument is only read or
 * null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Function2Lambda implements TwoArgFunction {
    public final int branch;
    public final Object configA;
    public final Object configB;
    public final Object configC;
    public final Object callbackA;
    public final Object callbackB;
    public final Object callbackC;
    /**
     * This value is OR-ed with 1 before going through IntUtils.changedFlags; for example, 6
     * becomes 7.
     */
    public final int flags;

    public Function2Lambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2) {
        this.branch = i2;
        this.configA = obj;
        this.configB = obj2;
        this.configC = obj3;
        this.callbackA = obj4;
        this.callbackB = obj5;
        this.callbackC = obj6;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.branch) {
            case 0:
                ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).intValue();
                ChartsComposablesKt.YearMonthSelector((ChartSelection) this.configA, (PeriodOption) this.configB, (PeriodOption) this.configC, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.callbackC, composer, IntUtils.changedFlags(this.flags | 1));
                return unit;
            default:
                ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                KeyMapper.render((FlowSubject) this.configA, (AuthProvider) this.configB, (AppTracker) this.configC, (PlayerManager) this.callbackA, (ErrorsFlow) this.callbackB, (ModifierChain) this.callbackC, composer2, IntUtils.changedFlags(this.flags | 1));
                return unit;
        }
    }
}
