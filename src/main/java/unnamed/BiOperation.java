/*
 * Declares a two-argument operation that takes and returns plain Object values.
 */
package unnamed;

public interface BiOperation<K, V1, V2> {
    Object apply(Object obj, Object obj2);
}
