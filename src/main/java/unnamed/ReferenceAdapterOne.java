/*
 * Turns one TrackCommentsViewModel method that takes an argument into a one-argument function
 * chosen by kind. invoke casts the bound receiver, then casts the argument to the type that method
 * needs, calls it and returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import ru.dj.android.data.comments.TrackComment;

/**
 * The comments view model's actions with one argument, bound by kind: 0 updateDraft, 1 setSelectedPosition,
 * 2 toggleReplies, 3 startReply, 4 startEdit, 5 requestDelete.
 */
public final class ReferenceAdapterOne extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ReferenceAdapterOne(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        TrackCommentsViewModel viewModel = (TrackCommentsViewModel) this.receiver;
        switch (kind) {
            case 0:
                viewModel.updateDraft((TextFieldValue) arg);
                break;
            case 1:
                // Any Number is accepted and narrowed: a Long 7 gives position 7. A null argument
                // throws a NullPointerException before the view model is reached.
                viewModel.setSelectedPosition(((Number) arg).intValue());
                break;
            case 2:
                // This is the reverse widening: an Integer 42 becomes 42L.
                viewModel.toggleReplies(((Number) arg).longValue());
                break;
            case 3:
                viewModel.startReply((TrackComment) arg);
                break;
            case 4:
                viewModel.startEdit((TrackComment) arg);
                break;
            case 5:
                viewModel.requestDelete((TrackComment) arg);
                break;
            default:
                // Kinds outside 0 to 5 are accepted by the constructor and fail only here, when
                // invoked.
                throw new IllegalStateException("ReferenceAdapterOne kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
