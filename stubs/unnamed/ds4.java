package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: R8's name of androidx.compose.foundation.layout.SpacerKt: {@code a(composer, modifier)} = Spacer(modifier). */
public final class ds4 {
    private ds4() {}

    public static void a(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@code c(composer)}: the inlined WindowInsetsHolder.current(); its field {@code e} = the navigation bars' insets. */
    public static Holder c(Composer composer) {
        // A new holder on each call, carrying only the navigation bars, where the library's
        // current() shares one holder per view.
        return new Holder(androidx.compose.foundation.layout.WindowInsets_androidKt.getNavigationBars(
                androidx.compose.foundation.layout.WindowInsets.Companion, composer, 0));
    }

    /** WindowInsetsHolder as the automotive player (TrackComposables) reads it. */
    public static final class Holder {
        public final androidx.compose.foundation.layout.WindowInsets e;

        Holder(androidx.compose.foundation.layout.WindowInsets e) {
            this.e = e;
        }
    }
}
