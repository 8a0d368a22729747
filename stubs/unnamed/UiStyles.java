package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;

/** Join: OutlinedTextFieldDefaults' default colours for a colour scheme, kept as FieldColors. */
public final class UiStyles {
    private UiStyles() {}

    public static FieldColors textFieldDefaults(ColorScheme scheme, Composer composer) {
        return new FieldColors(OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(scheme, composer, 0));
    }

    /** Filled text field colours (containers, texts, disabled container, indicators), as the password reminder takes them. */
    public static FieldColors textFieldColors(long focusedContainer, long unfocusedContainer, long focusedText,
            long unfocusedText, long disabledContainer, long focusedIndicator, long unfocusedIndicator, Composer composer) {
        return AccountComposables.filledFieldColors(focusedContainer, unfocusedContainer, focusedText, unfocusedText,
                disabledContainer, focusedIndicator, unfocusedIndicator, composer, 0);
    }
}
