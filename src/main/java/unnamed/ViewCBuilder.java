/*
 * Builds Hilt's view component. view() stores the view and returns the builder for chaining, and
 * build() checks that a view was set before returning a component with no bindings.
 */
package unnamed;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/** Builds the view component (no view of the app injects anything). */
public final class ViewCBuilder implements ViewComponentBuilder {
    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
        // getClass() throws NullPointerException on a null view, so null is never stored.
        view.getClass();
        this.view = view;
        return this;
    }

    @Override
    public ViewComponent build() {
        // Throws if view() was never called, even though the component built next takes no view.
        dagger.internal.Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ViewCImpl();
    }

    public static final class ViewCImpl implements ViewComponent, GeneratedComponent {
    }
}
