/*
 * Protobuf-lite message with two int fields, key size and version, whose default instance is
 * registered when the class loads. Parsing and builders both start from that shared default.
 * dynamicMethod answers the runtime by ordinal: initialization state, schema info naming the
 * fields, a new instance, a new builder, the default instance, or a lazily created parser.
 */
package unnamed;

public final class KeyFormat extends LiteMessage implements MessageAccess {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser<KeyFormat> PARSER;
    public static final int VERSION_FIELD_NUMBER = 3;
    private static final KeyFormat DEFAULT_INSTANCE = new KeyFormat();
    private int keySize_;
    private int version_;

    static {
        LiteMessage.registerDefaultInstance(KeyFormat.class, DEFAULT_INSTANCE);
    }

    public static KeyFormat parseFrom(ByteData data, ExtensionLookup extensions) throws InvalidMessageException {
        return (KeyFormat) LiteMessage.parseMessage(DEFAULT_INSTANCE, data, extensions);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final void setKeySize(int i) {
        this.keySize_ = i;
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (Errors.methodOrdinal(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name list must match the declared fields keySize_ and version_, in that
                // order.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"keySize_", "version_"});
            case 3:
                return new KeyFormat();
            case 4:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser<KeyFormat> parser = PARSER;
                // Double-checked creation: an unlocked read of the volatile field, then a re-read
                // under the class lock. Racing first calls therefore store one parser, and later
                // calls skip locking.
                if (parser == null) {
                    MessageParser created;
                    synchronized (KeyFormat.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new InstanceParser();
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            default:
                Unreachable.fail();
                return null;
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
