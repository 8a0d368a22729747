/*
 * Packs the arguments of a composable call into a Function2 so the runtime can call it again with
 * a composer; invoke picks the target by caseIndex.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class BadgeArgsLambda implements Function2 {
    /**
     * Selects which call invoke rebuilds; only 0 is singled out.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final int intArg;
    public final Object secondArg;
    public final int flags;

    public BadgeArgsLambda(Object firstArg, int intArg, Object secondArg, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object arg2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        Object secondArg = this.secondArg;
        int intArg = this.intArg;
        Object firstArg = this.firstArg;
        // Case 0 rebuilds OptionListComposables.optionList from a list, an int and a callback;
        // every other index rebuilds BadgeComposables.countLabel, and countLabel registers itself
        // with index 1.
        switch (caseIndex) {
            case 0: {
                List list = (List) firstArg;
                Function1 fn = (Function1) secondArg;
                Composer composer1 = (Composer) composer;
                ((Integer) arg2).intValue();
                // The lowest bit is set on the stored flags before they pass through g40.P, in
                // both cases.
                OptionListComposables.optionList(list, intArg, fn, composer1, g40.P(flags | 1));
                return unit;
            }
            default: {
                String s = (String) firstArg;
                Modifier modifier = (Modifier) secondArg;
                Composer composer1 = (Composer) composer;
                ((Integer) arg2).getClass();
                BadgeComposables.countLabel(intArg, g40.P(flags | 1), composer1, modifier, s);
                return unit;
            }
        }
    }
}
