/*
 * Wraps one analytics callback so a media3 ListenerSet can deliver it to its listeners. The
 * constructor captures the event time, format, decoder-reuse evaluation and an event-type
 * selector. invoke casts the listener to AnalyticsListener and forwards it with those values to
 * one of two static DefaultAnalyticsCollector helpers.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker implements ListenerSet.Event {

    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuse;

    public AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime,
                           Format format, DecoderReuseEvaluation decoderReuse,
                           int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuse = decoderReuse;
    }

    @Override
    public final void invoke(Object listener) {
        // Type 0 goes to helper x. Every other value, negatives included, goes to helper l. Both
        // get the same three captured values.
        switch (eventType) {
            case 0:
                DecoderReuseEvaluation reuse = this.decoderReuse;
                DefaultAnalyticsCollector.x(eventTime, format, reuse, (AnalyticsListener) listener);
                return;
            default:
                DecoderReuseEvaluation reuse2 = this.decoderReuse;
                DefaultAnalyticsCollector.l(eventTime, format, reuse2, (AnalyticsListener) listener);
        }
    }
}
