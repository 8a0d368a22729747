/*
 * Holds one Vault, set at construction and exposed as inner.
 */
package unnamed;

public final class WrappedVault {
    public final Vault inner;

    public WrappedVault(Vault vault) {
        this.inner = vault;
    }
}
