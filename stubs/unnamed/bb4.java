package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Join: R8's name of RowScopeInstance's weight: {@code a(modifier, weight)} = weight(weight, fill = true). */
public final class bb4 {
    private bb4() {}

    public static Modifier a(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
