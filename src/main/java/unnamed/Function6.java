/*
 * Kotlin function type taking six untyped arguments and returning an untyped result.
 */
package unnamed;

import kotlin.Function;

public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
	Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth);
}
