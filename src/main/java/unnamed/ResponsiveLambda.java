/*
 * Holds every argument of one ResponsiveContent call so that Compose can run that call again when
 * its recompose scope is invalidated. The runtime calls invoke with the composer and a boxed
 * Integer of flags. invoke ignores that Integer and passes the stored flags through
 * updateChangedFlags. It sets the low bit of the first word, which Compose reads as forcing the
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.ResponsiveContent: the same call again with the same arguments. */
public final class ResponsiveLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final OfflineState offlineState;
    public final Modifier modifier;
    public final boolean showOffline;
    public final Function0 force;
    public final String selectedId;
    public final boolean isExpanded;
    public final boolean isCompact;
    public final boolean isLargeScreen;
    public final ComposableLambda content;
    /**
     * Compose packs at most ten parameters into one flags int, so the twelve parameters of
     * ResponsiveContent spill into changed1.
     */
    public final int changed;
    public final int changed1;

    public ResponsiveLambda(String title, String subtitle, Function1 onClick, OfflineState offlineState, Modifier modifier, boolean showOffline, Function0 force, String selectedId, boolean isExpanded, boolean isCompact, boolean isLargeScreen, ComposableLambda content, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.offlineState = offlineState;
        this.modifier = modifier;
        this.showOffline = showOffline;
        this.force = force;
        this.selectedId = selectedId;
        this.isExpanded = isExpanded;
        this.isCompact = isCompact;
        this.isLargeScreen = isLargeScreen;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Both flag words go through updateChangedFlags before reuse, but only the first gets bit
        // 0, because the force bit lives in that word alone.
        MainScreenContent.ResponsiveContent(title, subtitle, onClick, offlineState, modifier, showOffline, force, selectedId, isExpanded, isCompact, isLargeScreen, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
