package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Join: material3's text field as the password reminder and the registration form call it (value, onValueChange,
 * modifier, a flag its mask leaves at the default, text style, label, placeholder, trailing icon, visual transformation,
 * keyboard options, keyboard actions, single line, line counts, interaction source, colours): material3's filled field,
 * as its filled colours (transparent indicators) say.
 */
public final class TextFieldAnimator {
    private TextFieldAnimator() {}

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean flag, Object textStyle,
            Function2 label, Function2 placeholder, Function2 trailingIcon, Object visualTransformation, KeyboardConfig keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            FieldColors colors, Composer composer, int changed, int mask) {
        // textStyle, keyboardActions, maxLines, minLines and interactionSource are dropped,
        // whereas material3's TextField applies them; the composer flags go on as zero.
        AccountComposables.filledTextField(value, onValueChange, modifier, label, placeholder, trailingIcon,
                (VisualTransformation) visualTransformation, keyboardOptions, singleLine, colors, composer, 0, 0);
    }
}
