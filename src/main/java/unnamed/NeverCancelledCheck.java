/*
 * A Conditions.Condition whose isMet always returns false.
 */
package unnamed;

public final class NeverCancelledCheck implements Conditions.Condition {

    @Override
    public final boolean isMet() {
        return false;
    }
}
