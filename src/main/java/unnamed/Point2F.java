/*
 * Path command holding one point; equality and hash use both coordinates, and its text form is
 * labelled ReflectiveQuadTo.
 */
package unnamed;

public final class Point2F extends PathCommand {
   public final float x;
   public final float y;

   public Point2F(float x, float y) {
      super(1);
      this.x = x;
      this.y = y;
   }

   @Override
   public boolean equals(Object other) {
      // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0, unlike ==.
      return this != other ? (!(other instanceof Point2F) ? false : (Float.compare(this.x, ((Point2F)other).x) != 0 ? false : (Float.compare(this.y, ((Point2F)other).y) != 0 ? false : true))) : true;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.y) + Float.hashCode(this.x) * 31;
   }

   @Override
   public String toString() {
      return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ')';
   }
}
