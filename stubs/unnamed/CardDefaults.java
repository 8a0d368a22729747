package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;

/** Join: material3 CardDefaults.cardColors(containerColor) under this name (as {@code AlphaModifierKt.colors}). */
public final class CardDefaults {
    private CardDefaults() {}

    public static CardColors colors(long containerColor, Composer composer, int changed) {
        return AccountComposables.cardColors(containerColor, composer, 0);
    }
}
