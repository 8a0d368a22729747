/*
 * Pairs an AppUpdateInfo.Factory with a ux5 update info source, keeping both without further
 * logic.
 */
package unnamed;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class rx5 {
    public final AppUpdateInfo.Factory a;
    public final ux5 b;

    public rx5(AppUpdateInfo.Factory updateInfoFactory, ux5 updateInfoSource) {
        this.a = updateInfoFactory;
        this.b = updateInfoSource;
    }
}
