package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: ComposeUiNode.Companion's constructor and setters under these names (= {@code hi0}; SetDensity = the locals). */
public final class ComposeNode {
    private ComposeNode() {}
    public static final Function0<ComposeUiNode> Constructor = hi0.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = hi0.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetDensity = hi0.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = hi0.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompoundKeyHash = hi0.g;
}
