/*
 * Authenticated cipher over a keyset of several keys. Encryption uses the primary entry and puts
 * that entry's prefix bytes in front of the ciphertext. Decryption first strips a 5-byte prefix
 * and tries the entries registered for that prefix. It then tries the entries for ItemFinder.RAW
 * on the whole input, and fails only when none of them succeeds.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class MultiKeyCipher implements AeadPrimitive {

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) {

        // first try the keys whose 5-byte prefix matches the ciphertext
        int prefixedKeyIndex = ciphertext.length;
        // Only inputs longer than 5 bytes are split: a 20-byte input gives prefix bytes 0 to 4 and
        // a 15-byte payload, while a 5-byte input goes straight to the raw pass.
        if (prefixedKeyIndex > 5) {
            byte[] prefix = Arrays.copyOf(ciphertext, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);

            for (KeyEntry entry : (List<KeyEntry>) this.keyset.getEntriesForPrefix(prefix)) {

                try {
                    AeadPrimitive decrypt = (AeadPrimitive) entry.primitive;
                    byte[] plaintext = decrypt.decrypt(payload, associatedData);
                    this.fallback.getClass();
                    return plaintext;
                } catch (GeneralSecurityException e) {
                    CipherLogs.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e);
                }
            }
        }

        // Raw entries get the full input, prefix included, and their failures are skipped without
        // logging.
        for (KeyEntry entry : (List<KeyEntry>) this.keyset.getEntriesForPrefix(ItemFinder.RAW)) {
            try {
                AeadPrimitive primitive = (AeadPrimitive) entry.primitive;
                byte[] plaintext = primitive.decrypt(ciphertext, associatedData);
                this.fallback.getClass();
                return plaintext;
            } catch (GeneralSecurityException e) {
                continue;
            }
        }

        // No entry decrypted, so the helper is called with "decryption failed"; null is returned
        // only if that helper comes back.
        this.fallback.getClass();
        MediaComponentsProvider.throwSecurityException("decryption failed");

        return null;
    }

    @Override
    public final byte[] encrypt(final byte[] plaintext, final byte[] associatedData) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        Primitive monitor = this.primary;
        byte[][] parts = new byte[2][];
        byte[] prefix = ((KeyEntry) this.keyset.primaryEntry).prefix;
        byte[] result = Arrays.copyOf(prefix, prefix.length);
        parts[0] = result;
        KeyEntry entry = (KeyEntry) this.keyset.primaryEntry;

        try {
            AeadPrimitive primitive = (AeadPrimitive) entry.primitive;
            result = primitive.encrypt(plaintext, associatedData);
            parts[1] = result;
            // The output is the prefix copy followed by the primitive's ciphertext, so a 5-byte
            // prefix and 28 bytes of ciphertext give 33 bytes.
            result = KeyEventUtils.concatenate(parts);
            int outputPrefixType = entry.outputPrefixType;
            monitor.getClass();
            return result;
        } catch (GeneralSecurityException e) {
            monitor.getClass();
            throw e;
        }
    }

    public MultiKeyCipher(Pair2 keyset) {
        Primitive defaultPrimitive = SharedDefaults.DEFAULT_PRIMITIVE;
        this.keyset = keyset;

        // Only a keyset with keys triggers the registry lookup and SharedDefaults.register; the
        // lookup falls back to SharedStateHolder.DEFAULT while the shared reference is empty. Both
        // branches set primary and fallback to SharedDefaults.DEFAULT_PRIMITIVE.
        if (!((KeysetData) keyset.keysetData).keys.isEmpty()) {
            SharedStateHolder holder = SharedStateHolder.INSTANCE;
            AtomicReference atomicReference = holder.reference;
            PrimitiveRegistry current = (PrimitiveRegistry) atomicReference.get();
            PrimitiveRegistry registry;
            if (current != null) {
                registry = current;
            } else {
                registry = SharedStateHolder.DEFAULT;
            }

            SharedDefaults.register(keyset);
            registry.getClass();
            this.primary = defaultPrimitive;
            this.fallback = defaultPrimitive;
        } else {
            this.primary = defaultPrimitive;
            this.fallback = defaultPrimitive;
        }
    }


    public final Primitive primary;


    public final Primitive fallback;


    public final Pair2 keyset;
}
