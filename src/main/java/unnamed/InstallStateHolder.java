/*
 * Keeps the latest install state in a volatile field. At construction, the same initial state is
 * also posted to the pending channel.
 */
package unnamed;

import ru.rustore.sdk.appupdate.model.InstallState;

public final class InstallStateHolder {
    public final Object lock = new Object();
    public final ValueChannel pending = new ValueChannel(9);
    public volatile Object value;

    public InstallStateHolder(InstallState installState) {
        this.value = installState;
        this.pending.post(installState);
    }
}
