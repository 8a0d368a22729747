/*
 * Sets whether an ActivityOptions shares the caller's identity by passing the flag straight to
 * setShareIdentityEnabled.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsHelper {
    public static void setShareIdentity(ActivityOptions activityOptions, boolean shareIdentity) {
        activityOptions.setShareIdentityEnabled(shareIdentity);
    }
}
