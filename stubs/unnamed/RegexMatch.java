package unnamed;

import java.util.regex.Matcher;

/** Join: the match Kotlin's Regex.find gives (MatcherMatchResult), as the radio page reads it: its matcher. */
public final class RegexMatch {
    public final Matcher matcher;

    public RegexMatch(Matcher matcher) {
        this.matcher = matcher;
    }
}
