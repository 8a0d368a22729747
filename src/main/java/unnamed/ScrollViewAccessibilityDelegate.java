/*
 * Accessibility delegate with behaviour chosen by mode. Mode 1 makes a NestedScrollView report
 * itself as a ScrollView and exposes its scroll position and range. It offers scroll actions only
 * where movement is possible and scrolls a page at a time for the backward and forward actions.
 * Mode 0 only clears the node's collection info. Any other mode falls back to the default event
 * and action handling but still gets the scroll-view node setup.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
    public final int mode;

    public ScrollViewAccessibilityDelegate(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.mode) {
            default: {
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                break;
            }
            case 1: {
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                final NestedScrollView nestedScrollView = (NestedScrollView)view;
                accessibilityEvent.setClassName(ScrollView.class.getName());
                // Scrollable only when the content extends past the viewport; a range of 0 means
                // everything fits.
                accessibilityEvent.setScrollable(nestedScrollView.getScrollRange() > 0);
                accessibilityEvent.setScrollX(nestedScrollView.getScrollX());
                accessibilityEvent.setScrollY(nestedScrollView.getScrollY());
                accessibilityEvent.setMaxScrollX(nestedScrollView.getScrollX());
                // The reported vertical maximum is the full scroll range, so scrollY runs from 0
                // up to that value.
                accessibilityEvent.setMaxScrollY(nestedScrollView.getScrollRange());
                break;
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final NodeInfoWrapper nodeInfo) {
        switch (this.mode) {
            case 0: {
                // The wrapped delegate fills in the node first, and any collection info it set is
                // then removed.
                super.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                nodeInfo.info.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo)null);
                return;
            }
            default: {
                super.originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
                final NestedScrollView nestedScrollView = (NestedScrollView)view;
                nodeInfo.setClassName(ScrollView.class.getName());
                // A disabled view is still labelled as a ScrollView but gets no scrollable flag
                // and no scroll actions.
                if (!nestedScrollView.isEnabled()) {
                    return;
                }
                final int scrollRange = nestedScrollView.getScrollRange();
                if (scrollRange > 0) {
                    nodeInfo.setScrollable(true);
                    // Backward and up are offered only when away from the top, and forward and
                    // down only while scrollY is below the range. With range 500, scrollY 0 gives
                    // forward only, 500 gives backward only, and 200 gives both.
                    if (nestedScrollView.getScrollY() > 0) {
                        nodeInfo.addAction(NodeAction.SCROLL_BACKWARD);
                        nodeInfo.addAction(NodeAction.SCROLL_UP);
                    }
                    if (nestedScrollView.getScrollY() >= scrollRange) {
                        return;
                    }
                    nodeInfo.addAction(NodeAction.SCROLL_FORWARD);
                    nodeInfo.addAction(NodeAction.SCROLL_DOWN);
                }
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(final View view, final int action, final Bundle bundle) {
        switch (this.mode) {
            default: {
                return super.performAccessibilityAction(view, action, bundle);
            }
            case 1: {
                // The base handling gets the first chance, and only actions it leaves unhandled
                // are treated as scrolls.
                if (super.performAccessibilityAction(view, action, bundle)) {
                    return true;
                }
                final NestedScrollView nestedScrollView = (NestedScrollView)view;
                if (!nestedScrollView.isEnabled()) {
                    return false;
                }
                // The page height is the view height, unless the view is untransformed and partly
                // on screen, in which case the visible height is used.
                int height = nestedScrollView.getHeight();
                final Rect rectangle = new Rect();
                if (nestedScrollView.getMatrix().isIdentity() && nestedScrollView.getGlobalVisibleRect(rectangle)) {
                    height = rectangle.height();
                }
                // 8192 scrolls backward, 4096 scrolls forward
                if (action == 8192 || action == android.R.id.accessibilityActionScrollUp) {
                    // Moves up one page minus the vertical padding, clamped at 0. With height
                    // 1000, paddings of 50, and scrollY 300, the target is 300 - 900 = -600,
                    // clamped to 0.
                    final int targetY = Math.max(nestedScrollView.getScrollY() - (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), 0);
                    if (targetY != nestedScrollView.getScrollY()) {
                        // The call receives relative amounts: minus the current scrollX, and the
                        // vertical distance from scrollY to targetY.
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                else if (action == 4096 || action == android.R.id.accessibilityActionScrollDown) {
                    // Forward paging is clamped at the scroll range; with range 500, scrollY 300
                    // and a page of 900, the target is 500.
                    final int targetY = Math.min(nestedScrollView.getScrollY() + (height - nestedScrollView.getPaddingBottom() - nestedScrollView.getPaddingTop()), nestedScrollView.getScrollRange());
                    if (targetY != nestedScrollView.getScrollY()) {
                        nestedScrollView.u(0 - nestedScrollView.getScrollX(), targetY - nestedScrollView.getScrollY(), true);
                        return true;
                    }
                }
                // Also reached when the view is already at the limit in the requested direction,
                // or when the action is neither direction.
                return false;
            }
        }
    }
}
