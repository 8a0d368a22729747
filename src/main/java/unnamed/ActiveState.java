/*
 * Shared state marker instance whose string form is "Active".
 */
package unnamed;

public final class ActiveState implements StateMarker {

    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
