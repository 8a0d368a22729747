package unnamed;

import com.vk.push.common.clientid.ClientId;

/**
 * Suspending push-client calls. Each returns its result or a suspension marker.
 */
public interface PushClientApi {
    Object initialize(BaseContinuation continuation);

    Object register(String str, BaseContinuation continuation);

    Object send(SendContinuation continuation);

    Object subscribe(String str, ClientId clientId, Continuation continuation);

    Object sendMessage(String str, MessageContinuation continuation);
}
