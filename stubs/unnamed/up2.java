package unnamed;

import java.util.regex.Matcher;

/** Join: R8's MatchResult of kotlin.text.Regex.find as the code reads it: {@code a} is the matcher at the match. */
public final class up2 {
    public final Matcher a;

    public up2(Matcher matcher) {
        this.a = matcher;
    }
}
