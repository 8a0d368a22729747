package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The retained component (one per activity across configuration changes): its lifecycle and the
 * builder of the activity component (HiltComponentImpl).
 */
public final class ActivityCImpl implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SingletonComponent singletonCImpl;
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityCImpl(SingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                activity.getClass();
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                dagger.internal.Preconditions.checkBuilderRequirement(this.activity, Activity.class);
                return new HiltComponentImpl(ActivityCImpl.this.singletonCImpl, ActivityCImpl.this);
            }
        };
    }
}
