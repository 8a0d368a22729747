/*
 * Builds a new AppInfo2 on each call from the LocalCache installation id, the Build fields and the
 * package's version, so every get reads them afresh.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Reads this device and build (AppInfo2): the installation id from LocalCache, the rest from Build and the package. */
public final class DeviceInfoProvider {
    public final Context context;
    public final LocalCache localCache;

    public DeviceInfoProvider(Context context, LocalCache localCache) {
        this.context = context;
        this.localCache = localCache;
    }

    public final AppInfo2 get() {
        String versionName = "";
        // These defaults stand when the package lookup throws NameNotFoundException: an empty name
        // and code 0.
        long versionCode = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName != null ? info.versionName : "";
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // String.valueOf turns a null Build field into the text "null" instead of passing null on.
        return new AppInfo2(localCache.getInstallationId(), String.valueOf(Build.MODEL), String.valueOf(Build.MANUFACTURER),
                String.valueOf(Build.VERSION.RELEASE), Build.VERSION.SDK_INT, versionName, versionCode);
    }
}
