/*
 * Keeps the signed-in session in a lazily opened SharedPreferences store and mirrors it in two
 * state flows, one for the logged-in flag and one for the current User. The constructor copies an
 * auth token left in the legacy settings store, wipes the legacy credential keys, then rebuilds
 * the User from the stored fields to seed the flows. saveSession, saveAuthToken and clearSession
 * write the prefs first and then update the flows, while isPremium and getAuthToken read the prefs
 * directly. recoverStorage replaces the encrypted store and its master key with new, empty ones.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.time.LocalDate;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ru.dj.android.data.model.PremiumStatus;
import ru.dj.android.data.model.User;

public final class AuthProvider {
    public final Context context;

    /**
     * Backing flow for loggedInLiveData, which wraps it as a read-only StateFlow; it starts at
     * false.
     */
    public final MutableStateFlow<Boolean> _loggedInLiveData;
    public final StateFlow<Boolean> loggedInLiveData;

    /**
     * Backing flow for userLiveData; it starts null and stays null when a token is stored without
     * the full set of user fields.
     */
    public final MutableStateFlow<User> _userLiveData;
    public final StateFlow<User> userLiveData;

    /**
     * Written by saveSession (true) and clearSession (false); volatile so a write on one thread is
     * visible to reads on other threads.
     */
    public volatile boolean loggedIn;
    public final Lazy prefsLazy;

    /**
     * The first call runs the PrefsInitializer held by prefsLazy; later calls return that same
     * instance.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }

    public final void saveSession(String token, User user) {
        // Dereferences token so a null argument fails here with NullPointerException before
        // anything is written.
        token.getClass();
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("auth_token", token);
        editor.putLong("user_id", user.getId());
        editor.putString("user_email", user.getEmail());
        editor.putString("user_name", user.getName());
        editor.putString("user_avatar", user.getAvatar());
        editor.putString("user_url", user.getUrl());
        editor.putBoolean("is_vip", user.isVip());
        editor.putBoolean("is_pro", user.isProUser());
        editor.putBoolean("is_premium", user.isPremiumUser());
        PremiumStatus premium = user.getPremium();
        // Null when the user has no premium status; isPremium later parses this key as the expiry
        // date.
        editor.putString("premium_expire_day", premium != null ? premium.getExpireDay() : null);
        editor.putLong("last_login", System.currentTimeMillis());
        // apply updates the in-memory prefs at once and writes to disk in the background, so
        // readers of the flows set below already see the new values in the store.
        editor.apply();
        MutableStateFlow<User> userState = this._userLiveData;
        userState.getClass();
        userState.setValue(user);
        MutableStateFlow<Boolean> loggedInState = this._loggedInLiveData;
        Boolean loggedInValue = Boolean.TRUE;
        loggedInState.getClass();
        loggedInState.setValue(loggedInValue);
        loggedIn = true;
    }

    public AuthProvider(Context context, SessionPrefs settings) {
        context.getClass();
        settings.getClass();

        this.context = context;

        // Both flows start logged out with no user; the restore step at the end of the constructor
        // may change them.
        MutableStateFlow<Boolean> loggedInState = StateFlowKt.MutableStateFlow(false);
        this._loggedInLiveData = loggedInState;
        this.loggedInLiveData = FlowKt.asStateFlow(loggedInState);
        MutableStateFlow<User> userState = StateFlowKt.MutableStateFlow(null);
        this._userLiveData = userState;
        this.userLiveData = FlowKt.asStateFlow(userState);

        PrefsInitializer prefsInitializer = new PrefsInitializer(1, this);
        Lazy lazyPrefs = LazyKt.lazy(prefsInitializer);
        this.prefsLazy = lazyPrefs;

        // Move a token still kept in the old settings store into the auth prefs
        String storedToken = getPrefs().getString("auth_token", null);
        String legacyToken = settings.getPreferences().getString("auth_token", null);
        // Migration runs only when the auth prefs lack a usable token and the legacy token is
        // non-blank, so an existing auth token is never overwritten.
        if ((storedToken == null || StringUtils.isBlank(storedToken)) && legacyToken != null
                && !StringUtils.isBlank(legacyToken)) {
            SharedPreferences.Editor editor = getPrefs().edit();
            editor.putString("auth_token", legacyToken);
            editor.putLong("last_login", System.currentTimeMillis());
            // commit writes synchronously, so the copied token is on disk before the legacy keys
            // are removed just below.
            editor.commit();
        }

        // The legacy credential keys are removed on every construction, whether or not a token was
        // migrated.
        SharedPreferences.Editor editor = settings.getPreferences().edit();
        editor.remove("auth_token");
        editor.remove("user_password");
        editor.remove("facebook_token");
        editor.commit();

        String token = getAuthToken();
        if (token != null) {
            long userId = getPrefs().getLong("user_id", 0L);
            String email = getPrefs().getString("user_email", null);
            String name = getPrefs().getString("user_name", null);
            String avatar = getPrefs().getString("user_avatar", null);
            String url = getPrefs().getString("user_url", null);
            boolean isVip = getPrefs().getBoolean("is_vip", false);
            boolean isPro = getPrefs().getBoolean("is_pro", false);
            boolean isPremium = getPrefs().getBoolean("is_premium", false);
            String premiumExpireDay = getPrefs().getString("premium_expire_day", null);
            // A full User needs a positive id plus non-null email and name; for example, id 0 with
            // token "abc" falls to the next branch and only sets the logged-in flag.
            if (userId > 0L && email != null && name != null) {
                User user =
                        User.Companion.fromSharedPreferences(
                                userId, name, email, avatar, url, isVip, isPro,
                                isPremium, premiumExpireDay);
                _userLiveData.setValue(user);
                _loggedInLiveData.setValue(Boolean.TRUE);
            } else if (token.length() > 0) {
                _loggedInLiveData.setValue(Boolean.TRUE);
            }
        } else {
            _loggedInLiveData.setValue(Boolean.FALSE);
        }
    }

    /**
     * Only null counts as absent, so an empty stored token still gives true.
     */
    public final boolean hasAuthToken() {
        return getAuthToken() != null;
    }

    /**
     * Needs both the is_premium flag and an expiry date: an expiry equal to today gives true,
     * while yesterday's date gives false.
     */
    public final boolean isPremium() {
        boolean premiumUser = getPrefs().getBoolean("is_premium", false);
        String premiumExpire = getPrefs().getString("premium_expire_day", null);
        LocalDate today = LocalDate.now();
        if (premiumUser) {
            LocalDate expireDate = ComparatorUtils.parseDate(premiumExpire);
            // When parseDate returns null the method falls through to false.
            if (expireDate != null) {
                return !expireDate.isBefore(today);
            }
        }
        return false;
    }

    /**
     * Removes the token and every user field that saveSession writes, then resets both flows in
     * the same order that saveSession sets them.
     */
    public final void clearSession() {
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.remove("auth_token");
        editor.remove("user_id");
        editor.remove("user_email");
        editor.remove("user_name");
        editor.remove("user_avatar");
        editor.remove("user_url");
        editor.remove("is_vip");
        editor.remove("is_pro");
        editor.remove("is_premium");
        editor.remove("premium_expire_day");
        editor.remove("facebook_token");
        editor.apply();
        _userLiveData.setValue(null);
        MutableStateFlow<Boolean> loggedInState = this._loggedInLiveData;
        Boolean loggedInValue = Boolean.FALSE;
        loggedInState.getClass();
        loggedInState.setValue(loggedInValue);
        loggedIn = false;
    }

    // Drops the damaged prefs file and master key, then recreates the encrypted prefs
    public final SharedPreferences recoverStorage(Exception error)
    throws IOException, GeneralSecurityException {
        Log.e("DjAuthStorage", "Защищённое хранилище авторизации повреждено, выполняется сброс", (Throwable)error);
        Context ctx = context;
        ctx.deleteSharedPreferences("dj_auth_prefs");
        // The Android keystore must be loaded, here with a null parameter, before aliases can be
        // queried or deleted.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Deleting the key as well as the file means the recreated store is encrypted under a
        // freshly generated key.
        if (keyStore.containsAlias("_androidx_security_master_key_")) {
            keyStore.deleteEntry("_androidx_security_master_key_");
        }

        MasterKey.Builder builderForRecreate = new MasterKey.Builder(ctx).setKeyScheme(MasterKey.KeyScheme.AES256_GCM);
        builderForRecreate.build();
        // Returns a new, empty store that uses AES256-SIV for key names and AES256-GCM for values.
        return EncryptedSharedPreferences.create(
                ctx,
                "dj_auth_prefs",
                builderForRecreate.build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
    }

    /**
     * Stores only the token and the login time; the user fields and the user flow keep their
     * previous values.
     */
    public final void saveAuthToken(String token) {
        token.getClass();
        SharedPreferences.Editor editor = getPrefs().edit();
        editor.putString("auth_token", token);
        editor.putLong("last_login", System.currentTimeMillis());
        editor.apply();
        Boolean loggedInValue = Boolean.TRUE;
        MutableStateFlow<Boolean> loggedInState = this._loggedInLiveData;
        loggedInState.getClass();
        loggedInState.setValue(loggedInValue);
    }

    /**
     * Returns null when no token is stored; hasAuthToken and the constructor treat null as logged
     * out.
     */
    public final String getAuthToken() {
        String stringValue = getPrefs().getString("auth_token", null);
        return stringValue;
    }

}
