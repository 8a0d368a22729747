/*
 * Holds a lock object, a four-thread pool built with a qx0 factory, and a volatile Handler slot.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class rx0 extends lz4 {
    public volatile Handler c;
    public final Object a = new Object();
    public final ExecutorService b = Executors.newFixedThreadPool(4, new qx0());
}
