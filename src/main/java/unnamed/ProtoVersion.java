/*
 * Protocol buffer lite message with a single int field, version_, at field number 1. A default
 * instance is built and registered when the class loads, and dynamicMethod answers the runtime's
 * requests by ordinal: message info naming the field, a new instance, a builder, the default
 * instance or a lazily built shared parser.
 */
package unnamed;

public final class ProtoVersion extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int VERSION_FIELD_NUMBER = 1;

  private static final ProtoVersion DEFAULT_INSTANCE;

  private static volatile Parser<ProtoVersion> PARSER;

  private int version_;

  static {
    ProtoVersion defaultInstance = new ProtoVersion();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ProtoVersion.class, defaultInstance);
  }

  public static ProtoVersion getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static ProtoVersion parseFrom(CodedInputStream data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    // Parses through parsePartialFrom with DEFAULT_INSTANCE as the prototype for the result.
    return (ProtoVersion) GeneratedMessageLite.parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
  }

  @Override
  public final Object dynamicMethod(int method) {
    switch (Errors.ordinalOf(method)) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2: {
        Object[] objArr = {"version_"};
        ProtoVersion defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
      }
      case 3:
        return new ProtoVersion();
      case 4:
        return new ProtoVersionBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6: {
        // Double-checked locking: the volatile PARSER is read once outside the lock and again
        // inside, so concurrent callers share one ProtoParser.
        Parser<ProtoVersion> parser = PARSER;
        if (parser == null) {
          synchronized (ProtoVersion.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new ProtoParser();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        ImmutableGuard.unsupported();
        return null;
    }
  }
}
