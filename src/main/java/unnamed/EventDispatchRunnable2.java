/*
 * Packs a target, a payload and a timestamp so a single call can run later on whatever thread
 * executes this Runnable. Kinds 0 and 1 cast the payload to an exception type and pass it to a
 * shader program's static a method. Any other kind passes it uncast to the video event
 * dispatcher's j.
 */
package unnamed;

import androidx.media3.common.util.GlUtil;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable2 implements Runnable {
    public final int eventKind;
    public final Object target;
    public final Object payload;
    public final long timestamp;

    public EventDispatchRunnable2(Object target, Object payload, long timestamp, int eventKind) {
        this.eventKind = eventKind;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        // The casts must match the kind. A target or payload of the wrong class for its kind
        // throws ClassCastException when run, not when constructed.
        switch (this.eventKind) {
            case 0:
                DebugViewShaderProgram.a((DebugViewShaderProgram) this.target, (Exception) this.payload, this.timestamp);
                return;
            case 1:
                SeparableConvolutionShaderProgram.a((SeparableConvolutionShaderProgram) this.target, (GlUtil.GlException) this.payload, this.timestamp);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.j((VideoRendererEventListener.EventDispatcher) this.target, this.payload, this.timestamp);
                return;
        }
    }
}
