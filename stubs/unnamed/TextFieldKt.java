package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * Join: foundation's BasicTextField(TextFieldValue) in R8's argument order as the comments input calls it
 * (keyboard options and actions, line counts, transformation and layout callback left at their defaults).
 */
public final class TextFieldKt {
    private TextFieldKt() {}

    public static void basicTextField(TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean enabled,
            TextStyle textStyle, Object keyboardOptions, Object keyboardActions, int maxLines, int minLines,
            Object visualTransformation, Object onTextLayout, SolidColor cursorBrush, Object decorationBox,
            Composer composer, int changed) {
        // keyboardOptions, keyboardActions, line counts, visualTransformation and onTextLayout are
        // ignored here, unlike foundation's BasicTextField, which applies them.
        CommentsComposables.textField(value, onValueChange, modifier, enabled, textStyle, cursorBrush, decorationBox,
                composer, 0);
    }
}
