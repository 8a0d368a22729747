/*
 * Builder over a MessageType that reports the inherited defaultInstance as its default and clones
 * by delegating to copy().
 */
package unnamed;

public final class CloneableState extends GeneratedMessageBuilder implements DefaultInstanceProvider {

    @Override
    public final MessageType getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableState(MessageType message) {
        super(message);
    }
}
