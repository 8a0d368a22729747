/*
 * Computes the matrix that maps a view's local coordinates into those of an enclosing
 * TextInputLayout. Each level of the parent chain contributes its scroll, its position and its own
 * transform.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantOffsetUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectCache = new ThreadLocal();

    /**
     * The recursion reaches the topmost parent below the ancestor first, so outer transforms are
     * applied before inner ones. If the ancestor is not in the chain, the walk continues up to the
     * root view.
     */
    public static void offsetDescendantMatrix(TextInputLayout ancestor, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != ancestor) {
            View vp = (View) parent;
            offsetDescendantMatrix(ancestor, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (!viewMatrix.isIdentity()) {
            matrix.preConcat(viewMatrix);
        }
    }
}
