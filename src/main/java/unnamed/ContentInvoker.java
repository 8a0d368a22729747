/*
 * Restart lambda for PremiumContent: it keeps every argument of one PremiumContent call and, when
 * invoked with a composer, calls PremiumContent again with the same values. The changed bits are
 * rebuilt from the stored ones with bit 0 set, while defaultFlags is passed through untouched.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final PremiumUiState navState;
    public final Function0 onBack;
    public final Function1 onNavigate;
    public final Function0 titleProvider;
    public final Function0 actionProvider;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Modifier modifierHolder;
    /**
     * Changed bits of the original call; invoke sets bit 0 before passing them through
     * IntUtils.updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Forwarded as the last argument of PremiumContent unchanged.
     */
    public final int defaultFlags;

    public ContentInvoker(
            PremiumUiState navState,
            Function0 onBack,
            Function1 onNavigate,
            Function0 titleProvider,
            Function0 actionProvider,
            Function1 onSelect,
            Function0 onDismiss,
            Function0 onConfirm,
            Modifier modifierHolder,
            int changedFlags,
            int defaultFlags
    ) {
        this.navState = navState;
        this.onBack = onBack;
        this.onNavigate = onNavigate;
        this.titleProvider = titleProvider;
        this.actionProvider = actionProvider;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifierHolder = modifierHolder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();

        // Example: stored flags 0x30 become 0x31 before the update call.
        int updatedFlags = IntUtils.updateChangedFlags(changedFlags | 1);

        PremiumUiState state = navState;
        Function0 back = onBack;
        Function1 navigate = onNavigate;
        Function0 title = titleProvider;
        Function0 action = actionProvider;
        Function1 select = onSelect;
        Function0 dismiss = onDismiss;
        Function0 confirm = onConfirm;
        Modifier modifier = modifierHolder;

        PremiumSubscriptionUiKt.PremiumContent(
                state,
                back,
                navigate,
                title,
                action,
                select,
                dismiss,
                confirm,
                modifier,
                composer,
                updatedFlags,
                defaultFlags
        );

        // The Function2 result is UnitValue.INSTANCE, as the call produces nothing.
        return UnitValue.INSTANCE;
    }
}
