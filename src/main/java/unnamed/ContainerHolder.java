/*
 * Wraps one ContainerSource in an immutable holder that exposes it publicly.
 */
package unnamed;

public final class ContainerHolder {
    public final ContainerSource source;

    public ContainerHolder(ContainerSource source) {
        this.source = source;
    }
}
