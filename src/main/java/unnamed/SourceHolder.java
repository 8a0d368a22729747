/*
 * Exposes a ValueHolder3 through the JsonSourceWrapper type by holding it in a final field.
 */
package unnamed;

public final class SourceHolder implements JsonSourceWrapper {
    public final ValueHolder3 source;

    public SourceHolder(ValueHolder3 source) {
        this.source = source;
    }
}
