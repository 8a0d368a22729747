/*
 * Supplies the remembered starting value for the main screen's rail flag: a Compose snapshot state
 * holding false, with structural equality, so writing an equal Boolean again does not invalidate
 * the readers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

/** Kind 0: the initial value of the main screen's saved rail state (mutableStateOf(false): the rail starts closed). */
public final class RememberLambda implements Function0 {
    public final int kind;

    public RememberLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 throws instead of handing the remember call a value.
        if (kind != 0) {
            throw new IllegalStateException("RememberLambda kind " + kind);
        }
        return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
