package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart of MainScreenContent.AdaptiveLayout: the same call again with the same arguments. */
public final class AdaptiveLayoutLambda implements Function2 {
    public final String source;
    public final String query;
    public final Function1 action;
    public final OfflineState offlineState;
    public final Modifier modifier;
    public final boolean showOffline;
    public final Function0 onClick;
    public final String selectedId;
    public final ComposableLambda retryCallback;
    public final int template;

    public AdaptiveLayoutLambda(String source, String query, Function1 action, OfflineState offlineState, Modifier modifier, boolean showOffline, Function0 onClick, String selectedId, ComposableLambda retryCallback, int template) {
        this.source = source;
        this.query = query;
        this.action = action;
        this.offlineState = offlineState;
        this.modifier = modifier;
        this.showOffline = showOffline;
        this.onClick = onClick;
        this.selectedId = selectedId;
        this.retryCallback = retryCallback;
        this.template = template;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        MainScreenContent.AdaptiveLayout(source, query, action, offlineState, modifier, showOffline, onClick, selectedId, retryCallback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(template | 1));
        return Unit.INSTANCE;
    }
}
