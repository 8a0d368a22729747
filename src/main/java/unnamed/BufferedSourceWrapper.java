/*
 * Response body that hands out a buffered, forwarding view of another body's source, while close,
 * content length and content type go straight to that body.
 */
package unnamed;

import java.io.IOException;

public final class BufferedSourceWrapper extends ResponseContent {

    public final BufferedByteSource buffer;
    public IOException error;
    public final ResponseContent source;

    public BufferedSourceWrapper(ResponseContent responseBody) {
        this.source = responseBody;
        // The forwarding layer gets this wrapper as well as the original source, and the buffer is
        // built once, so every source() call returns the same stream.
        this.buffer = new BufferedByteSource(new ForwardingByteSource(this, responseBody.source()));
    }

    @Override
    public final void close() {
        this.source.close();
    }

    @Override
    public final long contentLength() {
        return this.source.contentLength();
    }

    @Override
    public final ContentType contentType() {
        return this.source.contentType();
    }

    @Override
    public final ByteSource source() {
        return this.buffer;
    }
}
