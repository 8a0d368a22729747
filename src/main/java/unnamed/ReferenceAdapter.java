/*
 * Turns one TrackCommentsViewModel method into a no-argument function chosen by kind. The
 * superclass keeps the bound receiver and the reference's name, signature and flags, while invoke
 * reads only receiver and kind. It casts the receiver, runs the matching method and returns Unit,
 * so a receiver of another type fails on every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

/**
 * The comments view model's actions without an argument, bound by kind: 0 cancelEditorContext, 1 submit,
 * 2 clearOperationError, 3 retry, 4 loadMore, 5 cancelDelete.
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        TrackCommentsViewModel viewModel = (TrackCommentsViewModel) this.receiver;
        switch (kind) {
            case 0:
                viewModel.cancelEditorContext();
                break;
            case 1:
                viewModel.submit();
                break;
            case 2:
                viewModel.clearOperationError();
                break;
            case 3:
                viewModel.retry();
                break;
            case 4:
                viewModel.loadMore();
                break;
            case 5:
                viewModel.cancelDelete();
                break;
            default:
                // The constructor accepts a kind outside 0 to 5, which fails only when invoked.
                // For example, kind 6 throws with the message "ReferenceAdapter kind 6".
                throw new IllegalStateException("ReferenceAdapter kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
