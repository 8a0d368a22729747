package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Join: decompiled names of kotlinx.coroutines' MutableStateFlow(value) factory (StateFlowKt); each hands on to it. */
public final class StateFlowFactory {
    private StateFlowFactory() {}

    public static <T> MutableStateFlow<T> stateFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> of(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static <T> MutableStateFlow<T> mutableFlowOf(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** A view model's key module as the activity component touches it (see KeyRegistry). */
    public static int keyAnchor;

    public static <T> MutableStateFlow<T> h(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
