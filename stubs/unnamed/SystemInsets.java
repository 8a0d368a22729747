package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** Join: the inlined WindowInsetsHolder.current(): its bottom insets are the navigation bars' (WindowInsets.navigationBars). */
public final class SystemInsets {
    /**
     * Keeps only the navigation-bar insets, where WindowInsetsHolder holds every inset type.
     */
    public final Insets bottom;

    private SystemInsets(Insets bottom) {
        this.bottom = bottom;
    }

    public static SystemInsets current(Composer composer) {
        WindowInsets navigationBars = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
        return new SystemInsets(new Insets(navigationBars));
    }
}
