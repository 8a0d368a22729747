package ru.rustore.sdk.appupdate.model;

/**
 * STAND-IN for the RuStore app-update SDK (ru.rustore.sdk:appupdate), which no registry serves:
 * the parameters of an update-info request (unnamed.AppUpdateFactory, MainActivity). No store is
 * asked; it only carries the package name.
 */
public final class AppUpdateParams {
    public final String packageName;

    public AppUpdateParams(String packageName) {
        this.packageName = packageName;
    }
}
