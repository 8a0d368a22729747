/*
 * Binder proxy that sends one analytics event (app id, event name, parameter Bundle and a callback
 * interface) to a remote provider as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AnalyticsProviderProxy implements na {
    public IBinder remote;

    public final void trackEvent(String appId, String eventName, Bundle params, oa callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("ru.vk.store.provider.analytics.AnalyticsProvider");
            obtain.writeString(appId);
            obtain.writeString(eventName);
            // Writes 1 as the non-null marker ahead of the Bundle, the usual AIDL layout for a
            // parcelable argument.
            obtain.writeInt(1);
            params.writeToParcel(obtain, 0);
            obtain.writeStrongInterface(callback);
            this.remote.transact(1, obtain, obtain2, 0);
            // Rethrows any exception the remote side wrote into the reply.
            obtain2.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
