/*
 * Channel state that marks a close, with an optional cause; two instances are equal when their
 * causes are equal, and a null cause hashes to 0 so the hash agrees with that equality.
 */
package unnamed;

public final class ClosedState extends ChannelState {

    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ClosedState) ? CommonChecks.areEqual(this.cause, ((ClosedState) obj).cause) : false;
    }

    @Override
    public final int hashCode() {
        Throwable th = this.cause;
        return th != null ? th.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Closed(" + this.cause + ")";
    }
}
