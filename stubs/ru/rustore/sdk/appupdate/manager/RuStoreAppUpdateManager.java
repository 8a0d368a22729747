package ru.rustore.sdk.appupdate.manager;

import android.content.Context;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

/**
 * STAND-IN for the RuStore app-update SDK's update manager (ru.rustore.sdk:appupdate, which no registry
 * serves), as the main screen's version-policy dialog launches the update (unnamed.MainActivityContent). No
 * store is asked: as an app store it answers that no update is available, unless a test's own call sets one
 * ({@link #offer}); starting the update flow only counts the launch.
 */
public final class RuStoreAppUpdateManager {
    private static volatile AppUpdateInfo offered;
    private static volatile int launches;

    private RuStoreAppUpdateManager() {
    }

    public static RuStoreAppUpdateManager create(Context context) {
        return new RuStoreAppUpdateManager();
    }

    /** The store's answer for this package: the offered update, or none. */
    public AppUpdateInfo getAppUpdateInfo() {
        // Answers at once from the offered info, or from a fresh info with no update; RuStore's
        // getAppUpdateInfo asks the store and answers through a Task.
        AppUpdateInfo info = offered;
        return info != null ? info : new AppUpdateInfo(0, false);
    }

    /** Starts the store's update screen for an available update; false when there is none to start. */
    public boolean startUpdateFlow(AppUpdateInfo info) {
        if (!info.updateAvailable) {
            return false;
        }
        launches++;
        return true;
    }

    /** For tests: the update the store offers from now on (null: none). */
    public static void offer(AppUpdateInfo info) {
        offered = info;
    }

    /** For tests: how many update flows were started. */
    public static int launches() {
        return launches;
    }
}
