/*
 * ThreadFactory that hands every runnable to TrackingDeps.a and returns the Thread it yields.
 */
package unnamed;

import com.vk.id.tracking.tracer.TrackingDeps;

import java.util.concurrent.ThreadFactory;

public final class TrackingThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        return TrackingDeps.a(runnable);
    }
}
