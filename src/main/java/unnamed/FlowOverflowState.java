/*
 * Overflow state for a flow layout with fixed settings: Clip type and zero minimums, so all
 * instances compare equal and share one hash. layoutOverflow asks each item that is present for
 * its preferred size along a horizontal main axis.
 */
package unnamed;

public final class FlowOverflowState {

   // Measures both items; the resulting sizes are not kept.
   public final void layoutOverflow(IntrinsicItem item, IntrinsicItem overflowIntrinsicMeasurable, long constraints) {
      long mainAxis = OrientedConstraintsUtils.toOrientedConstraints(constraints, AxisOrientation.Horizontal);
      if (item != null) {
         // Finds the preferred width at the tallest allowed height, then the minimum height needed
         // at that width.
         int width = item.maxIntrinsicWidth(ConstraintsUtils.getMaxHeight(mainAxis));
         long size = IntPair.pack(width, item.minIntrinsicHeight(width));
         new IntPair(size);
      }

      if (overflowIntrinsicMeasurable != null) {
         int width = overflowIntrinsicMeasurable.maxIntrinsicWidth(ConstraintsUtils.getMaxHeight(mainAxis));
         long size = IntPair.pack(width, overflowIntrinsicMeasurable.minIntrinsicHeight(width));
         new IntPair(size);
      }

   }

   @Override
   public String toString() {
      return "FlowLayoutOverflowState(type=" + FlowOverflowType.Clip + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
   }

   @Override
   public int hashCode() {
      // Integer.hashCode(0) is 0, so the hash reduces to Clip's hash times 961.
      return Integer.hashCode(0) + ((FlowOverflowType.Clip.hashCode() * 31 + 0) * 31 + 0);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlowOverflowState)) {
         return false;
      } else {
         return true;
      }
   }
}
