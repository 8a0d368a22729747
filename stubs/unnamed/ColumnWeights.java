package unnamed;

import androidx.compose.ui.Modifier;

/** Join: ColumnScope.weight(weight, fill = true) (= ke0.a). */
public final class ColumnWeights {
    private ColumnWeights() {}

    public static Modifier weight(Modifier modifier, float weight) {
        return ke0.a(modifier, weight);
    }
}
