/*
 * Push client contract in suspend style: each method takes a continuation last and returns Object,
 * the shape of a Kotlin suspend function seen from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.vk.push.common.clientid.ClientId;

public interface PushClientApi {
    Object initialize(Continuation continuation);

    Object register(String str, Continuation continuation);

    Object send(SendContinuation continuation);

    Object subscribe(String str, ClientId clientId, Continuation continuation);

    Object sendMessage(String str, MessageContinuation continuation);
}
