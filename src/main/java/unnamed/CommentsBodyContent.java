/*
 * The decoration box for the comments text field. Compose hands it the inner field, and it passes
 * that on to CommentsParts.FieldFrame along with whether the draft is empty and whether input is
 * enabled.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The comments field's decoration box: its frame with the hint while the draft is empty (CommentsParts.FieldFrame). */
public final class CommentsBodyContent implements Function3 {
    public final CommentsState state;
    public final boolean inputEnabled;

    public CommentsBodyContent(CommentsState state, boolean inputEnabled) {
        this.state = state;
        this.inputEnabled = inputEnabled;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        // Emptiness is read from the captured state's draft, so a new object is needed when the
        // state changes. The change flags passed on are always 0.
        CommentsParts.FieldFrame(state.draft.getText().isEmpty(), inputEnabled, innerTextField,
                (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
