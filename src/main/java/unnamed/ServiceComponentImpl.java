/*
 * Injects MusicService's fields from numbered providers on the singleton component, which is the
 * only state held here. Whatever each provider's get() returns is assigned as is, so whether those
 * objects are shared or created anew is decided by the singleton component.
 */
package unnamed;

import dagger.hilt.android.components.ServiceComponent;

import ru.dj.android.service.MusicService;
import ru.dj.android.service.MusicService_GeneratedInjector;

/**
 * The service component (Hilt's ServiceC) on the singleton component; the services' field
 * injection reads the singleton providers through singletonCImpl (ids as in ComponentProvider).
 */
public final class ServiceComponentImpl implements ServiceComponent, MusicService_GeneratedInjector {
    public final SingletonComponent singletonCImpl;

    public ServiceComponentImpl(SingletonComponent singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMusicService(MusicService service) {
        // One read of singletonCImpl serves all thirteen lookups.
        SingletonComponent component = this.singletonCImpl;
        // Each cast assumes its provider number yields that type, and a mismatch throws
        // ClassCastException during injection. Fields are set in this order, so if one get()
        // throws, the fields after it stay unset.
        service.exoPlayerManager = (ExoPlayerManager) component.provider29.get();
        service.playbackSnapshotStore = (PreferencesStore) component.provider24.get();
        service.mediaLibraryManager = (AutoMediaBrowser) component.provider57.get();
        service.smartCacheManager = (CacheManager) component.provider55.get();
        service.networkStateMonitor = (NetworkStateMonitor) component.provider35.get();
        service.settings = (FeatureFlags) component.provider22.get();
        service.performanceMonitor = (PerformanceMonitor) component.provider62.get();
        service.audioFocusManager = (AudioFocusController) component.provider31.get();
        service.memoryManager = (MemoryManager) component.provider59.get();
        service.equalizerEngine = (AudioEffect) component.provider32.get();
        service.appLifecycleManager = (AppLifecycleManager) component.provider61.get();
        service.optimizationEngine = (OptimizationEngine) component.provider63.get();
        service.externalDeviceManager = (ExternalDeviceManager) component.provider58.get();
    }
}
