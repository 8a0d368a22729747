package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved state for a suspended call of ia3.a; the fields carry locals across resumptions.
 */
public final class ga3 extends ContinuationImpl {
    public ia3 a;
    public da3 b;
    public boolean c;
    public Object d;
    public int f;
    public final ia3 e;

    public ga3(ia3 owner, Continuation completion) {
        super(completion);
        e = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        d = result;
        // Sets the sign bit so the re-entered call resumes from the saved state.
        f |= Integer.MIN_VALUE;
        return e.a(null, this);
    }
}
