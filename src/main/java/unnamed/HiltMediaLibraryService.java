/*
 * Lazily creates one ServiceComponentManager per service, guarded by double-checked locking on a
 * private lock, and hands out its component. inject runs at most once per instance, as the
 * injected flag records, and casts that component to the service's injector. onCreate calls inject
 * before super.onCreate, so the injected fields are in place when the library service's own
 * creation runs.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import ru.dj.android.service.MusicService;
import ru.dj.android.service.MusicService_GeneratedInjector;

/**
 * The base Hilt generates for MusicService (Hilt_MusicService): onCreate first injects the
 * service's fields from the application's component, then runs the service's own setup. An
 * application without a Hilt component (a test's plain Application) injects nothing: the
 * fields are then the ones handed in before onCreate.
 */
public abstract class HiltMediaLibraryService extends MediaLibraryService
        implements GeneratedComponentManagerHolder {
    /**
     * volatile lets the unlocked first null check in componentManager see a fully built manager
     * that another thread published.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public void onCreate() {
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // The flag is set before the injector call, so a later call does not run injection again
        // even if this one throws.
        if (!injected && getApplication() instanceof GeneratedComponentManager) {
            injected = true;
            ((MusicService_GeneratedInjector) generatedComponent()).injectMusicService((MusicService) this);
        }
    }
}
