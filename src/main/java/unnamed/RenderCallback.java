/*
 * Load callback for a LazyCache. A failure is forwarded to the owner. A success stores the result
 * and builds the SharedContext processor, using the API 34 implementation on SDK 34 and later.
 * Then, under the owner's write lock, it sets the load state to 1 and moves the pending listeners
 * into a local list. The listeners are posted to the owner's handler only after the lock is
 * released.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class RenderCallback extends KeyEventUtils {
    public final LazyCache holder;

    public RenderCallback(LazyCache lazyCache) {
        this.holder = lazyCache;
    }

    @Override
    public final void onFailed(Throwable th) {
        this.holder.owner.onLoadFailed(th);
    }

    @Override
    public final void onLoaded(FragmentCBuilder fragmentCBuilder) {
        LazyCache lazyCache = this.holder;
        lazyCache.repo = fragmentCBuilder;
        LoaderHost loaderHost = lazyCache.owner;
        lazyCache.processor = new SharedContext(lazyCache.repo, loaderHost.spanSource, loaderHost.glyphCheck, Build.VERSION.SDK_INT >= 34 ? Api34Impl.create() : FloatBits.defaultEmojiSet());
        LoaderHost loaderHost2 = lazyCache.owner;
        ArrayList list = new ArrayList<>();
        ((ReadWriteLock) loaderHost2.lock).writeLock().lock();
        try {
            loaderHost2.loadState = 1;
            list.addAll(loaderHost2.pending);
            loaderHost2.pending.clear();
        } finally {
            ((ReadWriteLock) loaderHost2.lock).writeLock().unlock();
        }
        loaderHost2.handler.post(new ListenerDispatch(list, loaderHost2.loadState, null));
    }
}
