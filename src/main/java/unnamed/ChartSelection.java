/*
 * Value object for a chart choice: year, month, type and an optional style id. It provides
 * field-by-field equality, a matching hash and a readable string.
 */
package unnamed;

public final class ChartSelection {

   public final int year;
   public final int month;
   public final int type;
   /**
    * Null when no style is chosen; equals and hashCode both accept null.
    */
   public final Long styleId;

   public ChartSelection(int year, int month, int type, Long styleId) {
      this.year = year;
      this.month = month;
      this.type = type;
      this.styleId = styleId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChartSelection)) {
         return false;
      } else {
         ChartSelection selection = (ChartSelection)other;
         // The int fields are compared first; styleId, a boxed Long, is compared last through
         // TrackUtils.areEqual.
         if (this.year != selection.year) {
            return false;
         } else if (this.month != selection.month) {
            return false;
         } else if (this.type != selection.type) {
            return false;
         } else {
            return TrackUtils.areEqual(this.styleId, selection.styleId);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash folds year, month and type with factor 31, then adds the style hash. A null
      // styleId adds 0, so it hashes like a style whose hash is 0, but equals still tells the two
      // apart.
      int yearHash = Integer.hashCode(this.year) * 31;
      int monthHash = HashCodes.combine(this.month, yearHash, 31);
      int typeHash = HashCodes.combine(this.type, monthHash, 31);
      Long styleId = this.styleId;
      int styleHash;
      if (styleId == null) {
         styleHash = 0;
      } else {
         styleHash = styleId.hashCode();
      }

      return typeHash + styleHash;
   }

   @Override
   public final String toString() {
      return new StringBuilder("ChartSelection(year=").append(this.year).append(", month=").append(this.month).append(", type=")
            .append(this.type)
            .append(", styleId=")
            .append(this.styleId)
            .append(")")
            .toString();
   }
}
