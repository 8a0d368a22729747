/*
 * Helpers that add semantics properties to a Modifier chain, either by appending an
 * AppendedSemanticsElement or through ai4.a.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsModifiers {
   /**
    * Single static counter shared by every caller in the process.
    */
   public static final AtomicInteger idCounter = new AtomicInteger();

   public static final Modifier appendSemantics(Modifier $this$appendSemantics, boolean mergeDescendants, Function1 properties) {
      // then places the new element after everything already in the chain.
      return $this$appendSemantics.then(new AppendedSemanticsElement(mergeDescendants, properties));
   }

   public static Modifier appendSemanticsDefault(Modifier modifier, Function1 properties) {
      return appendSemantics(modifier, false, properties);
   }

   /** Modifier.semantics(mergeDescendants, properties) as the comments screen calls it (= ai4.a). */
   public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
      return ai4.a(modifier, mergeDescendants, properties);
   }

   /** semantics(properties) without merging descendants (the full player's comments counter). */
   public static Modifier semantics(Modifier modifier, Function1 properties) {
      // Same call as the three-argument overload, with mergeDescendants fixed to false.
      return ai4.a(modifier, false, properties);
   }
}
