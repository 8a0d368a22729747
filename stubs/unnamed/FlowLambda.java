package unnamed;

import androidx.window.layout.WindowLayoutInfo;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Join: the main screen's mapped window-layout flow (kind 0: each WindowLayoutInfo as its display features, as
 * material3-adaptive's currentWindowAdaptiveInfo() maps it).
 */
public final class FlowLambda implements Flow {
    public final Flow upstream;
    public final int kind;

    public FlowLambda(Flow upstream, int kind) {
        this.upstream = upstream;
        this.kind = kind;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        FlowCollector mapping = (value, next) -> collector.emit(((WindowLayoutInfo) value).getDisplayFeatures(), next);
        return upstream.collect(mapping, continuation);
    }
}
