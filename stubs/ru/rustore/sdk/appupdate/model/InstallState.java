package ru.rustore.sdk.appupdate.model;

/**
 * STAND-IN for the RuStore app-update SDK's install state (see AppUpdateParams), which
 * unnamed.InstallStateHolder keeps: the install status code.
 */
public final class InstallState {
    public final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }
}
