package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Join: the decompiled name of kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow). */
public final class ReadonlyValueFlow {
    public final StateFlow flow;

    public ReadonlyValueFlow(MutableStateFlow state) {
        this.flow = FlowKt.asStateFlow(state);
    }
}
