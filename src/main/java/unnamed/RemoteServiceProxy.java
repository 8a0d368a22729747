/*
 * Client-side Binder proxy. Each call packs the interface token and its arguments into a Parcel,
 * transacts on remote, rethrows any remote exception and reads back an int as a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy implements ServiceInterface {
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean isReady() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            obtain.writeLong(0L);
            // Flags 0 make this a two-way call that blocks until the reply arrives; remote must be
            // set before any call.
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean registerCallback(ServiceCallback serviceCallback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(ServiceInterface.DESCRIPTOR);
            // The callback is sent as a binder object, so the service can call back into this
            // process through it.
            obtain.writeStrongInterface(serviceCallback);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
