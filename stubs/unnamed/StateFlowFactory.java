package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Join: kotlinx.coroutines' {@code MutableStateFlow(value)} factory. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
