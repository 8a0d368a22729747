package unnamed;

/** Join: the comments screen's name of ComposeUiNode (its {@code companion}, read only for a null check). */
public final class ComposeUiNode {
    private ComposeUiNode() {}

    public static final Object companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    /** The full player's names of ComposeUiNode.Companion's constructor and setters (= {@code hi0}). */
    public static final kotlin.jvm.functions.Function0 constructor = hi0.b;
    public static final kotlin.jvm.functions.Function2 setMeasurePolicy = hi0.f;
    public static final kotlin.jvm.functions.Function2 setLocalMap = hi0.e;
    public static final kotlin.jvm.functions.Function2 setCompositeKeyHash = hi0.g;
    public static final kotlin.jvm.functions.Function2 setModifier = hi0.d;
}
