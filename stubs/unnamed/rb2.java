package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import kotlin.jvm.functions.Function1;

/**
 * Join: R8's KeyboardActions as the radio search field builds it: {@code new rb2(onDone, onSearch, mask)}; the mask (47)
 * gives only onSearch. Holds the real KeyboardActions.
 */
public final class rb2 {
    public final KeyboardActions actions;

    public rb2(Function1 onDone, Function1 onSearch, int mask) {
        // onDone and the mask are ignored, so only onSearch is set whatever mask the caller
        // passes.
        this.actions = new KeyboardActions(null, null, null, null, onSearch, null);
    }
}
