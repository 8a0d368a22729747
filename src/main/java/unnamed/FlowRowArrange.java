/*
 * Places rows of Placeables that have already been measured. For each row in $rows it computes x
 * offsets from the item widths plus an 8-unit gap converted to pixels. It then places each item at
 * that x and at the y value stored at the same row index in $rowIndices. The layout direction
 * picks the arrangement.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class FlowRowArrange extends Lambda implements Function1 {
    public final MeasureScope $density;
    public final ArrayList $rowIndices;
    public final ArrayList $rows;
    public final int $width;

    public FlowRowArrange(ArrayList arrayList, MeasureScope density, int i, ArrayList arrayList2) {
        super(1);
        this.$rows = arrayList;
        this.$density = density;
        this.$width = i;
        this.$rowIndices = arrayList2;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope lazyStateScope = (Placeable.PlacementScope) obj;
        int size = this.$rows.size();
        for (int i = 0; i < size; i++) {
            List list = (List) this.$rows.get(i);
            int size2 = list.size();
            int[] iArr = new int[size2];
            for (int i2 = 0; i2 < size2; i2++) {
                // Every item except the last gets the gap added to its width.
                iArr[i2] = ((Placeable) list.get(i2)).getWidth() + (i2 < list.size() - 1 ? MeasureDensities.roundToPx(this.$density, 8.0f) : 0);
            }
            int[] iArr2 = new int[size2];
            for (int i3 = 0; i3 < size2; i3++) {
                iArr2[i3] = 0;
            }
            if (this.$density.getLayoutDirection() == LayoutDirection.Ltr) {
                int i4 = 0;
                for (int i5 = 0; i5 < size2; i5++) {
                    i4 += iArr[i5];
                }
                // Left-to-right: the row is pushed against the right edge. With $width 100, widths
                // 20 and 30 and an 8 px gap, the slots are 28 and 30 and the total is 58, so the x
                // offsets are 42 and 70.
                int i6 = this.$width - i4;
                int i7 = 0;
                int i8 = 0;
                while (i7 < size2) {
                    int i9 = iArr[i7];
                    iArr2[i8] = i6;
                    i6 += i9;
                    i7++;
                    i8++;
                }
            } else {
                // Otherwise offsets accumulate backwards from the last item, which sits at x 0.
                // With the same slots 28 and 30, the last item is at 0 and the first at 30.
                int i10 = 0;
                for (int i12 = size2 - 1; -1 < i12; i12--) {
                    int i13 = iArr[i12];
                    iArr2[i12] = i10;
                    i10 += i13;
                }
            }
            int size3 = list.size();
            for (int i14 = 0; i14 < size3; i14++) {
                // place uses these x values exactly as computed, without mirroring them for the
                // layout direction.
                lazyStateScope.place((Placeable) list.get(i14), iArr2[i14], ((Number) this.$rowIndices.get(i)).intValue(), 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
