/*
 * Passes the binder, the string and the int unchanged to BinderProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends BinderProxyBase implements RemoteInterface {
    public ProxyBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
