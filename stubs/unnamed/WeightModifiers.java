package unnamed;

import androidx.compose.ui.Modifier;

/** Join: ColumnScope's weight(weight, fill = true) ({@code ke0.a}) under the radio page's name. */
public final class WeightModifiers {
    private WeightModifiers() {}

    public static Modifier weight(Modifier modifier, float weight) {
        return ke0.a(modifier, weight);
    }
}
