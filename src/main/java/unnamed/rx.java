/*
 * One class in three modes fixed by a: mode 0 wraps an xo1 owner with a list and prints as a
 * BackStackEntry with index b; modes 1 and 2 drive settling of a BottomSheetBehavior or
 * SideSheetBehavior, with e the behavior, d the runnable posted to its view, b the target state
 * and c whether a post has been made.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class rx {
    public boolean c;
    public final int a;
    public final Object e;
    public final Object d;
    public int b;

    public rx(xo1 owner) {
        this.a = 0;
        this.d = new ArrayList<>();
        this.b = -1;
        this.e = owner;
    }

    /**
     * Records newState and posts the settle runnable on the sheet's view for its next animation
     * frame; nothing happens while the view reference is null or cleared.
     */
    public void a(int newState) {
        switch (this.a) {
            case 1: {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.e;
                Reference viewRef = bottomSheetBehavior.U;
                if (viewRef != null && viewRef.get() != null) {
                    this.b = newState;
                    // Once c is set, later calls only overwrite b and post nothing more.
                    if (!this.c) {
                        View view = (View) bottomSheetBehavior.U.get();
                        oc settleRunnable = (oc) this.d;
                        WeakHashMap weakHashMap = zi5.a;
                        view.postOnAnimation(settleRunnable);
                        this.c = true;
                    }
                }
                return;
            }
            default: {
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.e;
                Reference viewRef = sideSheetBehavior.p;
                if (viewRef != null && viewRef.get() != null) {
                    this.b = newState;
                    if (!this.c) {
                        View view = (View) sideSheetBehavior.p.get();
                        my2 settleRunnable = (my2) this.d;
                        WeakHashMap weakHashMap = zi5.a;
                        view.postOnAnimation(settleRunnable);
                        this.c = true;
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0: {
                StringBuilder sb = new StringBuilder(128);
                sb.append("BackStackEntry{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                // b stays -1 unless set, leaving the index out: BackStackEntry{1a2b3c} versus
                // BackStackEntry{1a2b3c #3} when b is 3.
                if (this.b >= 0) {
                    sb.append(" #");
                    sb.append(this.b);
                }
                return sb.append("}").toString();
            }
            default:
                return super.toString();
        }
    }

    public rx(SideSheetBehavior behavior) {
        this.a = 2;
        this.e = behavior;
        this.d = new my2(9, this);
    }

    public rx(BottomSheetBehavior behavior) {
        this.a = 1;
        this.e = behavior;
        this.d = new oc(2, this);
    }
}
