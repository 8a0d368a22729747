/*
 * Wraps a TwoArgFunction as an AdapterTarget through the public delegate field.
 */
package unnamed;

public final class DelegatingAdapter implements AdapterTarget {

    public final TwoArgFunction delegate;

    public DelegatingAdapter(TwoArgFunction delegate) {
        this.delegate = delegate;
    }
}
