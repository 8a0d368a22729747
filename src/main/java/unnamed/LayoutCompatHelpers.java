/*
 * Static wrappers that each make one platform call: turning off bounds-for-width on a StaticLayout
 * builder, passing a content velocity to a NestedScrollView, and setting stylus handwriting on an
 * EditorInfo.
 */
package unnamed;

import android.text.StaticLayout;
import android.view.inputmethod.EditorInfo;

import androidx.core.widget.NestedScrollView;

public abstract class LayoutCompatHelpers {
    public static final void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void setContentVelocity(NestedScrollView nestedScrollView, float f) {
        try {
            // A LinkageError, such as a missing method, is swallowed, so the velocity is simply
            // not applied.
            nestedScrollView.setFrameContentVelocity(f);
        } catch (LinkageError unused) {
        }
    }

    public static void setStylusHandwriting(EditorInfo editorInfo, boolean z) {
        editorInfo.setStylusHandwritingEnabled(z);
    }
}
