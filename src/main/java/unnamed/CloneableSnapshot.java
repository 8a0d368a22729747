/*
 * getSnapshot returns the inherited defaultInstance field, and clone returns whatever copy()
 * produces, so the builder can be cloned.
 */
package unnamed;

public final class CloneableSnapshot extends GeneratedMessageBuilder implements SnapshotProvider {
    @Override
    public final GeneratedSnapshot getSnapshot() {
        return this.defaultInstance;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableSnapshot(GeneratedSnapshot generatedSnapshot) {
        super(generatedSnapshot);
    }
}
