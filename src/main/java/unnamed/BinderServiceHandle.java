/*
 * Makes a RemoteService from a binder, descriptor and code held by RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceHandle extends RemoteProxyBase implements RemoteService 
{
  public BinderServiceHandle(IBinder binder, String descriptor, int code) 
  {
    super(binder, descriptor, code);
  }
}
