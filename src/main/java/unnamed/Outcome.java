/*
 * Pairs an optional cause with a checked flag. The shared cause-free instances noCheck and
 * withCheck are built at class load only when ListenableFutureBase.generateCancellationCauses is
 * false; otherwise both stay null.
 */
package unnamed;

public final class Outcome {
    public static Outcome noCheck;
    public static Outcome withCheck;
    public final boolean checked;
    public final Throwable cause;

    static {
        if (ListenableFutureBase.generateCancellationCauses) {
            noCheck = null;
            withCheck = null;
        } else {
            noCheck = new Outcome(null, false);
            withCheck = new Outcome(null, true);
        }
    }

    public Outcome(Throwable cause, boolean checked) {
        this.checked = checked;
        this.cause = cause;
    }
}
