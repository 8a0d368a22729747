/*
 * Passes an event time and media load data to analytics listeners. An integer kind, fixed at
 * construction, picks which of two static DefaultAnalyticsCollector methods receives them. invoke
 * gets each listener from the ListenerSet in turn, so every listener sees the same captured
 * values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event {
    public final int eventKind;
    public final MediaLoadData loadData;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int i) {
        this.eventKind = i;
        this.eventTime = eventTime;
        this.loadData = mediaLoadData;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kind 0 selects I. Every other value, negatives included, falls through to q0.
        switch (this.eventKind) {
            case 0:
                DefaultAnalyticsCollector.I(this.eventTime, this.loadData, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.q0(this.eventTime, this.loadData, (AnalyticsListener) listener);
                return;
        }
    }
}
