/*
 * Builds the task for one app-update step of an UpdateController, choosing by kind: kind 0 makes
 * an UpdateInfoTask and any other kind makes an UpdateFlowTask. Both read the controller's
 * activity and its package name. Both wrap the UpdateEmitter passed to invoke in callbacks, so the
 * task reports back through that emitter.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import ru.dj.android.ui.MainActivity;
import ru.rustore.sdk.appupdate.model.AppUpdateParams;

public final class AppUpdateFactory extends Lambda implements UnaryFunction {

    public final int kind;

    public final UpdateController owner;


    public AppUpdateFactory(UpdateController owner, int kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        UpdateController controller = owner;
        MainActivity activity;
        AppUpdateParams params;
        UpdateEmitter emitter;
        switch (kind) {
            case 0: {
                // Calling getClass() on the emitter throws NullPointerException when invoke
                // receives null.
                emitter = (UpdateEmitter) input;
                emitter.getClass();
                activity = controller.activity;
                params = UpdateController.buildParams(activity);
                // requireNonNull makes a null package name fail here, before any task is built.
                String packageName = (String) Objects.requireNonNull(activity.getPackageName());
                return new UpdateInfoTask(activity, controller.settings, packageName, params, new EmitterCallback(emitter, 0),
                        new EmitterCallback(emitter, 1));
            }
            default: {
                emitter = (UpdateEmitter) input;
                emitter.getClass();
                activity = controller.activity;
                return new UpdateFlowTask(activity, (String) Objects.requireNonNull(activity.getPackageName()),
                        new EmitterListener(emitter, 1), new EmitterCallback(emitter, 4), 1);
            }
        }
    }

}
