package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: a decompiled name of ComposeUiNode.Companion's constructor and setters (= hi0, UiNodeOps). */
public final class LayoutNodeSetters {
    private LayoutNodeSetters() {}

    public static final Function0<ComposeUiNode> constructor = hi0.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = hi0.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = hi0.e;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = hi0.g;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = hi0.d;
}
