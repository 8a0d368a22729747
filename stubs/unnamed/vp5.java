package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Join: R8's name of androidx.compose.runtime.SnapshotStateKt; `A` is mutableStateOf with its default policy. */
public final class vp5 {
    private vp5() {}

    public static <T> MutableState<T> A(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
