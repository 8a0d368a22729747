package unnamed;

import dagger.hilt.android.components.ServiceComponent;

/**
 * The service component (Hilt's ServiceC) on the singleton component; the services' field
 * injection reads the singleton providers through singletonCImpl.
 */
public final class ServiceComponentImpl implements ServiceComponent {
    public final SingletonComponent singletonCImpl;

    public ServiceComponentImpl(SingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
