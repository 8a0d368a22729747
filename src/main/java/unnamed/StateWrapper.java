/*
 * Message builder that reports the inherited defaultInstance as its default and implements clone
 * by returning copyBuilder().
 */
package unnamed;

public final class StateWrapper extends GeneratedMessageBuilder implements MessageSource {
    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copyBuilder();
    }

    public StateWrapper(Message message) {
        super(message);
    }
}
