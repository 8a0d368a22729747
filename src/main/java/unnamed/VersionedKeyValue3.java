/*
 * Lite message with two fields: an int version under field number 1 and a byte sequence keyValue
 * under field number 2. A default instance is created and registered with LiteMessage at class
 * load, and builders, parsing and schema all go through that instance. dynamicMethod answers the
 * runtime's requests by ordinal.
 */
package unnamed;

public final class VersionedKeyValue3 extends LiteMessage implements MessageContract {
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    private static final VersionedKeyValue3 DEFAULT_INSTANCE;
    private static volatile MessageParser<VersionedKeyValue3> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * keyValue_ starts as ByteSequence.EMPTY rather than null, and version_ starts at 0.
     */
    private ByteSequence keyValue_ = ByteSequence.EMPTY;
    private int version_;

    static {
        VersionedKeyValue3 defaultInstance = new VersionedKeyValue3();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(VersionedKeyValue3.class, defaultInstance);
    }

    public static StateWrapper newBuilder() {
        return (StateWrapper)DEFAULT_INSTANCE.createBuilder();
    }

    public static VersionedKeyValue3 parseFrom(ByteSequence data, ExtensionRegistryHolder registry) throws InvalidMessageException {
        return (VersionedKeyValue3)LiteMessage.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public final void clearVersion() {
        this.version_ = 0;
    }

    @Override
    public final Object dynamicMethod(int index) {
        // Ordinals 0 to 6 return, in turn, the byte 1, null, schema info naming version_ and
        // keyValue_ in field order, a new instance, a new StateWrapper builder, the default
        // instance and the shared parser; any other ordinal calls ImmutableGuard.fail.
        switch (Errors.methodOrdinal(index)) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new MessageSchemaInfo(VersionedKeyValue3.DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            }
            case 3: {
                return new VersionedKeyValue3();
            }
            case 4: {
                return new StateWrapper(VersionedKeyValue3.DEFAULT_INSTANCE);
            }
            case 5: {
                return VersionedKeyValue3.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser<VersionedKeyValue3> parser = VersionedKeyValue3.PARSER;
                // Double-checked locking: the volatile PARSER is read without a lock, then read
                // again under the class lock, so only one DefaultParser is ever stored even when
                // threads race.
                if(parser == null) {
                    MessageParser parser1;
                    synchronized(VersionedKeyValue3.class) {
                        parser1 = VersionedKeyValue3.PARSER;
                        if(parser1 == null) {
                            parser1 = new DefaultParser();
                            VersionedKeyValue3.PARSER = parser1;
                        }
                    }
                    return parser1;
                }
                return parser;
            }
            default: {
                ImmutableGuard.fail();
                return null;
            }
        }
    }

    public final ByteSequence getKeyValue() {
        return this.keyValue_;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * The LiteralBytes passed in is stored directly as the ByteSequence field.
     */
    public final void setKeyValue(LiteralBytes value) {
        this.keyValue_ = value;
    }
}
