package unnamed;

import androidx.compose.runtime.MutableState;

/** Join: mutableStateOf(value) under this name (= {@code vp5.A}). */
public final class SnapshotStates {
    private SnapshotStates() {}
    public static MutableState mutableStateOf(Object value) {
        return vp5.A(value);
    }
}
