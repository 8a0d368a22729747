/*
 * Stateless singleton in which every instance is equal to every other instance.
 */
package unnamed;

public final class StatelessSingleton extends SingletonBase {
    public static final StatelessSingleton INSTANCE = new StatelessSingleton();

    @Override
    public final boolean equals(Object other) {
        return other instanceof StatelessSingleton;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class, not the instance, so it stays consistent with equals.
        return StatelessSingleton.class.hashCode();
    }
}
