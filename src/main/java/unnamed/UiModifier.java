/*
 * A chain of modifier elements. then joins two modifiers into a ModifierPair, except when the
 * other is EmptyModifier.INSTANCE, where this is returned as it is. A single element answers test
 * by applying the predicate to itself, and answers foldIn with one call of the operation on the
 * initial value and itself.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface UiModifier {
    boolean test(Function1 predicate);

    Object foldIn(TwoArgFunction operation, Object initial);

    default UiModifier then(UiModifier other) {
        // An identity check: a.then(EmptyModifier.INSTANCE) returns a itself, with no new pair.
        if (other == EmptyModifier.INSTANCE) {
            return this;
        }
        return new ModifierPair(this, other);
    }

    interface Element extends UiModifier {
        @Override
        default boolean test(Function1 predicate) {
            return ((Boolean) predicate.invoke(this)).booleanValue();
        }

        @Override
        default Object foldIn(TwoArgFunction operation, Object initial) {
            return operation.invoke(initial, this);
        }
    }
}
