/*
 * Generic interface whose single get method returns a plain Object, not T.
 */
package unnamed;

public interface Provider2<T> {
    Object get();
}
