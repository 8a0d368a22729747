/*
 * Listener that turns RuStore install status updates into outcomes on a PendingResult. Failure
 * statuses complete it with a RuStoreInstallException carrying the status code, pending and
 * running statuses report the code, and any other status leaves it untouched.
 */
package unnamed;

import ru.rustore.sdk.appupdate.errors.RuStoreInstallException;

public final class InstallResultCallback implements InstallStatusListener {
    public final int kind;
    /**
     * Assumed to be a PendingResultImpl; each branch casts to it.
     */
    public final PendingResult callback;

    public InstallResultCallback(PendingResult callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onStatus(InstallStatus result) {
        int kind = this.kind;
        PendingResult callback = this.callback;
        // Both kind branches perform the same checks, so kind has no effect on the outcome.
        switch (kind) {
            case 0:
                // Any InstallFailure counts as a failure, as do the failed, unsupported and
                // stopped states compared by equals.
                if (result instanceof InstallFailure
                        || result.equals(InstallStates.failed)
                        || result.equals(InstallStates.unsupported)
                        || result.equals(InstallStates.stopped)) {
                    RuStoreInstallException exception = new RuStoreInstallException(result.code());
                    ((PendingResultImpl) callback).fail(exception);
                } else if (result.equals(InstallStates.pending) || result.equals(InstallStates.running)) {
                    Integer code = result.code();
                    ((PendingResultImpl) callback).report(code);
                }
                return;
            default:
                if (result instanceof InstallFailure
                        || result.equals(InstallStates.failed)
                        || result.equals(InstallStates.unsupported)
                        || result.equals(InstallStates.stopped)) {
                    RuStoreInstallException exception = new RuStoreInstallException(result.code());
                    ((PendingResultImpl) callback).fail(exception);
                } else if (result.equals(InstallStates.pending) || result.equals(InstallStates.running)) {
                    Integer code = result.code();
                    ((PendingResultImpl) callback).report(code);
                }
                return;
        }
    }
}
