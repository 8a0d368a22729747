/*
 * Adds no members to MapLike; it only gives the type another name.
 */
package unnamed;

public interface KeyValueMap<K, V> extends MapLike<K, V> {
}
