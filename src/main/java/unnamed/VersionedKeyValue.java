/*
 * Defines a message with an int version and a bytes keyValue, on a shared ProtoMessage runtime. A
 * static block registers a default instance. The runtime calls dynamicMethod to get the schema,
 * new instances, builders, the default instance and a lazily created parser. Builders and parsing
 * both start from that default instance.
 */
package unnamed;

public final class VersionedKeyValue extends ProtoMessage implements ProtoMessageLike {
   public static final int KEY_VALUE_FIELD_NUMBER = 3;
   /**
    * volatile so a parser published by one thread is seen in full by others reading outside the
    * lock.
    */
   private static volatile ProtoParser<VersionedKeyValue> PARSER;
   public static final int VERSION_FIELD_NUMBER = 1;
   private static final VersionedKeyValue DEFAULT_INSTANCE = new VersionedKeyValue();
   private int version_ = 0;
   private ImmutableBytes keyValue_;

   static {
      // Registration runs once, when the class loads, so the runtime can find the default instance
      // by class before any parse or build.
      ProtoMessage.registerDefaultInstance(VersionedKeyValue.class, DEFAULT_INSTANCE);
   }

   public VersionedKeyValue() {
      // keyValue_ starts as ImmutableBytes.EMPTY, so a fresh message never returns null from
      // getKeyValue.
      ImmutableBytes empty = ImmutableBytes.EMPTY;
      this.keyValue_ = empty;
   }

   public static VersionedKeyValueBuilder newBuilder() {
      // Builders are made from the shared default instance, not from a new message.
      return (VersionedKeyValueBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static VersionedKeyValue parseFrom(ImmutableBytes bytes, ExtensionRegistryHolder registry) throws InvalidProtoException {
      // Parsing uses the default instance as the starting point; malformed input throws
      // InvalidProtoException.
      return (VersionedKeyValue)ProtoMessage.parseMessage(DEFAULT_INSTANCE, bytes, registry);
   }

   public final void setKeyValue(LiteralBytes keyValue) {
      // Stores the given bytes directly, with no null check.
      this.keyValue_ = keyValue;
   }

   public final void clearVersion() {
      this.version_ = 0;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Errors.methodIndex turns the method code into a case index from 0 to 6; other results go
      // to the default branch.
      switch(Errors.methodIndex(method)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            // The backing fields are named as strings, version_ first and then keyValue_.
            return new RawMessageSchema(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
         case 3:
            return new VersionedKeyValue();
         case 4:
            return new VersionedKeyValueBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Copying to a local reads the volatile field once, so the common path skips the lock.
            ProtoParser<VersionedKeyValue> parser = PARSER;
            if (parser == null) {
               ProtoParser created;
               // double-checked lazy creation of the shared parser
               synchronized(VersionedKeyValue.class) {
                  // A second read inside the lock keeps two threads that both saw null from each
                  // creating a parser.
                  created = PARSER;
                  if (created == null) {
                     created = new DefaultProtoParser();
                     PARSER = created;
                  }
               }
               return created;
            }

            return parser;
         default:
            // If fail() returns and does not throw, the caller gets null.
            ImmutableGuard.fail();
            return null;
      }
   }

   public final ImmutableBytes getKeyValue() {
      return this.keyValue_;
   }

   public final int getVersion() {
      return this.version_;
   }
}
