/*
 * Composable lambda that draws one icon with a string resource as its content description,
 * coloured by the tinted flag and sized from PremiumUiKt.iconSize times paddingScale.
 */
package unnamed;

public final class IconTextRow implements TwoArgFunction {
    public final boolean tinted;
    public final float paddingScale;

    public IconTextRow(float paddingScale, boolean tinted) {
        this.tinted = tinted;
        this.paddingScale = paddingScale;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int flags = (Integer) changedArg;

        // flags with bit 1 set and bit 0 clear allow the body to be skipped; flags 2 gives
        // shouldRun false.
        boolean shouldRun = (flags & 3) != 2;
        int forceBit = flags & 1;
        UiComposerImpl impl = (UiComposerImpl) composer;
        if (impl.shouldExecute(forceBit, shouldRun)) {
            ImagePainter icon = PainterResources.painterFor(2131231028, 6, impl);
            String contentDescription = StringResources.stringFor(2131886593, impl);

            long iconColor = tinted ? DrawConstants.activeColor : ColorValues.neutral;

            // Example: iconSize 24 with paddingScale 0.5 gives 12.
            float paddingAmount = PremiumUiKt.iconSize * paddingScale;

            UiModifier padding = androidx.compose.foundation.layout.d.o(
                    ModifierCompanion.INSTANCE,
                    paddingAmount
            );

            IconComposables.icon(icon, contentDescription, padding, iconColor, impl, 0);
        } else {
            impl.skipToGroupEnd();
        }

        return UnitValue.INSTANCE;
    }
}
