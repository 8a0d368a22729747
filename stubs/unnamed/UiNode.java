package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Join: ComposeUiNode under this name; the code reads its companion ({@code UiNode.Companion}). */
public final class UiNode {
    private UiNode() {}

    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
}
