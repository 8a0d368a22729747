package unnamed;

/**
 * Restart block that re-invokes PremiumContent with the same arguments when its composition scope
 * is recomposed.
 */
public final class ContentInvoker implements TwoArgFunction {
    public final PremiumState navState;
    public final NoArgFunction onBack;
    public final OneArgFunction onNavigate;
    public final NoArgFunction titleProvider;
    public final NoArgFunction actionProvider;
    public final OneArgFunction onSelect;
    public final NoArgFunction onDismiss;
    public final NoArgFunction onConfirm;
    public final UiModifier modifierHolder;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentInvoker(
            PremiumState navState,
            NoArgFunction onBack,
            OneArgFunction onNavigate,
            NoArgFunction titleProvider,
            NoArgFunction actionProvider,
            OneArgFunction onSelect,
            NoArgFunction onDismiss,
            NoArgFunction onConfirm,
            UiModifier modifierHolder,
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
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();

        // Bit 1 is set so that the restarted call is forced to run instead of being skipped as
        // unchanged.
        int updatedFlags = IntUtils.updateChangedFlags(changedFlags | 1);

        PremiumState state = navState;
        NoArgFunction back = onBack;
        OneArgFunction navigate = onNavigate;
        NoArgFunction title = titleProvider;
        NoArgFunction action = actionProvider;
        OneArgFunction select = onSelect;
        NoArgFunction dismiss = onDismiss;
        NoArgFunction confirm = onConfirm;
        UiModifier modifier = modifierHolder;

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

        return UnitValue.INSTANCE;
    }
}
