package unnamed;

public interface StatefulSource extends SourceBase {
    GeneratedMessageBuilder getState();

    public interface Snapshot extends SourceBase, Cloneable {
        Payload getPayload();
    }
}
