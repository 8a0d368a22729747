/*
 * On each get, returns an object built from the stored RenderersFactory by one of five static
 * methods chosen by kind. Kind 0 uses DefaultPreloadManager.Builder.e, kinds 1 to 3 use
 * ExoPlayer.Builder a, f and q, and any other value uses n. Nothing is cached, so every get calls
 * again.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;

public final class ExoPlayerBuilderSupplier implements Provider2 {
    public final int kind;
    public final RenderersFactory factory;

    public ExoPlayerBuilderSupplier(RenderersFactory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        RenderersFactory f = this.factory;
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.e(f);
            case 1:
                return ExoPlayer.Builder.a(f);
            case 2:
                return ExoPlayer.Builder.f(f);
            case 3:
                return ExoPlayer.Builder.q(f);
            default:
                return ExoPlayer.Builder.n(f);
        }
    }
}
