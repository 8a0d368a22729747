package ru.rustore.sdk.appupdate.errors;

/**
 * STAND-IN for the RuStore app-update SDK's install failure (see
 * ru.rustore.sdk.appupdate.model.AppUpdateParams), raised by unnamed.InstallResultCallback with the
 * install status code.
 */
public final class RuStoreInstallException extends RuntimeException {
    public final Integer installErrorCode;

    public RuStoreInstallException(Integer installErrorCode) {
        super("RuStore install failed: " + installErrorCode);
        this.installErrorCode = installErrorCode;
    }
}
