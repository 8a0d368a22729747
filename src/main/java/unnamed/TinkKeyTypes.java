/*
 * Builds four static key-type descriptors once at class load. One type-URL BytesValue is shared by
 * the key format and the key template, and the template also takes an ImmutableGuard built with
 * 14. The two class references point at a key manager class and a key factory class.
 */
package unnamed;

public abstract class TinkKeyTypes {
    public static final ClassReference2 taglessAeadKeyManager;
    public static final KeyFormat taglessAeadKeyFormat;
    public static final ClassReference taglessAeadKeyManagerFactory;
    public static final KeyTemplate taglessAeadKeyTemplate;

    static {
        BytesValue typeUrl = Bytes.ofString("type.googleapis.com/google.crypto.tink.AesEaxKey");
        taglessAeadKeyManager = new ClassReference2(AesCtrHmacAeadKeyManager.class);
        taglessAeadKeyFormat = new KeyFormat(typeUrl);
        taglessAeadKeyManagerFactory = new ClassReference(AesEaxKeyFactory.class);
        ImmutableGuard guard = new ImmutableGuard(14);
        taglessAeadKeyTemplate = new KeyTemplate(typeUrl, guard);
    }
}
