/*
 * Delivers one audio-track analytics callback to a listener. ListenerSet calls invoke with each
 * registered listener, and the stored event time and AudioSink.AudioTrackConfig are passed on to a
 * static DefaultAnalyticsCollector helper chosen by variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AudioTrackEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig config;

    public AudioTrackEvent(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig config, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.config = config;
    }

    @Override
    public final void invoke(Object listener) {
        // Only variant 0 routes to K, and every other value, not just 1, routes to X. Both receive
        // the same event time and config, with the listener cast to AnalyticsListener.
        switch (this.variant) {
            case 0: {
                AudioSink.AudioTrackConfig trackConfig = this.config;
                DefaultAnalyticsCollector.K(this.eventTime, trackConfig, ((AnalyticsListener) listener));
                return;
            }
            default: {
                AudioSink.AudioTrackConfig trackConfig = this.config;
                DefaultAnalyticsCollector.X(this.eventTime, trackConfig, ((AnalyticsListener) listener));
                return;
            }
        }
    }
}
