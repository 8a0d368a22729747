/*
 * Measured placeable whose size is fixed at construction. The kind field is stored, but every kind
 * packs the size the same way and reports the same alignment result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlowLayoutPlaceable extends MeasuredPlaceable {
   public final int kind;

   public FlowLayoutPlaceable(int width, int height, int kind) {
      super();
      this.kind = kind;
      switch (kind) {
         case 1:
            // Packs width into the upper 32 bits and height into the lower 32; the mask stops a
            // negative height from overwriting the width bits. Width 100 and height 40 give 100 <<
            // 32 | 40.
            setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            return;
         case 2:
            setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            return;
         default:
            setMeasuredSize(height & 0xffffffffL | (long) width << 32);
            return;
      }
   }

   private final void placeWithAlignment(long position, float zIndex, Function1 layerBlock) {
   }

   private final void placeWithSpacing(long position, float zIndex, Function1 layerBlock) {
   }

   private final void placeWithOffset(long position, float zIndex, Function1 layerBlock) {
   }

   @Override
   public final int alignmentPosition(AlignmentKey alignmentLine) {
      // Every kind answers Integer.MIN_VALUE for any alignment line.
      switch (this.kind) {
         case 0:
            return Integer.MIN_VALUE;
         case 1:
            return Integer.MIN_VALUE;
         default:
            return Integer.MIN_VALUE;
      }
   }

   @Override
   public final void placeAt(long position, float zIndex, Function1 layerBlock) {
      int kind = this.kind;
   }
}
