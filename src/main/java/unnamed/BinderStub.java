/*
 * Abstract Android Binder base for RemoteInterface implementations, with a default-flags constant
 * of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }
}
