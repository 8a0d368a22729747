/*
 * Flow that collects a MutableStateFlow through a ProducerFlow wrapped around the caller's
 * collector. Mode 0 uses wrapper variant 1, and every other mode uses variant 2.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MappedFlow implements ErrorsFlow {
    public final int mode;
    public final MutableStateFlow source;

    public MappedFlow(MutableStateFlow source, int i) {
        this.mode = i;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector2 collector, Continuation continuation) {
        // The source collection result is not used; the call always reports suspension
        switch (this.mode) {
            case 0:
                this.source.collect(new ProducerFlow(collector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new ProducerFlow(collector, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
