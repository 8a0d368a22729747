package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Join: R8's BasicTextField (the String one): {@code b(value, onValueChange, modifier, enabled, textStyle,
 * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
 * interactionSource, cursorBrush, decorationBox, composer, changed, changed1, mask)}; the radio search field's mask
 * leaves enabled and the slots after singleLine at their defaults.
 */
public final class vz {
    private vz() {}

    public static void b(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            sb2 keyboardOptions, rb2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, Object interactionSource, Object cursorBrush,
            Object decorationBox, Composer composer, int changed, int changed1, int mask) {
        // Unlike BasicTextField, this stub ignores enabled, maxLines, minLines,
        // visualTransformation, onTextLayout, interactionSource and cursorBrush, so a disabled
        // field stays editable here.
        RadioComposeNames.basicTextField(value, onValueChange, modifier, textStyle, keyboardOptions.options,
                keyboardActions.actions, singleLine, (Function3) decorationBox, composer, 0);
    }
}
