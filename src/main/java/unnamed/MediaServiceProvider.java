/*
 * Supplier that returns one of six Media3 components, picked by the kind fixed at construction.
 * Each get call either constructs a new object or returns the result of a static call on the
 * matching Media3 class.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.effect.DefaultGlObjectsProvider;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;
import androidx.media3.session.DefaultMediaNotificationProvider;
import androidx.media3.session.SimpleBitmapLoader;

public final class MediaServiceProvider implements InstanceSupplier
{
    public final int kind;

    public MediaServiceProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 0 to 5 are handled. Any other kind is accepted by the constructor, but it throws
        // IllegalStateException on every get.
        switch (this.kind) {
            default: {
                throw new IllegalStateException();
            }
            case 0: {
                return DataSourceBitmapLoader.b();
            }
            case 1: {
                return DefaultMediaNotificationProvider.a();
            }
            case 2: {
                return DefaultPlaybackSessionManager.a();
            }
            case 3: {
                // Kinds 3 and 4 build a new instance on every call. The other kinds return
                // whatever the static call yields.
                return new DefaultLoadControl();
            }
            case 4: {
                return new DefaultGlObjectsProvider();
            }
            case 5: {
                return SimpleBitmapLoader.c();
            }
        }
    }
}
