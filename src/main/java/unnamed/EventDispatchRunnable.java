/*
 * Delivers one decoder-initialized report to a renderer event dispatcher when run, so the report
 * can be handed to another thread as a Runnable. The kind field picks the dispatcher type: 0 means
 * an audio EventDispatcher and any other value a video one. run casts the stored dispatcher to
 * that type and passes the decoder name, timestamp and duration to that type's static helper.
 */
package unnamed;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object dispatcher;
    public final String decoderName;
    public final long initializedTimestampMs;
    public final long initializationDurationMs;

    /**
     * The str, j and j2 arguments become decoderName, initializedTimestampMs and
     * initializationDurationMs, in that order.
     */
    public EventDispatchRunnable(Object dispatcher, String str, long j, long j2, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.decoderName = str;
        this.initializedTimestampMs = j;
        this.initializationDurationMs = j2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object dispatcher = this.dispatcher;
        // The cast below is unchecked, so kind must match the dispatcher's real type; a mismatch
        // throws ClassCastException.
        switch (kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcherInstance = (AudioRendererEventListener.EventDispatcher) dispatcher;
                long initializedTimestampMs = this.initializedTimestampMs;
                long initializationDurationMs = this.initializationDurationMs;
                AudioRendererEventListener.EventDispatcher.m(dispatcherInstance, decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            }
            default: {
                VideoRendererEventListener.EventDispatcher dispatcherInstance = (VideoRendererEventListener.EventDispatcher) dispatcher;
                long initializedTimestampMs = this.initializedTimestampMs;
                long initializationDurationMs = this.initializationDurationMs;
                VideoRendererEventListener.EventDispatcher.a(dispatcherInstance, decoderName, initializedTimestampMs, initializationDurationMs);
                return;
            }
        }
    }
}
