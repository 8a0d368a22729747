/*
 * Forwards an app-update callback argument to an UpdateCallbacks listener, with the mode fixed at
 * construction. Mode 0 passes an AppUpdateInfo to onUpdateInfo, and every other mode passes an
 * UpdateFailure to onFailure.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.rustore.sdk.appupdate.model.AppUpdateInfo;

public final class UpdateResultHandler extends Lambda implements Function1 {

    /**
     * Chooses the branch in invoke; modes 1, 2, 3 and any other value behave the same.
     */
    public final int mode;

    public final UpdateListener listener;

    public UpdateResultHandler(UpdateListener updateListener, int i) {
        super(1);
        this.mode = i;
        this.listener = updateListener;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AppUpdateInfo appUpdateInfo = (AppUpdateInfo) obj;
                // getClass on the argument throws NullPointerException for a null value before the
                // listener sees it. The listener must be an UpdateCallbacks, or the cast fails.
                appUpdateInfo.getClass();
                ((UpdateCallbacks) this.listener).onUpdateInfo(appUpdateInfo);
                return Unit.INSTANCE;
            case 1:
                UpdateFailure failure = (UpdateFailure) obj;
                failure.getClass();
                ((UpdateCallbacks) this.listener).onFailure(failure);
                return Unit.INSTANCE;
            case 2:
                UpdateFailure failure2 = (UpdateFailure) obj;
                failure2.getClass();
                ((UpdateCallbacks) this.listener).onFailure(failure2);
                return Unit.INSTANCE;
            case 3:
                UpdateFailure failure3 = (UpdateFailure) obj;
                failure3.getClass();
                ((UpdateCallbacks) this.listener).onFailure(failure3);
                return Unit.INSTANCE;
        }
        UpdateFailure failure4 = (UpdateFailure) obj;
        failure4.getClass();
        ((UpdateCallbacks) this.listener).onFailure(failure4);
        return Unit.INSTANCE;
    }
}
