package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Join: material3 ButtonDefaults under the names the code reads: {@code contentPadding}, {@code buttonColors(container,
 * content, disabledContainer, disabledContent, composer, mask)} (a set mask bit leaves that colour at its default),
 * {@code textButtonColors(content, composer)}.
 */
public final class ButtonDefaults {
    private ButtonDefaults() {}

    public static final PaddingValues contentPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors buttonColors(long containerColor, long contentColor, long disabledContainerColor,
            long disabledContentColor, Composer composer, int mask) {
        return AccountComposables.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, mask,
                composer, 0);
    }

    public static ButtonColors textButtonColors(long contentColor, Composer composer) {
        return AccountComposables.textButtonColors(contentColor, composer, 0);
    }
}
