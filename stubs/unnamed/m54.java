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
}
