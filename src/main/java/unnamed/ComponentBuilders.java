/*
 * Builds the activity-retained component. Hilt's runtime first passes a SavedStateHandleHolder,
 * then calls build, which returns an ActivityCImpl over the shared singleton component.
 */
package unnamed;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** The retained (per activity across configuration changes) component's builder. */
public final class ComponentBuilders implements ActivityRetainedComponentBuilder {
    public final int kind;
    public final SingletonComponent singletonCImpl;
    public SavedStateHandleHolder savedStateHandleHolder;

    public ComponentBuilders(int kind, SingletonComponent singletonCImpl) {
        this.kind = kind;
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Calling getClass() makes a null holder throw NullPointerException here, at the setter,
        // rather than later in build.
        holder.getClass();
        this.savedStateHandleHolder = holder;
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        // Throws IllegalStateException if the holder setter was never called, so build must follow
        // it.
        dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityCImpl(this.singletonCImpl);
    }
}
