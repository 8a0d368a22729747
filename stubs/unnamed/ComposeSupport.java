package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/** Join: rememberComposableLambda (= {@code va2.W}) and material3's default checkbox colours of a scheme. */
public final class ComposeSupport {
    private ComposeSupport() {}
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return va2.W(key, block, composer);
    }
    public static CheckboxColors defaultCheckboxColors(ColorScheme scheme) {
        return CheckboxColors.defaults(scheme);
    }
}
