/*
 * Subclass of oy5 passing its binder, descriptor and transaction code through unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderToken extends oy5 {
    public BinderToken(IBinder adaptedObject, String descriptor, int transactionCode) {
        super(adaptedObject, descriptor, transactionCode);
    }
}
