/*
 * Gives a single coroutine context element the lookup, removal and plus operations of a context.
 * Lookup and removal compare the element's own key with the requested key, and plus folds the
 * other context onto the element with a ContextCombiner.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineContextElements {
    public static CoroutineContext.Element getMatchingElement(CoroutineContext.Element receiver, CoroutineContext.Key key) {
        if (CommonFunctions.areEqual(receiver.getKey(), key)) {
            return receiver;
        }
        return null;
    }

    public static CoroutineContext removeMatchingKey(CoroutineContext.Element receiver, CoroutineContext.Key key) {
        if (CommonFunctions.areEqual(receiver.getKey(), key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return receiver;
    }

    public static CoroutineContext plusElement(CoroutineContext.Element receiver, CoroutineContext context) {
        // An empty context adds nothing, so the fold is skipped and the element is returned as is.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return receiver;
        }
        return (CoroutineContext) context.fold(new ContextCombiner(0), receiver);
    }
}
