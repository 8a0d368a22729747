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
}
