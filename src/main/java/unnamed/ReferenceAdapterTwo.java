/*
 * Binds the comments view model's confirmDelete as a no-argument function. invoke casts the bound
 * receiver to TrackCommentsViewModel, calls confirmDelete and returns Unit. A receiver of another
 * type throws ClassCastException on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The comments view model's confirmDelete (kind 29). */
public final class ReferenceAdapterTwo extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ReferenceAdapterTwo(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((TrackCommentsViewModel) this.receiver).confirmDelete();
        return Unit.INSTANCE;
    }
}
