package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Join: a decompiled name of androidx.compose.ui.node.ComposeUiNode.Companion (= ii0.q). */
public final class LayoutNodes {
    private LayoutNodes() {}

    public static final ComposeUiNode.Companion COMPANION = ComposeUiNode.Companion;
}
