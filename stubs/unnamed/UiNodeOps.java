package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Join: decompiled name of androidx.compose.ui.node.ComposeUiNode.Companion (constructor and setters); = hi0. */
public final class UiNodeOps {
    private UiNodeOps() {}

    public static final Function0<ComposeUiNode> CONSTRUCTOR = hi0.b;
    public static final Function0<ComposeUiNode> constructor = hi0.b;
    public static final Function0<ComposeUiNode> factory = hi0.b;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = hi0.d;
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = hi0.d;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_COMPOSITION_LOCALS = hi0.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = hi0.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = hi0.e;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals = hi0.e;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_MEASURE_POLICY = hi0.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = hi0.f;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setPolicy = hi0.f;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_COMPOSITE_KEY_HASH = hi0.g;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_KEY_HASH = hi0.g;
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = hi0.g;
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = hi0.g;
}
