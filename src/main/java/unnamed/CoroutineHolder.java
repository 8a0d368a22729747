/*
 * Passes the config up, then pairs a new WorkScheduler with the shared ConfigEntries.DEFAULT
 * entry; both fields are fixed in the constructor.
 */
package unnamed;

public final class CoroutineHolder extends ScopedElement implements ElementMarker {
    public final WorkScheduler scheduler;
    public final ConfigEntry dispatcher;

    public CoroutineHolder(HolderConfig config) {
        super(config);
        ConfigEntry defaultEntry = ConfigEntries.DEFAULT;
        WorkScheduler createdScheduler = new WorkScheduler(7);
        this.scheduler = createdScheduler;
        this.dispatcher = defaultEntry;
    }
}
