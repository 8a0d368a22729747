/*
 * Value type pairing a horizontal scale with a skew; IDENTITY is scale 1 and skew 0. Equality and
 * hashing both use the two floats, and toString prints them.
 */
package unnamed;

public final class TextGeometricTransform {
   public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0F, 0.0F);
   public final float scaleX;
   public final float skewX;

   public TextGeometricTransform(float scaleX, float skewX) {
      this.scaleX = scaleX;
      this.skewX = skewX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextGeometricTransform)) {
         return false;
      } else {
         TextGeometricTransform transform = (TextGeometricTransform) other;
         float ownScaleX = this.scaleX;
         float otherScaleX = transform.scaleX;
         // Floats are compared with ==, so a NaN field makes an instance unequal to a separate
         // copy of itself. The earlier this == other check still returns true for the same
         // instance.
         if (ownScaleX == otherScaleX) {
            if (this.skewX == transform.skewX) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      int scaleHash = Float.hashCode(this.scaleX) * 31;
      return Float.hashCode(this.skewX) + scaleHash;
   }

   @Override
   public final String toString() {
      return qf1.k(new StringBuilder("TextGeometricTransform(scaleX=").append(this.scaleX).append(", skewX="), this.skewX, ')');
   }
}
