package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

/** Join: WindowInsets as the compact main screen reads them (bottomPx = getBottom(density)). */
public final class Insets {
    public final WindowInsets insets;

    public Insets(WindowInsets insets) {
        this.insets = insets;
    }

    public int bottomPx(Density density) {
        return insets.getBottom(density);
    }
}
