/*
 * Holds the suspended state of the owning service's onMessage call. label records the resume
 * point, and the saved fields keep values across suspension. invokeSuspend stores the outcome,
 * then re-enters onMessage with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import ru.dj.android.data.push.DjRuStoreMessagingService;

public final class MessagingServiceContinuation extends ContinuationImpl {
    public final DjRuStoreMessagingService service;
    public int label;
    public ChannelEventMessage savedJob;
    public Object result;
    public DjRuStoreMessagingService savedService;

    public MessagingServiceContinuation(DjRuStoreMessagingService owner, Continuation completion) {
        super(completion);
        service = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        result = outcome;
        // Sets the sign bit so the re-entered call resumes from the saved state.
        label |= Integer.MIN_VALUE;
        // The first argument is null because the resumed call reads what it needs from this
        // continuation.
        return service.onMessage(null, this);
    }
}
