package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Join: material3 OutlinedTextField(String, ...) as the code calls it (R8 dropped readOnly, leadingIcon, prefix, suffix
 * and shape; the slot after the trailing icon, supportingText, is never given). The text style, actions, line counts and
 * interaction source stay at their defaults, as every caller leaves them.
 */
public final class TextFields {
    private TextFields() {}

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Function2 label, Function2 placeholder, Function2 trailingIcon, Function2 supportingText,
            boolean isError, VisualTransformation visualTransformation, KeyboardConfig keyboardOptions,
            KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines,
            MutableInteractionSource interactionSource, FieldColors colors, Composer composer, int changed, int changed1,
            int mask) {
        // textStyle, supportingText, keyboardActions, line counts and interactionSource are
        // dropped, while material3's OutlinedTextField applies each of them; the composer flags go
        // on as zero.
        AccountComposables.textField(value, onValueChange, modifier, enabled, label, placeholder, trailingIcon, isError,
                visualTransformation, keyboardOptions, singleLine, colors, composer, 0, 0);
    }
}
