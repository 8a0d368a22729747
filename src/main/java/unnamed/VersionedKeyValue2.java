/*
 * Message type with an int version and a byte-data keyValue, using field numbers 1 and 3. A single
 * DEFAULT_INSTANCE is registered when the class loads. It is the starting point for parsing and
 * builders, and dynamicMethod returns it as the default. dynamicMethod also creates fresh
 * instances and a lazily built shared parser.
 */
package unnamed;

public final class VersionedKeyValue2 extends GeneratedMessage implements MessageOrBuilder {
   public static final int VERSION_FIELD_NUMBER = 1;
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   private static final VersionedKeyValue2 DEFAULT_INSTANCE = new VersionedKeyValue2();
   private static volatile Parser<VersionedKeyValue2> PARSER;
   private int version_;
   /**
    * keyValue_ starts as ByteData.EMPTY, so getKeyValue returns null only if setKeyValue was given
    * null.
    */
   private ByteData keyValue_ = ByteData.EMPTY;

   public final int getVersion() {
      return this.version_;
   }

   public final void clearVersion() {
      this.version_ = 0;
   }

   public final ByteData getKeyValue() {
      return this.keyValue_;
   }

   public final void setKeyValue(ByteDataInput value) {
      this.keyValue_ = value;
   }

   public static VersionedKeyValue2 parseFrom(final ByteData data, final ExtensionRegistryHolder extensionRegistry) throws InvalidProtocolException {
      // Parsing starts from DEFAULT_INSTANCE, and the result is cast to this type.
      return (VersionedKeyValue2)parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static CloneableSnapshot newBuilder() {
      return (CloneableSnapshot)DEFAULT_INSTANCE.createBuilder();
   }

   // Generated-message operations, selected by their index.
   @Override
   public final Object dynamicMethod(int method) {
      switch (CommonUtils.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
         case 3:
            return new VersionedKeyValue2();
         case 4:
            return new CloneableSnapshot(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            Parser parser = PARSER;
            if (parser == null) {
               // PARSER is read again under the class lock, so concurrent first callers all end up
               // with one DefaultParser, and the volatile field publishes it to later readers.
               synchronized(VersionedKeyValue2.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new DefaultParser();
                     PARSER = parser;
                  }
               }
            }

            return parser;
         default:
            Failures.unsupported();
            return null;
      }
   }

   static {
      registerDefaultInstance(VersionedKeyValue2.class, DEFAULT_INSTANCE);
   }
}
