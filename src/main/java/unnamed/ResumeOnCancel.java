/*
 * Resumes a cancellable continuation when m is called, using the state read through k().L(): a
 * CompletedWithCause becomes a failure carrying its cause, and any other state becomes a wrapped
 * success value.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResumeOnCancel extends y82 {
    public final CancellableContinuationImpl continuation;

    public ResumeOnCancel(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void m(Throwable cause) {
        Object state = k().L();
        if (state instanceof CompletedWithCause) {
            CompletedWithCause error = (CompletedWithCause) state;
            this.continuation.resumeWith(ResultKt.createFailure(error.cause));
        } else {
            this.continuation.resumeWith(KeyEventUtils.wrapSuccess(state));
        }
    }
}
