package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Join: a decompiled name of kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow). */
public final class ReadonlyStateView {
    public final StateFlow flow;

    public ReadonlyStateView(MutableStateFlow state) {
        this.flow = FlowKt.asStateFlow(state);
    }
}
