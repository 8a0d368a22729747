/*
 * Abstract base for measuring and offsetting laid-out children along one axis. It can wrap a
 * RecyclerView LayoutManager or a ComposeBlock, so its shared fields are typed as Object.
 * createOrientationHelper maps orientation 0 or 1 to an OrientationHelperImpl.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OrientationHelper {
    public final Object layoutManager;
    public int pendingScrollOffset;
    public final Object tempRect;

    public OrientationHelper(RecyclerView.LayoutManager layoutManager) {
        // For the RecyclerView constructor this starts at Integer.MIN_VALUE, with a Rect as
        // scratch; the ComposeBlock constructor uses 0 and a ScratchData instead.
        this.pendingScrollOffset = Integer.MIN_VALUE;
        this.tempRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public abstract void offsetChildren(int amount);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public static OrientationHelper createOrientationHelper(RecyclerView.LayoutManager layoutManager, int orientation) {
        switch (orientation) {
            case 0:
                return new OrientationHelperImpl(layoutManager, 0);
            case 1:
                return new OrientationHelperImpl(layoutManager, 1);
            default:
                // Any orientation other than 0 or 1 goes to this call; null is returned only if
                // the call returns normally.
                CoroutineErrors.fail("invalid orientation");
                return null;
        }
    }

    public OrientationHelper(ComposeBlock layoutManager) {
        this.pendingScrollOffset = 0;
        this.tempRect = new ScratchData();
        this.layoutManager = layoutManager;
    }

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceInOther();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getMode();

    public abstract int getModeInOther();

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getTransformedEndWithDecoration(View view);

    public abstract int getTransformedStartWithDecoration(View view);
}
