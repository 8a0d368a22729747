/*
 * Formats one byte as two lower-case hex digits under Locale.ROOT. Under %x, java.util.Formatter
 * adds 256 to a negative Byte, so -1 gives ff and 10 gives 0a.
 */
package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** The byte-to-text lambda that ArtworkUriResolver joins a hash with: kind 1 writes a byte as two lower-case hex digits. */
public final class ByteFormatter implements Function1<Byte, CharSequence> {
    public final int kind;

    public ByteFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Byte value) {
        return String.format(Locale.ROOT, "%02x", value);
    }
}
