/*
 * Abstract Android Binder base for RemoteService implementations, exposing VERSION as 0.
 */
package unnamed;

import android.os.Binder;

public abstract class ServiceBinderStub extends Binder implements RemoteService {

	public static final int VERSION;

	static {
		VERSION = 0;
	}
}
