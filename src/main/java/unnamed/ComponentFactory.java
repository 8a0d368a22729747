/*
 * Builds one component of an activity's object graph on demand, chosen by the kind set at
 * construction. Kinds 0 to 2 each create a new object from values pulled out of lazily held
 * dependencies in the shared ActivityComponents, and any other kind returns the component held by
 * the activity-wide singleton provider.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ru.dj.android.ui.MainActivity;

public final class ComponentFactory extends Lambda implements Function0 {
    public final ActivityComponents scope;
    public final int kind;

    public ComponentFactory(ActivityComponents scope, int kind) {
        super(0);

        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ActivityComponents components = this.scope;

        // Every lazy is forced with getValue at this point, so a dependency not yet built is
        // created during this call.
        switch (kind) {
            case 0:
                LazyValue lazyRepo = (LazyValue) components.sourceLazy;

                return new CombinedService(
                        (ServiceSource) lazyRepo.getValue(),
                        (ServiceConfig) ((LazyValue) components.configLazy).getValue()
                );
            case 1:
                LazyValue controller = (LazyValue) components.combinedLazy;
                LazyValue router = (LazyValue) components.routerLazy;
                LazyValue activityService = (LazyValue) components.activityServiceLazy;
                MainActivity activity = (MainActivity) components.activity;

                return new ActivityController(
                        (CombinedService) controller.getValue(),
                        (ServiceRouter) router.getValue(),
                        (ActivityService) activityService.getValue(),
                        activity
                );
            case 2:
                MainActivity wrappedActivity = (MainActivity) components.activity;

                return new ActivityService(new ActivityWrapper(wrappedActivity));
            // Every kind other than 0, 1 or 2 takes this branch, including negative values.
            default:
                MainActivity context = (MainActivity) components.activity;

                return ActivitySingleton.provider.getInstance(context).component;
        }
    }
}
