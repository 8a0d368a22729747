/*
 * A single-method contract that returns an Object result computed from a ResultDispatcher.
 */
package unnamed;

public interface ResultProducer<T> {
    Object produce(ResultDispatcher dispatcher);
}
