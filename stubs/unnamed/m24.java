package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Join: R8's name of kotlinx.coroutines' read-only view of a MutableStateFlow (asStateFlow). */
public final class m24 {
    public final StateFlow flow;
    /** The flow it shows, for the collector that keeps it (stateIn's own coroutine). */
    public final MutableStateFlow source;

    public m24(MutableStateFlow state) {
        this.flow = FlowKt.asStateFlow(state);
        this.source = state;
    }
}
