/*
 * Builds ChaCha20-Poly1305 AEAD ciphers for one key. The constructor throws unless
 * WorkUtils.isLegacySecurityProvider(1) holds, then creates an encrypt cipher with mode 1 and a
 * decrypt cipher with mode 0.
 */
package unnamed;

public final class ChaCha20Poly1305AeadFactory extends AeadFactory {
   public final int variant;

   public ChaCha20Poly1305AeadFactory(byte[] key, int variant) {
      super(0);
      this.variant = variant;
      if (!WorkUtils.isLegacySecurityProvider(1)) {
         MediaComponentsProvider.throwSecurityException("Can not use ChaCha20Poly1305 in FIPS-mode.");
         throw null;
      } else {
         this.encryptCipher = this.createCipher(1, key);
         this.decryptCipher = this.createCipher(0, key);
      }
   }

   @Override
   public final AeadCipher createCipher(int mode, byte[] secret) {
      // Variant 0 gives cipher variant 0, and any other value gives 1.
      switch (this.variant) {
         case 0:
            return new ChaCha20Poly1305Cipher(secret, mode, 0);
         default:
            return new ChaCha20Poly1305Cipher(secret, mode, 1);
      }
   }
}
