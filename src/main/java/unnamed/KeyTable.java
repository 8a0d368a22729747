/*
 * One mutable static int, which starts at 0, and a private constructor so the class is never
 * instantiated.
 */
package unnamed;

/**
 * A view model's key module as the activity component touches it before adding that view model's
 * key (HiltComponentImpl.getViewModelKeys); the value is never used.
 */
public final class KeyTable {
    public static int keyAnchor;

    private KeyTable() {}
}
