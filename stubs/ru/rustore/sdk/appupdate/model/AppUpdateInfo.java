package ru.rustore.sdk.appupdate.model;

/**
 * STAND-IN for the RuStore app-update SDK's update info (see AppUpdateParams), as
 * unnamed.UpdateResultHandler hands it on: the store's version code for the package and whether an
 * update is available.
 */
public final class AppUpdateInfo {
    public final int availableVersionCode;
    public final boolean updateAvailable;

    public AppUpdateInfo(int availableVersionCode, boolean updateAvailable) {
        this.availableVersionCode = availableVersionCode;
        this.updateAvailable = updateAvailable;
    }
}
