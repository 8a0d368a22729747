/*
 * Continuation for a suspending ImageLoaderHolder.handle call. It has public fields for a
 * notification payload, target, holder, analytics payload and label. invokeSuspend stores the
 * resumed result, sets bit 31 of suspendFlags and calls handle again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import com.vk.push.common.messaging.NotificationAnalyticsPayload;
import com.vk.push.common.messaging.NotificationPayload;

public final class NotificationHandlerContinuation extends ContinuationImpl {

    public Object result;
    public int suspendFlags;
    public final ImageLoaderHolder handler;
    public NotificationPayload payload;
    public ChannelPair target;
    public ImageLoaderHolder state;
    public NotificationAnalyticsPayload analytics;
    public int label;

    public NotificationHandlerContinuation(ImageLoaderHolder owner, Continuation reusable) {
        super(reusable);
        handler = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.suspendFlags |= 0x80000000;
        // Returns whatever handle returns without wrapping it, unlike AsyncContinuation.
        return handler.handle(null, 0, null, null, this);
    }
}
