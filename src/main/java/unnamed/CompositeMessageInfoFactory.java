/*
 * Combines several message-info factories by walking the factories array in order. isSupported is
 * true when any entry supports the class, and createMessageInfo delegates to the first entry that
 * does.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoFactory {

    /**
     * Order is priority: an earlier factory wins when several support the same class.
     */
    public MessageInfoFactory[] factories;

    @Override
    public final Marker createMessageInfo(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return messageInfoFactory.createMessageInfo(cls);
            }
        }
        MediaComponentsProvider.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public final boolean isSupported(Class cls) {
        for (MessageInfoFactory messageInfoFactory : this.factories) {
            if (messageInfoFactory.isSupported(cls)) {
                return true;
            }
        }
        return false;
    }
}
