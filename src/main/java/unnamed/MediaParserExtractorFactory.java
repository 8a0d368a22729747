/*
 * HLS extractor factory that adds no logic of its own: createExtractor passes its seven arguments,
 * in the same order, to the static MediaParserHlsMediaChunkExtractor.a and returns the result, and
 * any IOException goes straight to the caller.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.hls.HlsExtractorFactory;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaParserExtractorFactory implements HlsExtractorFactory {

    @Override
    public HlsMediaChunkExtractor createExtractor(
            Uri uri, Format chunkFormat,
            List muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster,
            Map responseHeaders,
            ExtractorInput extractorInput, PlayerId playerId
    ) throws IOException {
        // The argument order mirrors createExtractor's parameters, so a change to either signature
        // must keep the two matched.
        return MediaParserHlsMediaChunkExtractor.a(
                uri, chunkFormat,
                muxedCaptionFormats,
                timestampAdjuster,
                responseHeaders,
                extractorInput, playerId
        );
    }
}
