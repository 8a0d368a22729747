/*
 * Runnable that calls one of two static EventDispatcher methods with a stored dispatcher and
 * AudioSink.AudioTrackConfig, so that call can be handed off and run as a task. The mode given at
 * construction chooses the method each time run is called.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioEventRunnable implements Runnable {

    /**
     * Chooses the dispatcher method: 0 selects j, and any other value selects g.
     */
    public final int mode;

    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final AudioSink.AudioTrackConfig config;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, AudioSink.AudioTrackConfig audioTrackConfig, int mode) {
        this.mode = mode;
        this.dispatcher = eventDispatcher;
        this.config = audioTrackConfig;
    }

    @Override
    public final void run() {
        int i = this.mode;
        AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        AudioSink.AudioTrackConfig audioTrackConfig = this.config;
        // Only mode 0 reaches j; every other value falls to the default branch and calls g, not
        // only 1.
        switch (i) {
            case 0:
                AudioRendererEventListener.EventDispatcher.j(eventDispatcher, audioTrackConfig);
                return;
            default:
                AudioRendererEventListener.EventDispatcher.g(eventDispatcher, audioTrackConfig);
                return;
        }
    }
}
