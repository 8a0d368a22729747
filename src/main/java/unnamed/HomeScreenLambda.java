/*
 * Captures every argument of one MainScreenContent.HomeScreen call so that the call can be
 * repeated when its restart scope is invalidated. invoke receives a composer and a changed value
 * from the runtime and passes the stored arguments back. The template field carries the changed
 * bits of the first call, which stand in for the runtime's value on every restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.HomeScreen: the same call again with the same arguments. */
public final class HomeScreenLambda implements Function2 {
    public final float contentPadding;
    public final float safeLeft;
    public final String profileName;
    public final String profileDetail;
    public final OfflineState statusSummary;
    public final float contentWidth;
    public final boolean isCompact;
    public final Function0 onSearchAction;
    public final Function1 onSectionClick;
    public final int template;

    public HomeScreenLambda(float contentPadding, float safeLeft, String profileName, String profileDetail, OfflineState statusSummary, float contentWidth, boolean isCompact, Function0 onSearchAction, Function1 onSectionClick, int template) {
        this.contentPadding = contentPadding;
        this.safeLeft = safeLeft;
        this.profileName = profileName;
        this.profileDetail = profileDetail;
        this.statusSummary = statusSummary;
        this.contentWidth = contentWidth;
        this.isCompact = isCompact;
        this.onSearchAction = onSearchAction;
        this.onSectionClick = onSectionClick;
        this.template = template;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // The runtime's changed value is only null-checked before this line. The call always uses
        // template with bit 0 set, which forces it to run even if its arguments compare equal.
        MainScreenContent.HomeScreen(contentPadding, safeLeft, profileName, profileDetail, statusSummary, contentWidth, isCompact, onSearchAction, onSectionClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(template | 1));
        return Unit.INSTANCE;
    }
}
