/*
 * Declares one equality test over two untyped values; T appears in no signature.
 */
package unnamed;

public interface EqualityPredicate<T> {
	boolean areEqual(Object first, Object second);
}
