/*
 * Creates a WorkLogger for its stored int and ignores the node context. Equality and hash code
 * depend only on that int, so two factories built with the same value compare equal.
 */
package unnamed;

public final class IntKeyedFactory implements SizeFactory {

    public final int value;

    public IntKeyedFactory(int i) {
        this.value = i;
    }

    @Override
    public final SizedNode create(NodeContext context) {
        return new WorkLogger(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntKeyedFactory && ((IntKeyedFactory) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }
}
