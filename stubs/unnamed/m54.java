package unnamed;

import kotlin.text.Regex;

/** Join: R8's name of kotlin.text.Regex as PaymentUrlHelper builds it ({@code new m54(pattern, 0)}); {@code c} = matches. */
public final class m54 {
    public final Regex regex;

    public m54(String pattern, int unused) {
        this.regex = new Regex(pattern);
    }

    public boolean c(CharSequence input) {
        return regex.matches(input);
    }

    /** {@code new m54(pattern)} (RadioScreenKt's date pattern). */
    public m54(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** {@code a(regex, input)} = Regex.find: the first match, or null. */
    public static up2 a(m54 regex, CharSequence input) {
        // The result wraps the java.util.regex Matcher at the match, not the MatchResult that
        // Kotlin's Regex.find returns.
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(regex.regex.getPattern()).matcher(input);
        return matcher.find() ? new up2(matcher) : null;
    }
}
