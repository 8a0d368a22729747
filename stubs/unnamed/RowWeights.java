/*
 * Forwards the modifier and weight unchanged to bb4.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Join: RowScope.weight(weight, fill = true) (= bb4.a). */
public final class RowWeights {
    private RowWeights() {}

    public static Modifier weight(Modifier modifier, float weight) {
        return bb4.a(modifier, weight);
    }
}
