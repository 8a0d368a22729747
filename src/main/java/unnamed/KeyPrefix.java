/*
 * Labeled constant that serves several roles: it matches its label inside a character range,
 * starts a SplittingIterator, reports its label as a title and prints itself according to kind.
 * Constants share labels across kinds, for example TINK with kinds 0 to 4, 11 and 14. Because
 * equals is not overridden, each constant is distinct by identity. The KeyGenParameterSpec
 * constructor fixes kind 17, whose toString asks the Android keystore whether the label is a
 * stored alias, and construct throws ConstructionException carrying the label for every kind.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Iterator;

public final class KeyPrefix implements SelfProvider, IteratorFactory, PrefixMatcher, LabeledItem {
    public static final KeyPrefix TINK_0 = new KeyPrefix("TINK", 0);
    public static final KeyPrefix CRUNCHY_0 = new KeyPrefix("CRUNCHY", 0);
    public static final KeyPrefix LEGACY_0 = new KeyPrefix("LEGACY", 0);
    public static final KeyPrefix NO_PREFIX_0 = new KeyPrefix("NO_PREFIX", 0);
    public static final KeyPrefix TINK_1 = new KeyPrefix("TINK", 1);
    public static final KeyPrefix CRUNCHY_1 = new KeyPrefix("CRUNCHY", 1);
    public static final KeyPrefix NO_PREFIX_1 = new KeyPrefix("NO_PREFIX", 1);
    public static final KeyPrefix TINK_2 = new KeyPrefix("TINK", 2);
    public static final KeyPrefix CRUNCHY_2 = new KeyPrefix("CRUNCHY", 2);
    public static final KeyPrefix NO_PREFIX_2 = new KeyPrefix("NO_PREFIX", 2);
    public static final KeyPrefix TINK_3 = new KeyPrefix("TINK", 3);
    public static final KeyPrefix CRUNCHY_3 = new KeyPrefix("CRUNCHY", 3);
    public static final KeyPrefix NO_PREFIX_3 = new KeyPrefix("NO_PREFIX", 3);
    public static final KeyPrefix TINK_4 = new KeyPrefix("TINK", 4);
    public static final KeyPrefix CRUNCHY_4 = new KeyPrefix("CRUNCHY", 4);
    public static final KeyPrefix NO_PREFIX_4 = new KeyPrefix("NO_PREFIX", 4);
    public static final KeyPrefix NONE_6 = new KeyPrefix("NONE", 6);
    public static final KeyPrefix FULL_6 = new KeyPrefix("FULL", 6);
    public static final KeyPrefix VERTICAL_7 = new KeyPrefix("VERTICAL", 7);
    public static final KeyPrefix HORIZONTAL_7 = new KeyPrefix("HORIZONTAL", 7);
    public static final KeyPrefix FLAT_8 = new KeyPrefix("FLAT", 8);
    public static final KeyPrefix HALF_OPENED_8 = new KeyPrefix("HALF_OPENED", 8);
    public static final KeyPrefix FOLD_9 = new KeyPrefix("FOLD", 9);
    public static final KeyPrefix HINGE_9 = new KeyPrefix("HINGE", 9);
    public static final KeyPrefix SHA1_10 = new KeyPrefix("SHA1", 10);
    public static final KeyPrefix SHA224_10 = new KeyPrefix("SHA224", 10);
    public static final KeyPrefix SHA256_10 = new KeyPrefix("SHA256", 10);
    public static final KeyPrefix SHA384_10 = new KeyPrefix("SHA384", 10);
    public static final KeyPrefix SHA512_10 = new KeyPrefix("SHA512", 10);
    public static final KeyPrefix TINK_11 = new KeyPrefix("TINK", 11);
    public static final KeyPrefix CRUNCHY_11 = new KeyPrefix("CRUNCHY", 11);
    public static final KeyPrefix LEGACY_11 = new KeyPrefix("LEGACY", 11);
    public static final KeyPrefix NO_PREFIX_11 = new KeyPrefix("NO_PREFIX", 11);
    public static final KeyPrefix ENABLED_12 = new KeyPrefix("ENABLED", 12);
    public static final KeyPrefix DISABLED_12 = new KeyPrefix("DISABLED", 12);
    public static final KeyPrefix DESTROYED_12 = new KeyPrefix("DESTROYED", 12);
    public static final KeyPrefix TINK_14 = new KeyPrefix("TINK", 14);
    public static final KeyPrefix CRUNCHY_14 = new KeyPrefix("CRUNCHY", 14);
    public static final KeyPrefix NO_PREFIX_14 = new KeyPrefix("NO_PREFIX", 14);
    /**
     * Selects the toString format; the constants use 0 to 4 and 6 to 14 except 13, and the spec
     * constructor sets 17.
     */
    public final int kind;
    public final String label;

    /**
     * The cast rejects any spec that is not a KeyGenParameterSpec with ClassCastException, so no
     * such instance is built; the label is the alias toString looks up.
     */
    public KeyPrefix(Object spec, String label) {
        this.kind = 17;
        this.label = label;
        KeyGenParameterSpec keyGenParameterSpec = (KeyGenParameterSpec) spec;
    }

    @Override
    public Object asSelf() {
        return this;
    }

    @Override
    public Iterator split(SplitStrategy strategy, CharSequence sequence) {
        // The iterator receives this matcher, the strategy and the sequence as given, plus mode 1.
        return new SplittingIterator(this, strategy, sequence, 1);
    }

    @Override
    public boolean matchPrefix(CharSequence sequence, int start, int end, MatchState state) {
        // The range is start inclusive to end exclusive, and bad bounds make subSequence throw. A
        // match keeps only the 1 and 2 bits of state.flags and adds 4, so flags 11 becomes (11 &
        // 3) | 4 = 7, then returns false. Any other range returns true and leaves the state
        // untouched.
        if (TextUtils.equals(sequence.subSequence(start, end), this.label)) {
            state.flags = state.flags & 3 | 4;
            return false;
        }
        return true;
    }

    @Override
    public String getTitle() {
        return this.label;
    }

    @Override
    public void setListener(ProtoWriter listener) {
    }

    @Override
    public Object construct() {
        // Both branches throw, so every kind, 15 included, fails with a ConstructionException
        // carrying the label.
        switch (this.kind) {
            case 15:
                throw new ConstructionException(this.label);
            default:
                throw new ConstructionException(this.label);
        }
    }

    @Override
    public String toString() {
        // Kinds 0 to 14 except 5 and 13 print the bare label, so TINK_0 and TINK_11 print
        // identically; kinds without a case, such as 5, fall back to Object.toString.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
                return this.label;
            case 17: {
                StringBuilder builder = new StringBuilder("MasterKey{keyAlias=").append(this.label)
                        .append(", isKeyStoreBacked=");
                boolean keyStoreBacked = false;
                try {
                    // The keystore is opened and loaded on every call, and no result is cached.
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    keyStore.load(null);
                    // Any listed exception leaves the flag false, so alias foo then prints
                    // MasterKey{keyAlias=foo, isKeyStoreBacked=false}; other runtime exceptions
                    // propagate.
                    keyStoreBacked = keyStore.containsAlias(this.label);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                    // reported as not backed by the keystore
                }
                return builder.append(keyStoreBacked).append("}").toString();
            }
            case 19:
                // Hands a builder holding "<", together with the label and '>', to
                // StringBuilders.appendAndClose.
                return StringBuilders.appendAndClose(new StringBuilder("<"), this.label, '>');
            default:
                return super.toString();
        }
    }

    /**
     * Used for the shared constants; kind and label are kept as given, without checks.
     */
    public KeyPrefix(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }
}
