/*
 * Process-wide singleton created when the class loads, holding one MediaIdParser constructed with
 * 16 for shared use.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperCache {
    public static final MainLooperCache INSTANCE;
    public final MediaIdParser cache;

    public MainLooperCache(MediaIdParser cache, Looper looper) {
        this.cache = cache;
    }

    static {
        MediaIdParser cache = new MediaIdParser(16);
        INSTANCE = new MainLooperCache( cache, Looper.getMainLooper() );
    }
}
