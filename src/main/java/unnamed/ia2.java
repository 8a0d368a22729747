/*
 * Joins la2 and na2 into one generic interface over T and V, adding no members.
 */
package unnamed;

public interface ia2<T, V> extends la2<T, V>, na2 {}
