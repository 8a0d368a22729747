/*
 * Holds every argument of one NavigationItem call so that Compose can run that call again when its
 * scope is invalidated. invoke takes the composer from its first argument and replays the call
 * with the stored arguments and stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.NavigationItem: the same call again with the same arguments. */
public final class NavigationItemLambda implements Function2 {
    public final NavItem item;
    public final boolean isActive;
    public final boolean expandedSub;
    public final float expandedAlt;
    public final float altFlag2;
    public final float index2;
    public final long topPadding;
    public final float height;
    public final float index3;
    public final Function0 onClick;
    public final int changed;

    public NavigationItemLambda(NavItem item, boolean isActive, boolean expandedSub, float expandedAlt, float altFlag2, float index2, long topPadding, float height, float index3, Function0 onClick, int changed) {
        this.item = item;
        this.isActive = isActive;
        this.expandedSub = expandedSub;
        this.expandedAlt = expandedAlt;
        this.altFlag2 = altFlag2;
        this.index2 = index2;
        this.topPadding = topPadding;
        this.height = height;
        this.index3 = index3;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Adding the lowest bit to the stored flags makes the replayed call run its body instead
        // of skipping on equal arguments. The incoming second argument is only cast to Integer;
        // its value is never used.
        MainScreenContent.NavigationItem(item, isActive, expandedSub, expandedAlt, altFlag2, index2, topPadding, height, index3, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
