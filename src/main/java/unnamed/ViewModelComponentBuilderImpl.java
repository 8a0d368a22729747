/*
 * Builds the view-model-scoped dependency component for Hilt. The savedStateHandle and
 * viewModelLifecycle setters null-check their argument, store it and return this for chaining.
 * build then checks both stored values and creates a new component whose thirteen providers, with
 * switching ids 0 to 12, all refer to the application component. Each call to build creates a
 * fresh component with fresh providers.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final SingletonComponent applicationComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(SingletonComponent singletonComponent, ActivityCImpl activityCImpl) {
        this.applicationComponent = singletonComponent;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponent build() {
        // Both checks run before the component is created, each getting the stored value and its
        // class; the two setters are the only code that writes these fields.
        IntUtils.checkRequirement(this.savedStateHandle, SavedStateHandle.class);
        IntUtils.checkRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // The component is created empty, and its provider fields are filled one by one below.
        ViewModelComponentImpl component = new ViewModelComponentImpl();
        SingletonComponent applicationComponent = this.applicationComponent;
        // each provider is selected by its switching id
        component.viewModelProvider0 = new SwitchingProvider(applicationComponent, 0, 1);
        component.viewModelProvider1 = new SwitchingProvider(applicationComponent, 1, 1);
        component.viewModelProvider2 = new SwitchingProvider(applicationComponent, 2, 1);
        component.viewModelProvider3 = new SwitchingProvider(applicationComponent, 3, 1);
        component.viewModelProvider4 = new SwitchingProvider(applicationComponent, 4, 1);
        component.viewModelProvider5 = new SwitchingProvider(applicationComponent, 5, 1);
        component.viewModelProvider6 = new SwitchingProvider(applicationComponent, 6, 1);
        component.viewModelProvider7 = new SwitchingProvider(applicationComponent, 7, 1);
        component.viewModelProvider8 = new SwitchingProvider(applicationComponent, 8, 1);
        component.viewModelProvider9 = new SwitchingProvider(applicationComponent, 9, 1);
        component.viewModelProvider10 = new SwitchingProvider(applicationComponent, 10, 1);
        component.viewModelProvider11 = new SwitchingProvider(applicationComponent, 11, 1);
        component.viewModelProvider12 = new SwitchingProvider(applicationComponent, 12, 1);
        // The returned component holds no reference to this builder; its providers hold only the
        // application component.
        return component;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // getClass() throws NullPointerException for null, so a null handle is rejected here
        // rather than later in build.
        savedStateHandle.getClass();
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.ViewModelComponentBuilder
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        // The same null check as in savedStateHandle, so a null lifecycle fails at this call.
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
