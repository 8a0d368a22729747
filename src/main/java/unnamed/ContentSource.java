/*
 * Contract for an object that exposes a text label and accepts a ProtoWriter as its listener.
 */
package unnamed;

public interface ContentSource {
    String getLabel();

    void setListener(ProtoWriter protoWriter);
}
