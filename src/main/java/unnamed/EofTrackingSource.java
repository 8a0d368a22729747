/*
 * Forwarding source that remembers when its delegate first reports end of input and calls
 * endOfInput at most once, either on that first -1 or on a close that comes before it.
 */
package unnamed;

public final class EofTrackingSource extends ForwardingSource {

    @Override
    public final long read(Buffer sink, long byteCount) {
        sink.getClass();
        // Checks run in a fixed order: a negative byteCount is rejected first, then a closed
        // source, and only then is eof consulted; after eof the delegate is never read again.
        if (byteCount >= 0L) {
            if (!this.closed) {
                if (this.eof) return -1L;
                else {
                    long readBytes = super.read(sink, byteCount);
                    if (readBytes == -1L) {
                        this.eof = true;
                        this.endOfInput();
                        return -1L;
                    } else return readBytes;
                }
            } else {
                CoroutineErrors.throwIllegalState("closed");
                return 0L;
            }
        } else {
            CoroutineErrors.throwIllegalArgument(WorkUtils.concatLongAndString(byteCount, "byteCount < 0: "));
            return 0L;
        }
    }

    @Override
    public final void close() {
        // A second close does nothing, and a close after eof skips endOfInput because read already
        // called it.
        if(!this.closed) {
            if(!this.eof) {
                this.endOfInput();
            }
            this.closed = true;
        }
    }

    public boolean eof;

    public EofTrackingSource(Source source) {
        super(source);
    }
}
