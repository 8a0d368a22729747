/*
 * Closeable byte source read into a ByteSink by count, with a Timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(ByteSink sink, long count);

    Timeout timeout();
}
