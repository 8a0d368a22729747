package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Join: materializeModifier ({@code ph3.L}) under the radio page's name. */
public final class ComposableDecorator {
    private ComposableDecorator() {}

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ph3.L(composer, modifier);
    }
}
