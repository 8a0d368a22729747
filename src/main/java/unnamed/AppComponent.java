package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The application's component as the push service sees it: one push handler, made on first use on
 * the app's push coordinator (the graph's PushNotificationManager).
 */
public abstract class AppComponent implements PushEntryPoint {
    public final Provider<PushHandler> pushHandlerProvider =
            DoubleCheck.provider(() -> new PushHandler(pushNotificationManager()));

    /** The app's push coordinator, the singleton the graph builds. */
    public abstract PushNotificationManager pushNotificationManager();
}
