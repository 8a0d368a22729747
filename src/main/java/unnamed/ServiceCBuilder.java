/*
 * Collects the Service that Hilt requires, then builds a ServiceComponentImpl on the shared
 * singleton component; the service is checked for presence but not passed to the component.
 */
package unnamed;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * The service component's builder that SingletonComponent hands Hilt's ServiceComponentManager
 * (the service role, kind 10, of the R8-merged ViewPool): it takes the service, then builds the
 * component on the singleton component.
 */
public final class ServiceCBuilder implements ServiceComponentBuilder {
    public final SingletonComponent singletonCImpl;
    /**
     * Left null until service() stores it.
     */
    public Service service;

    public ServiceCBuilder(SingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // Throws NullPointerException on null; the stored service is what build() checks.
        service.getClass();
        this.service = service;
        return this;
    }

    @Override
    public ServiceComponent build() {
        // Throws IllegalStateException when service() was never called, so service() must come
        // before build().
        dagger.internal.Preconditions.checkBuilderRequirement(this.service, Service.class);
        return new ServiceComponentImpl(this.singletonCImpl);
    }
}
