/*
 * A named metrics event with a data map and a creation time in epoch milliseconds. Equality and
 * hash cover only name and data, so two events that differ only in time are equal.
 */
package unnamed;

import java.util.Map;

public final class MetricsEvent {
    public final String eventName;
    public final Map eventData;
    public final long eventTime;

    public MetricsEvent(String eventName, Map eventData) {
        // Stamps the event with the current wall-clock time.
        this(eventData, eventName, System.currentTimeMillis());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MetricsEvent)) {
            return false;
        } else {
            MetricsEvent event = (MetricsEvent) other;
            if (!Checks.areEqual(this.eventName, event.eventName)) {
                return false;
            } else if (!Checks.areEqual(this.eventData, event.eventData)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.eventName.hashCode();
        // Both fields are dereferenced, so a null name or map throws NullPointerException here.
        return 31 * nameHash + this.eventData.hashCode();
    }

    @Override
    public String toString() {
        String name = this.eventName;
        return "MetricsEvent(eventName='" + name + "', eventData=" + this.eventData + ", eventTime=" + this.eventTime + ")";
    }

    /**
     * Takes the map before the name, the reverse of the two-argument constructor.
     */
    public MetricsEvent(Map eventData, String eventName, long eventTime) {
        this.eventName = eventName;
        this.eventData = eventData;
        this.eventTime = eventTime;
    }
}
