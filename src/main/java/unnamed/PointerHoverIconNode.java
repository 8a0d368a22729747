/*
 * Modifier node that shows a hover pointer icon: displayIcon looks up the pointer icon service for
 * this node and sets the icon on that service's view. A null icon is replaced with the default
 * icon, and with no service present nothing happens.
 */
package unnamed;

public final class PointerHoverIconNode extends HoverIconNode {
    @Override
    public final void displayIcon(HoverIcon icon) {
        IconService service = (IconService) ItemFinder.currentValueOf(this, LocalKeys.pointerIconService);
        if (service != null) {
            AndroidIconService androidService = (AndroidIconService) service;
            if (icon == null) {
                HoverIcon.Companion.getClass();
                icon = PointerIcons.defaultIcon;
            }
            // The cast assumes the located service is the Android implementation that carries the
            // target view.
            PointerIconHelper.INSTANCE.setPointerIcon(androidService.view, icon);
        }
    }

    @Override
    public final boolean acceptsPointerType(int type) {
        // Pointer types 3 and 4 are rejected, and every other type code is accepted.
        return type != 3 && type != 4;
    }

    @Override
    public final Object getTypeName() {
        // The fully qualified name string serves as this node's type name.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }

    public PointerHoverIconNode(IconSpec iconSpec, NodeCallback callback) {
        super(iconSpec, callback);
    }
}
