package unnamed;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import kotlin.text.StringsKt;

/** An R8-merged holder of static helpers; parseDate is the app's own (the premium expiry day). */
public final class ComparatorUtils {
    private ComparatorUtils() {}

    /**
     * Reads the day of a "yyyy-MM-dd" value, which may go on with a time ("yyyy-MM-dd HH:mm:ss");
     * null, blank or unreadable text gives null.
     */
    public static LocalDate parseDate(String value) {
        if (value == null || StringsKt.isBlank(value)) {
            return null;
        }
        String day = value.trim();
        try {
            return LocalDate.parse(day.length() > 10 ? day.substring(0, 10) : day);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /**
     * material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, content) as the code calls it; every
     * caller leaves all but the click, the colours and the content at their defaults.
     */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            Object elevation, kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer,
            int changed, int mask) {
        // The modifier, enabled flag, shape and elevation are not handed on here. material3's
        // TextButton applies each of them, so a disabled or reshaped call would still draw as the
        // default.
        AccountComposables.textButton(onClick, colors, content, composer, 0);
    }

    /** foundation's rememberScrollState() (the state the code keeps as its insets). */
    public static androidx.compose.foundation.ScrollState rememberInsets(androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** foundation's verticalScroll(state, enabled). */
    public static androidx.compose.ui.Modifier verticalScroll(androidx.compose.ui.Modifier modifier,
            androidx.compose.foundation.ScrollState state, boolean enabled) {
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }

    /** material3 Button(onClick, modifier, enabled, shape, colors, content) as the code calls it. */
    public static void button(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            Object elevation, Object border, kotlin.jvm.functions.Function3 content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        // Elevation and border are not handed on. material3's Button draws both, so whatever is
        // passed here stays at the library default.
        AccountComposables.button(onClick, modifier, enabled, shape, colors, content, composer, 0);
    }

    /** RectHelper_androidKt.toComposeRect (an android Rect as Compose's Rect). */
    public static androidx.compose.ui.geometry.Rect toBounds(android.graphics.Rect rect) {
        return androidx.compose.ui.graphics.RectHelper_androidKt.toComposeRect(rect);
    }

    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content) as
     * ComposableRenderer calls it (R8 dropped border and interactionSource; the mask keeps the full list's bits).
     */
    public static void surface(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier,
            boolean enabled, androidx.compose.ui.graphics.Shape shape, androidx.compose.material3.ButtonColors colors,
            androidx.compose.material3.ButtonElevation elevation, androidx.compose.foundation.layout.PaddingValues contentPadding,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, null,
                contentPadding, null, content, composer, 0, mask);
    }
}
