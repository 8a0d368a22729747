package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Join: R8's name of ColumnScopeInstance: {@code a(modifier, weight)} = weight(weight, fill = true). */
public final class ke0 {
    private ke0() {}

    public static Modifier a(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
