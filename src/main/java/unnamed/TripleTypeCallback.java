/*
 * Combines MotionProperty and TwoArgFunction over the same value type V, adding no members.
 */
package unnamed;

public interface TripleTypeCallback<D, E, V> extends MotionProperty<V>, TwoArgFunction<D, E, V> {

}
