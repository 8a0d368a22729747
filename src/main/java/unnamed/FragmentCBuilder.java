/*
 * Collects a fragment for Hilt's fragment component and then creates that component, which holds
 * the activity-level HiltComponentImpl. The built component answers view-model factory lookups by
 * delegating to that activity component, so a fragment and its activity share one factory source.
 * fragment must be called before build.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/** Builds the fragment component; a fragment's view models come from its activity's factory. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public SingletonComponent singletonCImpl;
    public ActivityCImpl activityCImpl;
    public HiltComponentImpl component;
    public Fragment fragment;

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        // Dereferences the argument so that a null fragment throws NullPointerException here
        // rather than later.
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Throws IllegalStateException when fragment was never set.
        dagger.internal.Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentCImpl(this.component);
    }

    public static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint {
        public final HiltComponentImpl activityComponent;

        FragmentCImpl(HiltComponentImpl activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return this.activityComponent.getHiltInternalFactoryFactory();
        }
    }
}
