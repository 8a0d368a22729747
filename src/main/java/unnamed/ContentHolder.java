/*
 * Holds one ComposableContent reference, fixed at construction.
 */
package unnamed;

public final class ContentHolder {
    public final ComposableContent content;

    public ContentHolder(ComposableContent composableContent) {
        this.content = composableContent;
    }
}
