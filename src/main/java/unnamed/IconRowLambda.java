/*
 * Stores one MainScreenContent.IconRow call's arguments and replays that call when the runtime
 * restarts its scope. template holds the first call's changed bits and gets bit 0 set to force the
 * call. template2 is passed as the last argument unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.IconRow: the same call again with the same arguments. */
public final class IconRowLambda implements Function2 {
    public final float x;
    public final float cardWidth;
    public final String text;
    public final IconSpec icon;
    public final String subtitle;
    public final String description;
    public final Function0 lambda;
    public final int template;
    public final int template2;

    public IconRowLambda(float x, float cardWidth, String text, IconSpec icon, String subtitle, String description, Function0 lambda, int template, int template2) {
        this.x = x;
        this.cardWidth = cardWidth;
        this.text = text;
        this.icon = icon;
        this.subtitle = subtitle;
        this.description = description;
        this.lambda = lambda;
        this.template = template;
        this.template2 = template2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Only template goes through updateChangedFlags; the runtime's changedArg is null-checked
        // above and otherwise not used.
        MainScreenContent.IconRow(x, cardWidth, text, icon, subtitle, description, lambda, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(template | 1), template2);
        return Unit.INSTANCE;
    }
}
