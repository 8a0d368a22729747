package unnamed;

/** Join: ComposeUiNode.Companion as the code touches it before reading its setters (a null check only). */
public final class ComposeNodeCompanion {
    private ComposeNodeCompanion() {}
    public static final Object Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
