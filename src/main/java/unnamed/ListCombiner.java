/*
 * Adapts a Kotlin two-argument function to a Java BiFunction. Each apply casts the stored function
 * to LambdaDispatcher and its result to List, so a type mismatch fails at the call rather than at
 * construction. Kind 0 and every other value behave the same.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.function.BiFunction;

public final class ListCombiner implements BiFunction {
	public final int kind;
	public final Function2 function;

	public ListCombiner(int kind, Function2 function) {
		super();
		this.kind = kind;
		this.function = function;
	}

	@Override
	public final Object apply(Object first, Object second) {
		int kind = this.kind;
		LambdaDispatcher dispatcher = (LambdaDispatcher) this.function;
		switch(kind) {
			case 0:
				return (List)dispatcher.invoke(first, second);
			default:
				return (List)dispatcher.invoke(first, second);
		}
	}
}
