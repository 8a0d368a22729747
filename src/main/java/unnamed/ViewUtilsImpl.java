/*
 * Fills in ViewPropertyHelper by calling the View and ViewGroup methods of the same names
 * directly. It covers transition alpha, bounds, transition visibility and matrix transforms.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtilsImpl extends ViewPropertyHelper {
    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        // The four ints go to View in the order left, top, right, bottom.
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }

    @Override
    public final void setTransitionVisibility(int i, View view) {
        // The visibility comes first here, while View takes it as its only argument.
        view.setTransitionVisibility(i);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        // The matrix passed in is changed in place by View.
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(ViewGroup viewGroup, Matrix matrix) {
        // The matrix is changed in place by the ViewGroup and is not returned.
        viewGroup.transformMatrixToLocal(matrix);
    }
}
