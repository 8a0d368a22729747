package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Join: R8's name of androidx.compose.ui.node.ComposeUiNode; `q` is its Companion (the setters are in hi0). */
public final class ii0 {
    private ii0() {}

    public static final ComposeUiNode.Companion q = ComposeUiNode.Companion;
}
