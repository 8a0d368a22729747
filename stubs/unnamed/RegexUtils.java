package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Join: Kotlin's Regex.find(input) as R8 inlined it: the first match, or null. */
public final class RegexUtils {
    private RegexUtils() {}

    public static RegexMatch find(Pattern pattern, String input) {
        Matcher matcher = pattern.matcher(input);
        return matcher.find() ? new RegexMatch(matcher) : null;
    }
}
