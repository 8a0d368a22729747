package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
   public static final AtomicInteger idCounter = new AtomicInteger();

   public static final Modifier appendSemantics(Modifier $this$appendSemantics, boolean mergeDescendants, Function1 properties) {
      // The semantics element is chained after the receiver's existing modifiers.
      return $this$appendSemantics.then(new AppendedSemanticsElement(properties, mergeDescendants));
   }

   /**
    * Same as appendSemantics with mergeDescendants set to false, so child semantics are not merged
    * in.
    */
   public static Modifier appendSemanticsDefault(Modifier modifier, Function1 properties) {
      return appendSemantics(modifier, false, properties);
   }
}
