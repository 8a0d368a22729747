package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * Join: R8's KeyboardOptions as the radio search field builds it: {@code new sb2(capitalization, imeAction, mask)}; the
 * mask (119) gives only the IME action (3 = Search). Holds the real KeyboardOptions.
 */
public final class sb2 {
    public final KeyboardOptions options;

    public sb2(int capitalization, int imeAction, int mask) {
        // Capitalization and the mask are not passed on; only the IME action reaches the options.
        this.options = RadioComposeNames.keyboardOptions(imeAction);
    }
}
