/*
 * Builds once, at class load, the objects tied to the Tink HmacKey type URL: class references to
 * HmacParams and HmacKeyData, plus a parser and a key parser. Two static helpers turn enum values
 * into KeyPrefix constants by ordinal. For any ordinal they do not map, they throw
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class HmacKeyRegistry {
    public static final ClassReference2 HMAC_KEY_MANAGER;

    public static final ParamsParser HMAC_KEY_TEMPLATE;

    public static final ClassReference HMAC_PRIMITIVE_FACTORY;

    public static final KeyParser HMAC_KEY_TEMPLATE_WRAPPER;

    static {
        // The URL is encoded once, and the same TypeUrlBytes object is shared by the parser and
        // the key parser below.
        TypeUrlBytes typeUrl = TypeUrlEncoder.encode("type.googleapis.com/google.crypto.tink.HmacKey");
        HMAC_KEY_MANAGER = new ClassReference2(HmacParams.class);
        HMAC_KEY_TEMPLATE = new ParamsParser(typeUrl);
        HMAC_PRIMITIVE_FACTORY = new ClassReference(HmacKeyData.class);
        MediaComponentsProvider provider = new MediaComponentsProvider(6);
        HMAC_KEY_TEMPLATE_WRAPPER = new KeyParser(typeUrl, provider);
    }

    public static KeyPrefix toHashFunction(HashType hashType) throws GeneralSecurityException {
        // Mapping goes by ordinal, so reordering HashType constants changes the result. For
        // example, ordinal 3 gives SHA256_10, while ordinal 0 or anything above 5 throws. The
        // message reports getNumber, not the ordinal.
        int i = hashType.ordinal();
        if (i == 1) {
            return KeyPrefix.SHA1_10;
        } else if (i == 2) {
            return KeyPrefix.SHA384_10;
        } else if (i == 3) {
            return KeyPrefix.SHA256_10;
        } else if (i == 4) {
            return KeyPrefix.SHA512_10;
        } else if (i == 5) {
            return KeyPrefix.SHA224_10;
        } else {
            throw new GeneralSecurityException(
                    "Unable to parse HashType: " + hashType.getNumber());
        }
    }

    public static KeyPrefix toOutputPrefixType(OutputPrefixType prefixType) throws GeneralSecurityException {
        // Ordinals 1 to 4 map, for example ordinal 2 gives LEGACY_11. Ordinal 0 or anything above
        // 4 throws, with the enum's number in the message.
        int i = prefixType.ordinal();
        if (i == 1) {
            return KeyPrefix.TINK_11;
        } else if (i == 2) {
            return KeyPrefix.LEGACY_11;
        } else if (i == 3) {
            return KeyPrefix.NO_PREFIX_11;
        } else if (i == 4) {
            return KeyPrefix.CRUNCHY_11;
        } else {
            throw new GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }
}
