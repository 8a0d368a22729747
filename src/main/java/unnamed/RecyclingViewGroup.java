/*
 * Hands each Updatable holder one ChartItemView from a small set of children, recording the
 * binding in two maps in viewPool, holder to view and view to holder, kept in step. obtainView
 * returns the holder's existing view, else the first recycled view, else a new view or, once five
 * exist, the view at the next slot in rotation after unbinding it. The group measures as zero and
 * lays nothing out.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class RecyclingViewGroup extends ViewGroup {
    public final int maxChildCount;
    public final ArrayList activeViews;
    public final ArrayList recycledViews;
    public final ViewPool viewPool;
    public int nextViewIndex;

    /**
     * Starts with one child listed as both active and recycled and nextViewIndex 1, so the first
     * new holder takes that view without moving the index.
     */
    public RecyclingViewGroup(Context context) {
        super(context);
        this.maxChildCount = 5;
        this.activeViews = new ArrayList();
        this.recycledViews = new ArrayList();
        this.viewPool = new ViewPool(24);
        // Clipping is off so children can still draw although this group measures itself as zero
        // by zero.
        setClipChildren(false);
        ChartItemView chartItemView = new ChartItemView(context);
        addView(chartItemView);
        this.activeViews.add(chartItemView);
        this.recycledViews.add(chartItemView);
        this.nextViewIndex = 1;
        setTag(R.id.tag_include_children_for_accessibility, Boolean.TRUE);
    }

    public final ChartItemView obtainView(Updatable holder) {
        ChartItemView removeAt;
        ViewPool viewPool = this.viewPool;
        LinkedHashMap linkedHashMap = (LinkedHashMap) viewPool.viewsByHolder;
        LinkedHashMap linkedHashMap2 = (LinkedHashMap) viewPool.viewsByHolder;
        LinkedHashMap linkedHashMap3 = (LinkedHashMap) viewPool.holdersByView;
        ChartItemView chartItemView = (ChartItemView) linkedHashMap.get(holder);
        if (chartItemView != null) {
            return chartItemView;
        }
        ArrayList arrayList = this.recycledViews;
        ChartItemView chartItemView2 = (ChartItemView) (arrayList.isEmpty() ? null : arrayList.remove(0));

        if (chartItemView2 == null) {
            int i = this.nextViewIndex;
            ArrayList arrayList2 = this.activeViews;
            // Views are created only while the index points past the end: after the constructor it
            // is 1 with one view, so views 1 to 4 are created in turn, then the index wraps from 4
            // to 0 and existing views are taken over.
            if (i > ListUtils.lastIndex(arrayList2)) {
                removeAt = new ChartItemView(getContext());
                addView(removeAt);
                arrayList2.add(removeAt);
            } else {
                // Reuse the view at the current slot, detaching its previous holder
                removeAt = (ChartItemView) arrayList2.get(this.nextViewIndex);
                // The view's old holder gets onUpdate, both map entries are removed and the view
                // is reset before it is bound to the new holder.
                Updatable updatable = (Updatable) linkedHashMap3.get(removeAt);
                if (updatable != null) {
                    updatable.onUpdate();
                    ChartItemView chartItemView3 = (ChartItemView) linkedHashMap2.get(updatable);
                    if (chartItemView3 != null) {
                        linkedHashMap3.remove(chartItemView3);
                    }
                    linkedHashMap2.remove(updatable);
                    removeAt.reset();
                }
            }
            int i2 = this.nextViewIndex;
            if (i2 < this.maxChildCount - 1) {
                this.nextViewIndex = i2 + 1;
            } else {
                this.nextViewIndex = 0;
            }
            chartItemView2 = removeAt;
        }

        linkedHashMap2.put(holder, chartItemView2);
        linkedHashMap3.put(chartItemView2, holder);
        return chartItemView2;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }
}
