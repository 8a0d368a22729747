package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

/** Join: material3 ButtonDefaults as the code reads it: TextButtonContentPadding, textButtonColors(contentColor). */
public final class ButtonColorDefaults {
    private ButtonColorDefaults() {}

    public static final PaddingValues defaultSpec = ButtonDefaults.INSTANCE.getTextButtonContentPadding();

    /**
     * Content colour only; material3 also accepts container and disabled colours.
     */
    public static ButtonColors colors(long contentColor, Composer composer) {
        return AccountComposables.textButtonColors(contentColor, composer, 0);
    }
}
