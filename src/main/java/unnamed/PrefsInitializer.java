/*
 * A single Function0 class covers several lambdas: invoke switches on kind and casts capture to
 * the type that kind expects, an AuthProvider, an Iterable or a List. The wrong capture type
 * throws ClassCastException. Kind 1 builds the master key and opens the encrypted prefs, and hands
 * any failure to the provider's recoverStorage. Kinds 3 and 10 only adapt the captured collection,
 * and every other kind throws.
 */
package unnamed;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Merged no-argument lambdas, told apart by kind: 1 opens AuthProvider's encrypted prefs, 3 hands
 * out an iterator over the captured items (for IndexingIterable), 10 gives the captured pages'
 * count (for the pager state).
 */
public final class PrefsInitializer extends Lambda implements Function0 {
    public final int kind;
    public final Object capture;

    public PrefsInitializer(int kind, Object capture) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.kind = kind;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // A file that cannot be opened (damaged, or its key lost) is dropped and made anew.
                AuthProvider provider = (AuthProvider) this.capture;
                Context context = provider.context;
                // The key and the file are built again on each invoke. Any Exception from either
                // step, not only a damaged file, is passed to recoverStorage.
                try {
                    MasterKey masterKey = new MasterKey.Builder(context)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build();
                    return EncryptedSharedPreferences.create(context, "dj_auth_prefs", masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (Exception e) {
                    try {
                        // Whatever recoverStorage returns becomes the result. If it throws as
                        // well, the exception thrown carries only the recovery error as its cause,
                        // not the first failure.
                        return provider.recoverStorage(e);
                    } catch (Exception recoveryError) {
                        throw new IllegalStateException("dj_auth_prefs cannot be opened", recoveryError);
                    }
                }
            }
            case 3:
                return ((Iterable) this.capture).iterator();
            case 10:
                // Boxed because invoke returns Object; the size is read when invoke runs, not when
                // the lambda is built.
                return Integer.valueOf(((List) this.capture).size());
            default:
                throw new IllegalStateException("PrefsInitializer kind " + this.kind);
        }
    }
}
