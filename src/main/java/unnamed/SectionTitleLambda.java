/*
 * Stores the four arguments of one SectionTitle call and replays that call each time it is invoked
 * with a composer, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.SectionTitle: the same call again with the same arguments. */
public final class SectionTitleLambda implements Function2 {
    public final float title;
    public final String subtitle;
    public final String modifier;
    public final int changed;

    public SectionTitleLambda(float title, String subtitle, String modifier, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored changed before updateChangedFlags adjusts it for the replay.
        MainScreenContent.SectionTitle(title, subtitle, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
