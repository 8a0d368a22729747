package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: R8's name (in TrackComposables) of {@link BadgeComposables}: {@code f} vipBadge, {@code a} proBadge (same parameters). */
public final class i95 {
    private i95() {}

    public static void f(int changed, int defaults, Composer composer, Modifier modifier) {
        BadgeComposables.vipBadge(changed, defaults, composer, modifier);
    }

    public static void a(int changed, int defaults, Composer composer, Modifier modifier) {
        BadgeComposables.proBadge(changed, defaults, composer, modifier);
    }
}
