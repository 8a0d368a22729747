/*
 * Wraps an InputStream and passes reads, skip and close straight through. available() reports a
 * large fixed count until any read returns -1, and then reports 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TrackingInputStream extends InputStream {
  public final InputStream wrapped;
  public int availableBytes;

  public TrackingInputStream(InputStream wrapped) {
    this.wrapped = wrapped;
    // 1024 * 1024 * 1024 = 1,073,741,824, reported by available() until end of stream is seen.
    availableBytes = 1024 * 1024 * 1024;
  }

  @Override public int available() {
    return availableBytes;
  }

  @Override public void close() throws IOException {
    wrapped.close();
  }

  @Override public int read() throws IOException {
    int value = wrapped.read();
    // Only a read reaching end of stream lowers the count; skip leaves it as it is.
    if (value == -1) {
      availableBytes = 0;
    }
    return value;
  }

  @Override public long skip(long n) throws IOException {
    return wrapped.skip(n);
  }

  @Override public int read(byte[] b) throws IOException {
    int n = wrapped.read(b);
    if (n == -1) {
      availableBytes = 0;
    }
    return n;
  }

  @Override public int read(byte[] b, int off, int len) throws IOException {
    int n = wrapped.read(b, off, len);
    if (n == -1) {
      availableBytes = 0;
    }
    return n;
  }
}
