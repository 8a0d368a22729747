/*
 * Gives Hilt's view-model factory its map from view-model class to provider. The thirteen provider
 * fields are assigned from outside. Each call to getHiltViewModelMap builds a fresh map from their
 * current values, pairing field i with ViewModelKeys.CLASS_NAMES[i].
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component: one provider per view model (ComponentProvider's group 1), found by the
 * view model's class under the same keys as HiltComponentImpl.getViewModelKeys (ViewModelKeys).
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * Index n of these fields must stay aligned with CLASS_NAMES[n]. For example,
     * viewModelProvider3 serves unnamed.UserLoader and viewModelProvider12 serves
     * unnamed.TrackCommentsViewModel.
     */
    public Provider viewModelProvider0;
    public Provider viewModelProvider1;
    public Provider viewModelProvider2;
    public Provider viewModelProvider3;
    public Provider viewModelProvider4;
    public Provider viewModelProvider5;
    public Provider viewModelProvider6;
    public Provider viewModelProvider7;
    public Provider viewModelProvider8;
    public Provider viewModelProvider9;
    public Provider viewModelProvider10;
    public Provider viewModelProvider11;
    public Provider viewModelProvider12;

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        Provider[] providers = {viewModelProvider0, viewModelProvider1, viewModelProvider2, viewModelProvider3,
                viewModelProvider4, viewModelProvider5, viewModelProvider6, viewModelProvider7, viewModelProvider8,
                viewModelProvider9, viewModelProvider10, viewModelProvider11, viewModelProvider12};
        LinkedHashMap<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        for (int i = 0; i < providers.length; i++) {
            // Pairs by position only, so reordering either the fields in the array or CLASS_NAMES
            // silently swaps view models.
            map.put(ViewModelKeys.CLASS_NAMES[i], providers[i]);
        }
        // LazyClassKeyMap keeps the class-name strings as keys and matches a Class lookup by its
        // name, so no view-model class is loaded to build the map.
        return dagger.internal.LazyClassKeyMap.of(map);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because no view model here is created through an assisted factory.
        return Collections.emptyMap();
    }
}
