/*
 * Runnable that hands the stored PreloadMediaSource to one of three static PreloadMediaSource
 * helpers picked by variant. Variant 0 calls b, 1 calls c, and any other value calls d.
 */
package unnamed;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadRunnable implements Runnable {
    public final int variant;
    public final PreloadMediaSource source;

    public PreloadRunnable(PreloadMediaSource source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        PreloadMediaSource source = this.source;
        switch (variant) {
            case 0: {
                PreloadMediaSource.b(source);
                return;
            }
            case 1: {
                PreloadMediaSource.c(source);
                return;
            }
            default: {
                PreloadMediaSource.d(source);
            }
        }
    }
}
