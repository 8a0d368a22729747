package unnamed;

public abstract class CoroutineContextElements {
    /**
     * Returns the element itself when its key matches, otherwise null.
     */
    public static SuspendDispatcher.Element getMatchingElement(SuspendDispatcher.Element receiver, SuspendDispatcher.Key key) {
        if (CommonFunctions.areEqual(receiver.getKey(), key)) {
            return receiver;
        }
        return null;
    }

    public static SuspendDispatcher removeMatchingKey(SuspendDispatcher.Element receiver, SuspendDispatcher.Key key) {
        // Taking out the only element that matches leaves the empty context.
        if (CommonFunctions.areEqual(receiver.getKey(), key)) {
            return EmptyContext.INSTANCE;
        }
        return receiver;
    }

    public static SuspendDispatcher plusElement(SuspendDispatcher.Element receiver, SuspendDispatcher context) {
        // Adding an empty context changes nothing, so the fold is skipped.
        if (context == EmptyContext.INSTANCE) {
            return receiver;
        }
        return (SuspendDispatcher) context.fold(new ContextCombiner(0), receiver);
    }
}
