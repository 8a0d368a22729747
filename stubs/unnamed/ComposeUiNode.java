package unnamed;

/** Join: the comments screen's name of ComposeUiNode (its {@code companion}, read only for a null check). */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
