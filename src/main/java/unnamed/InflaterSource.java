/*
 * Reads compressed bytes from a BufferedSource and writes the inflated bytes into a Buffer's
 * segments, using a java.util.zip Inflater. Input is lent straight from the source's head segment,
 * and bufferBytesRemaining tracks how much of it the inflater still holds. Bytes are skipped from
 * the source only after the inflater has used them. close ends the inflater and then closes the
 * source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
   public final BufferedSource source;
   public final Inflater inflater;
   public int bufferBytesRemaining;
   public boolean closed;

   public InflaterSource(BufferedSource source, Inflater inflater) {
      super();
      this.source = source;
      this.inflater = inflater;
   }

   @Override
   public final long read(Buffer sink, long byteCount) {
      try {
         sink.getClass();
         // A negative byteCount skips the loop and throws IllegalArgumentException, and a read on
         // a closed source also throws.
         while (byteCount >= 0L) {
            if (closed) {
               CoroutineErrors.throwClosed("closed");
               return 0L;
            }

            long bytesRead = 0L;
            if (byteCount != 0L) {
               try {
                  Segment output = sink.writableSegment(1);
                  // Each pass fills at most one segment: with limit 8000 and byteCount 1000,
                  // toRead is min(1000, 192) = 192.
                  int toRead = (int) Math.min(byteCount, 8192 - output.limit);
                  if (inflater.needsInput() && !source.exhausted()) {
                     Segment head = source.buffer.head;
                     head.getClass();
                     bufferBytesRemaining = head.limit - head.pos;
                     inflater.setInput(head.data, head.pos, bufferBytesRemaining);
                  }

                  int n = inflater.inflate(output.data, output.limit, toRead);
                  if (bufferBytesRemaining != 0) {
                     // Skips only what the inflater used: if 100 bytes were handed over and 30
                     // remain, 70 are skipped and bufferBytesRemaining becomes 30.
                     int consumed = bufferBytesRemaining - inflater.getRemaining();
                     bufferBytesRemaining -= consumed;
                     source.skip(consumed);
                  }

                  if (n > 0) {
                     output.limit += n;
                     sink.size = sink.size + n;
                     bytesRead = n;
                  } else if (output.pos == output.limit) {
                     sink.head = output.pop();
                     SegmentPool.recycle(output);
                  }
               } catch (DataFormatException e) {
                  throw new IOException(e);
               }
            }

            if (bytesRead > 0L) {
               return bytesRead;
            } else if (inflater.finished() || inflater.needsDictionary()) {
               return -1L;
            } else if (source.exhausted()) {
               throw new EOFException("source exhausted prematurely");
            }
            // Nothing inflated yet but more input is available: try again.
         }
         CoroutineErrors.throwIllegalArgument(WorkUtils.concatLongAndString(byteCount, "byteCount < 0: "));
         return 0L;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Timeout timeout() {
      return source.source.timeout();
   }

   @Override
   public final void close() {
      // Repeated close calls do nothing.
      if (closed) {
         return;
      }

      inflater.end();
      closed = true;
      source.close();
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
