/*
 * Writes a body with HTTP/1.1 chunked transfer coding onto the connection's buffered sink, framing
 * each write call as one chunk. Closing writes the terminating empty chunk once, detaches and
 * clears the sink's timeout, and sets the connection's state to 3.
 */
package unnamed;

public final class ChunkedSink implements DataSink {
    public final ExchangeWriter connection;
    public boolean closed;
    /**
     * Wrapper over the sink's timeout; close swaps its delegate for IoTimeout.NONE.
     */
    public final DelegatingTimeout timeout;

    public ChunkedSink(ExchangeWriter connection) {
        this.connection = connection;
        this.timeout = new DelegatingTimeout(connection.sink.timeout());
    }

    @Override
    public final void write(ByteStore source, long byteCount) {
        BufferedOutput sink = this.connection.sink;

        if (!this.closed) {
            // Zero-length writes are skipped because an empty chunk ends the body. A 26-byte write
            // goes out as 26 in hex, CRLF, the bytes, CRLF.
            if (byteCount != 0L) {
                sink.writeHexNumber(byteCount);
                sink.writeText("\r\n");
                sink.write(source, byteCount);
                sink.writeText("\r\n");
            }
        } else {
            CoroutineErrors.illegalState("closed");
        }
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }

        this.closed = true;

        BufferedOutput sink = this.connection.sink;
        String terminator = "0\r\n\r\n";
        sink.writeText(terminator);

        DelegatingTimeout pipe = this.timeout;
        IoTimeout delegate = pipe.delegate;

        IoTimeout placeholder = IoTimeout.NONE;
        pipe.delegate = placeholder;

        // Deadline and timeout are cleared on the old delegate taken out above, not on the
        // wrapper.
        delegate.clearDeadline();
        delegate.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }

        BufferedOutput sink = this.connection.sink;
        sink.flush();
    }
}
