/*
 * Layout policy that stacks all children at one shared size. Each child is measured with the
 * incoming constraints, the layout takes the largest width and the largest height among them, and
 * that size is published to a SizeHolder. Intrinsic queries follow the same rule: they return the
 * largest child value, or 0 when there are no children. The isExpanded flag ties measure passes
 * together: once a look-ahead pass has run, later ordinary passes stop writing the shared size, so
 * the look-ahead result is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FlowMeasurePolicy implements LayoutPolicy {
   /**
    * Set by the first look-ahead measure; nothing in this class resets it.
    */
   public boolean isExpanded;
   /**
    * Receives the packed width and height of each pass that publishes, for whoever reads
    * state.size.
    */
   public final SizeHolder state;

   public FlowMeasurePolicy(SizeHolder state) {
      super();
      this.state = state;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      // No children means zero intrinsic height.
      if (measurables.isEmpty()) {
         return 0;
      } else {
         int maxIntrinsicHeight = ((IntrinsicItem)measurables.get(0)).maxIntrinsicHeight(width);
         int index = 1;
         int lastIndex = measurables.size() - 1;
         // With one child the loop is skipped and that child's value is returned; heights 10, 30
         // and 20 give 30.
         if (1 <= lastIndex) {
            while(true) {
               int it = ((IntrinsicItem)measurables.get(index)).maxIntrinsicHeight(width);
               if (it > maxIntrinsicHeight) {
                  maxIntrinsicHeight = it;
               }

               if (index == lastIndex) {
                  return maxIntrinsicHeight;
               }

               ++index;
            }
         }

         return maxIntrinsicHeight;
      }
   }

   @Override
   public final MeasureOutcome measure(MeasureContext $this$measure, List measurables, long constraints) {
      ArrayList placeables = new ArrayList(measurables.size());
      int size = ((Collection)measurables).size();
      int maxWidth = 0;
      int maxHeight = 0;

      for(int index = 0; index < size; ++index) {
         // Every child gets the same constraints, so no child is narrowed by its siblings.
         MeasuredPlaceable placeable = ((MeasurableItem)measurables.get(index)).measure(constraints);
         maxWidth = Math.max(maxWidth, placeable.width);
         maxHeight = Math.max(maxHeight, placeable.height);
         placeables.add(placeable);
      }

      boolean lookingAhead = $this$measure.isLookingAhead();
      SizeHolder state = this.state;
      // A look-ahead pass always publishes and sets isExpanded; an ordinary pass publishes only
      // until the first look-ahead pass has happened.
      if (lookingAhead) {
         this.isExpanded = true;
         // Width goes in the high 32 bits and height in the low 32; the mask keeps a negative
         // height from spilling into the width.
         state.size.setValue(new PackedSize((long)maxHeight & 4294967295L | (long)maxWidth << 32));
      } else if (!this.isExpanded) {
         state.size.setValue(new PackedSize((long)maxHeight & 4294967295L | (long)maxWidth << 32));
      }

      PlacementAction placement = new PlacementAction(2, placeables);
      // No alignment lines are reported; children are placed by the PlacementAction over the
      // measured list.
      return $this$measure.layout(maxWidth, maxHeight, EmptyMaps.EMPTY, placement);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      if (measurables.isEmpty()) {
         return 0;
      } else {
         int maxIntrinsicWidth = ((IntrinsicItem)measurables.get(0)).maxIntrinsicWidth(height);
         int index = 1;
         int lastIndex = measurables.size() - 1;
         if (1 <= lastIndex) {
            while(true) {
               int it = ((IntrinsicItem)measurables.get(index)).maxIntrinsicWidth(height);
               if (it > maxIntrinsicWidth) {
                  maxIntrinsicWidth = it;
               }

               if (index == lastIndex) {
                  return maxIntrinsicWidth;
               }

               ++index;
            }
         }

         return maxIntrinsicWidth;
      }
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      if (measurables.isEmpty()) {
         return 0;
      } else {
         // Takes the largest of the children's minimums so that the widest child still fits;
         // widths 5, 12 and 8 give 12.
         int minIntrinsicWidth = ((IntrinsicItem)measurables.get(0)).minIntrinsicWidth(height);
         int index = 1;
         int lastIndex = measurables.size() - 1;
         if (1 <= lastIndex) {
            while(true) {
               int it = ((IntrinsicItem)measurables.get(index)).minIntrinsicWidth(height);
               if (it > minIntrinsicWidth) {
                  minIntrinsicWidth = it;
               }

               if (index == lastIndex) {
                  return minIntrinsicWidth;
               }

               ++index;
            }
         }

         return minIntrinsicWidth;
      }
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      if (measurables.isEmpty()) {
         return 0;
      } else {
         // Same rule as for width: the largest minimum height among the children.
         int minIntrinsicHeight = ((IntrinsicItem)measurables.get(0)).minIntrinsicHeight(width);
         int index = 1;
         int lastIndex = measurables.size() - 1;
         if (1 <= lastIndex) {
            while(true) {
               int it = ((IntrinsicItem)measurables.get(index)).minIntrinsicHeight(width);
               if (it > minIntrinsicHeight) {
                  minIntrinsicHeight = it;
               }

               if (index == lastIndex) {
                  return minIntrinsicHeight;
               }

               ++index;
            }
         }

         return minIntrinsicHeight;
      }
   }
}
