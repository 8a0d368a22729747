package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: ComposeUiNode.Companion's node constructor and setters under the comments screen's names (= UiNodeOps). */
public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {}

    public static final Function0<androidx.compose.ui.node.ComposeUiNode> constructor = hi0.b;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = hi0.f;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = hi0.e;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Integer, Unit> setCompositeKeyHash = hi0.g;
    public static final Function2<androidx.compose.ui.node.ComposeUiNode, Modifier, Unit> setModifier = hi0.d;
}
