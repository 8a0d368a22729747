/*
 * Performs Hilt field injection on a MainActivity when its context becomes available. It fills six
 * fields from providers on the singleton component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

import ru.dj.android.ui.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityInjector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onContextAvailable(Context host) {
        MainActivity mainActivity = this.activity;
        // The injected flag makes later callbacks return at once, so the fields are assigned only
        // on the first call.
        if (mainActivity.injected) {
            return;
        }
        mainActivity.injected = true;
        // The activity's generated component is cast to HiltComponentImpl to reach singletonCImpl,
        // whose numbered providers supply each field.
        ActivityComponentEntry componentEntry = (ActivityComponentEntry) mainActivity.generatedComponent();
        MainActivity injectTarget = (MainActivity) UnsafeCasts.unsafeCast(mainActivity);
        SingletonComponent singletonComponent = ((HiltComponentImpl) componentEntry).singletonCImpl;
        injectTarget.authTokenStore = (AuthProvider) singletonComponent.provider7.get();
        injectTarget.featureFlags = (AppTracker) singletonComponent.provider22.get();
        injectTarget.playerManager = (PlayerManager) singletonComponent.provider27.get();
        injectTarget.session = (AndroidDeviceSession) singletonComponent.provider25.get();
        injectTarget.appVersionPolicyManager = (AppVersionPolicyManager) singletonComponent.provider43.get();
        injectTarget.androidPushCoordinator = (PushNotificationManager) singletonComponent.provider45.get();
    }
}
