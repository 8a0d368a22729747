/*
 * Watchdog callback that closes a socket when its timeout fires, and builds the
 * SocketTimeoutException that reports such a timeout. A failed close is logged at WARNING through
 * InputStreamSources.logger and not rethrown, except for the AssertionError case below.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class TimeoutSocketCloser extends TimeoutWatchdog {
    public final Socket socket;

    public TimeoutSocketCloser(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final void closeTimedOutSocket() {
        Socket socket2 = this.socket;
        try {
            socket2.close();
        } catch (Exception e) {
            InputStreamSources.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e);
        } catch (AssertionError e2) {
            if (e2.getCause() != null) {
                String message = e2.getMessage();
                if (message != null && StringUtils.contains(message, "getsockname failed", false)) {
                    InputStreamSources.logger.log(Level.WARNING, "Failed to close timed out socket " + socket2, e2);
                    return;
                }
            }
            throw e2;
        }
    }

    public final IOException createTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        // The message is always "timeout"; a null argument leaves the exception without a cause.
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }
}
