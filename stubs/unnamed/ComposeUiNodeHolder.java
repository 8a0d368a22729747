package unnamed;

/** Join: the full player's name of ComposeUiNode.Companion (read only for a null check). */
public final class ComposeUiNodeHolder {
    private ComposeUiNodeHolder() {}

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
