package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Join: R8-merged name of kotlinx.coroutines flow builders; createStateFlow is MutableStateFlow(value). */
public final class FlowUtils {
    private FlowUtils() {}

    public static <T> MutableStateFlow<T> createStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
