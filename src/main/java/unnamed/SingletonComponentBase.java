/*
 * Fills DjApplication's injected fields and answers the push worker's dependency lookup by reading
 * the provider fields of SingletonComponent, which this object is cast to. Every value comes from
 * a provider's get(), so whether a caller gets a shared or a new instance depends on that
 * provider. The application field and pushNotificationManager both go through provider45, so both
 * paths hand out whatever that one provider yields.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import ru.dj.android.DjApplication;
import ru.dj.android.data.push.AndroidPushWorker;

/**
 * The application's component as Hilt's runtime reaches it (the generated SingletonC): the entry
 * points the managers look up, and the field injection of DjApplication from the singleton
 * providers (ids as in ComponentProvider); the push service and worker reach the push coordinator here.
 */
public abstract class SingletonComponentBase extends AppComponent implements dagger.hilt.components.SingletonComponent, GeneratedComponent,
        AndroidPushWorker.Dependencies,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint {

    public void injectDjApplication(DjApplication application) {
        // This cast holds only when the runtime object really is a SingletonComponent; otherwise
        // it throws ClassCastException.
        SingletonComponent component = (SingletonComponent) this;
        application.preferencesStore = (PreferencesStore) component.provider24.get();
        application.appTracker = (AppTracker) component.provider22.get();
        application.playlistCache = (PlaylistCache) component.provider0.get();
        application.androidDeviceSession = (AndroidDeviceSession) component.provider25.get();
        application.appVersionPolicyManager = (AppVersionPolicyManager) component.provider43.get();
        application.androidPushCoordinator = (PushNotificationManager) component.provider45.get();
    }

    @Override
    public PushNotificationManager pushNotificationManager() {
        return (PushNotificationManager) ((SingletonComponent) this).provider45.get();
    }
}
