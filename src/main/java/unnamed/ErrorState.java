/*
 * Holds an error outcome made of a nullable painter and a result, with value-based equals,
 * hashCode and toString over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState extends ErrorOutcome {
   public final Painter painter;
   public final ResultData result;

   public ErrorState(Painter painter, ResultData result) {
      this.painter = painter;
      this.result = result;
   }

   @Override
   public Painter getPainter() {
      return this.painter;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ErrorState) {
            ErrorState that = (ErrorState)other;
            // painter is compared null-safely, but result is dereferenced, so equals and hashCode
            // expect it non-null.
            if (!Intrinsics.areEqual(this.painter, that.painter) || !this.result.equals(that.result)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // A null painter hashes as 0, so the hash is just result.hashCode(). Otherwise it is
      // painter.hashCode() * 31 + result.hashCode().
      return (this.painter == null ? 0 : this.painter.hashCode()) * 31 + this.result.hashCode();
   }

   @Override
   public String toString() {
      return "Error(painter=" + this.painter + ", result=" + this.result + ")";
   }
}
