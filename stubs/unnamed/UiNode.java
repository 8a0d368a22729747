package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Join: ComposeUiNode under this name; the code reads its companion ({@code UiNode.Companion}). */
public final class UiNode {
    private UiNode() {}

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    /** The radio page's name of the same companion (read only for a null check). */
    public static final Object companion = ComposeUiNode.Companion;
}
