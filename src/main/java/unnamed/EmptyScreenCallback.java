/*
 * Supplies one shared instance whose s() override has an empty body.
 */
package unnamed;

public final class EmptyScreenCallback extends o75 {
    public static final EmptyScreenCallback INSTANCE = new EmptyScreenCallback();

    @Override
    public final void s() {
    }
}
