/*
 * Holds whitespace settings for formatted output, which are checked on construction. COMPACT uses
 * no whitespace, while PRETTY uses a line feed, a two-space indent and the expanded flag.
 */
package unnamed;

public final class FormatOptions {

    public static final FormatOptions COMPACT = new FormatOptions("", "", false);
    public static final FormatOptions PRETTY = new FormatOptions("\n", "  ", true);

    public final String newline;
    public final String indent;
    public final boolean expanded;

    public FormatOptions(String str, String str2, boolean z) {
        // Only CR and LF may appear; the empty string also matches, which COMPACT needs.
        if (!str.matches("[\r\n]*")) {
            ErrorHelpers.fail("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!str2.matches("[ \t]*")) {
            ErrorHelpers.fail("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = str;
        this.indent = str2;
        this.expanded = z;
    }
}
