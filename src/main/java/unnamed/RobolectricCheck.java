/*
 * Decides once, when the class loads, whether to create a RobolectricHelper. The build
 * fingerprint, lowercased, must equal exactly robolectric; otherwise the constant stays null.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {

    public static final RobolectricHelper ROBOLECTRIC_HELPER;

    static {
        String fingerprint = Build.FINGERPRINT;
        // Locale.ROOT keeps the lowercasing independent of the device's language settings.
        String lower = fingerprint.toLowerCase(Locale.ROOT);
        lower.getClass();
        ROBOLECTRIC_HELPER = lower.equals("robolectric") ? new RobolectricHelper() : null;
    }
}
