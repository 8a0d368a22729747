/*
 * Carries one event time and one set of decoder counters to listeners held in a ListenerSet:
 * invoke receives each listener as a plain Object, casts it to AnalyticsListener and hands it,
 * with the stored pair, to one of four static DefaultAnalyticsCollector methods picked by
 * eventType.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    /**
     * Selects the target method in invoke; it is fixed at construction, so one instance dispatches
     * the same way for every listener it is invoked with.
     */
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderCounters decoderCounters;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.decoderCounters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0, 1 and 2 have their own case; every other value, negative ones included, takes
        // the default branch, so an unexpected type still dispatches rather than throwing.
        switch (eventType) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.v(this.eventTime, this.decoderCounters, analyticsListener);
                return;
            case 1:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Y(this.eventTime, this.decoderCounters, analyticsListener2);
                return;
            case 2:
                AnalyticsListener analyticsListener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.k(this.eventTime, this.decoderCounters, analyticsListener3);
                return;
            default:
                AnalyticsListener analyticsListener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.i(this.eventTime, this.decoderCounters, analyticsListener4);
                return;
        }
    }
}
