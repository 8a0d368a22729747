/*
 * Lite message base with a cached hash field and schema-driven serialized size.
 */
package unnamed;

public abstract class MessageBase implements LiteMessage {
    protected int memoizedHashCode = 0;

    public abstract int computeSerializedSize(MessageSchema schema);
}
