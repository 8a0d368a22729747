/*
 * Adapts a two-argument function call into a call to BadgeComposables.textLabel, using the name,
 * modifier, flags and count captured when the object is built. The first argument must be a
 * Composer and the second an Integer. Whatever the mode, the same call is made and Unit is
 * returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class CallbackInvoker implements Function2 {
   public final int mode;
   public final String name;
   public final Modifier block;
   public final Integer flags;
   public final int count;

   public CallbackInvoker(String name, Modifier block, Integer flags, int extra, int count, int mode) {
      this.mode = mode;
      this.name = name;
      this.block = block;
      this.flags = flags;
      this.count = count;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Each mode value, including any outside 0 and 1, runs the same three steps, so mode does
      // not change the result.
      switch(this.mode) {
         case 0:
            Composer composerA = (Composer)first;
            ((Integer)second).intValue();
            // The changed flags always come from changedFlags(1), not from the second argument.
            int changedA = IntUtils.changedFlags(1);
            BadgeComposables.textLabel(this.name, this.block, this.flags, composerA, changedA, this.count);
            return Unit.INSTANCE;
         case 1:
            Composer composerB = (Composer)first;
            ((Integer)second).intValue();
            int changedB = IntUtils.changedFlags(1);
            BadgeComposables.textLabel(this.name, this.block, this.flags, composerB, changedB, this.count);
            return Unit.INSTANCE;
         default:
            Composer composerC = (Composer)first;
            ((Integer)second).intValue();
            int changedC = IntUtils.changedFlags(1);
            BadgeComposables.textLabel(this.name, this.block, this.flags, composerC, changedC, this.count);
            return Unit.INSTANCE;
      }
   }
}
