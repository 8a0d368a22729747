/*
 * Timed task that starts a ping on a shared socket only when every earlier ping has had its pong.
 * Under the socket's monitor it compares the counters, bumps pingsSent and sets a deadline. It
 * then schedules the actual send outside the lock with no delay.
 */
package unnamed;

import java.net.SocketTimeoutException;

public final class PingTask extends TimedTask {
    public final PingConnection connection;

    public PingTask(PingConnection pingConnection) {
        this.connection = pingConnection;
    }

    @Override
    public final void run() {
        this.connection.setState(9);
        PingSocket pingSocket = this.connection.socket;
        synchronized (pingSocket) {
            long pongsReceived = pingSocket.pongsReceived;
            long pingsSent = pingSocket.pingsSent;
            // a ping is still awaiting its pong
            if (pongsReceived < pingsSent) {
                return;
            }
            // The counter check and this increment happen under the same monitor, so two runs
            // cannot both pass the check for the same pong.
            pingSocket.pingsSent = pingsSent + 1L;
            // The deadline is one second (1,000,000,000 ns) ahead on the nanoTime clock.
            pingSocket.deadline = System.nanoTime() + 1000000000L;
        }
        String name = StringExtensions.appendLine(new StringBuilder(), pingSocket.name, " ping");
        pingSocket.scheduler.schedule(new PingAction(name, pingSocket, 0), 0L);
    }

    /**
     * Turns hasTimedOut into a checked SocketTimeoutException for callers that propagate
     * exceptions.
     */
    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (hasTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
