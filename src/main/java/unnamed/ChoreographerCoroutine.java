/*
 * Suspend lambda that serves four coroutine bodies, chosen by the kind field. The coroutine
 * machinery calls invoke with a receiver and a continuation. invoke builds a fresh instance
 * through create that carries the same kind, then runs that instance's invokeSuspend with Unit.
 * Kind 0 yields the calling thread's Choreographer, while kinds 1 to 3 only rethrow a failed
 * resume result and finish with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import android.view.Choreographer;

public final class ChoreographerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body; any value other than 0, 1 or 2 behaves as kind 3.
     */
    public final int kind;

    public ChoreographerCoroutine(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        // The receiver is not stored, so a new instance differs only in its continuation; arity 2
        // matches the receiver plus the continuation.
        switch (kind) {
            case 0: return new ChoreographerCoroutine(2, continuation, 0);
            case 1: return new ChoreographerCoroutine(2, continuation, 1);
            case 2: return new ChoreographerCoroutine(2, continuation, 2);
            default: return new ChoreographerCoroutine(2, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Only kind 0 passes the body's result back, so its caller receives the Choreographer.
            // Each cast fails fast with ClassCastException if the receiver has the wrong type.
            case 0: return ((ChoreographerCoroutine)create((CoroutineScope3)obj, (Continuation)obj2)).invokeSuspend(unit);
            case 1: {
                ((ChoreographerCoroutine)create((ProgressState)obj, (Continuation)obj2)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((ChoreographerCoroutine)create((FlowCollector2)obj, (Continuation)obj2)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ChoreographerCoroutine)create((FlowDispatcher)obj, (Continuation)obj2)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Rethrows when the resume value carries a failure, before any work is done.
                CoreUtils.throwOnFailure(obj);
                // Choreographer.getInstance is per thread and needs a Looper on the running
                // thread.
                return Choreographer.getInstance();
            case 1:
                CoreUtils.throwOnFailure(obj);
                return unit;
            case 2:
                CoreUtils.throwOnFailure(obj);
                return unit;
            default:
                CoreUtils.throwOnFailure(obj);
                return unit;
        }
    }
}
