package ru.rustore.sdk.pushclient;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * STAND-IN for the RuStore push client (ru.rustore.sdk:pushclient, which no registry serves), as
 * unnamed.PushTokenManager asks it for this installation's push token. No push service is reached: the
 * token is made once for this installation (random), kept in its own preferences and handed out until it
 * is deleted; the next request after that makes a new one.
 */
public final class RuStorePushClient {
    private static final String PREFS = "rustore_push_client";
    private static final String KEY_TOKEN = "token";

    private RuStorePushClient() {
    }

    /** This installation's push token, made on the first request. */
    public static synchronized String getToken(Context context) {
        // Made locally and returned at once; RuStore's getToken asks the push service and answers
        // through a Task.
        SharedPreferences prefs = prefs(context);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[32];
            new SecureRandom().nextBytes(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format("%02x", b));
            }
            token = hex.toString();
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    /** Drops the token; the push service no longer delivers to it. */
    public static synchronized void deleteToken(Context context) {
        // Only the stored copy goes; no service is told.
        prefs(context).edit().remove(KEY_TOKEN).commit();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
