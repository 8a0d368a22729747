/*
 * Holds the suspended state of AnalyticsReporter.send between resumptions. The public fields keep
 * that method's locals across suspension points, and invokeSuspend re-enters send with this
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.vk.push.common.analytics.AnalyticsSender;

public final class AnalyticsSendContinuation extends ContinuationImpl {
    public AnalyticsSender sender;
    public String eventName;
    public Object payload;
    public long timestamp;
    public Object result;
    public int label;
    public final AnalyticsReporter owner;

    public AnalyticsSendContinuation(AnalyticsReporter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the Kotlin coroutine marker that this continuation is being
        // resumed rather than freshly created.
        label |= 0x80000000;
        return owner.send(null, null, this);
    }
}
