/*
 * Adapts one Media3 Consumer to six different receivers. The kind passed to the constructor picks
 * which call accept makes, and target is cast to match that kind. Kinds 0 to 4 call a GL shader
 * program, three static helpers and MediaController. Every other kind adds subtitle cues to a
 * CueSink. A kind paired with the wrong target or value type fails with a ClassCastException
 * inside accept, not at construction.
 */
package unnamed;

import androidx.media3.common.GlTextureInfo;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.ExperimentalBitmapProcessor;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.effect.GlTextureFrameRenderer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.session.MediaController;

public final class ConsumerDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ConsumerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((GlShaderProgram) target).releaseOutputFrame((GlTextureInfo) obj);
                return;
            case 1:
                ExperimentalBitmapProcessor.g((ExperimentalBitmapProcessor) target, (VideoFrameProcessingException) obj);
                return;
            case 2:
                GlTextureFrameRenderer.a((Consumer) target, (VideoFrameProcessingException) obj);
                return;
            case 3:
                MediaController.a((MediaController) target, (MediaController.Listener) obj);
                return;
            case 4:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) obj);
                return;
            default:
                ((CueSink) target).addCues((CuesWithTiming) obj);
                return;
        }
    }
}
