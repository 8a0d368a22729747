/*
 * Applies an asynchronously loaded Typeface to a weakly held TextView, and ignores failures. On
 * success, the typeface is optionally re-weighted and stored in the shared TextStyleState, but
 * only while that state is still pending. It is then set on the view, through a posted
 * TypefaceApplyTask if the view is attached to a window, or directly if not. A collected view
 * skips the apply step.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class TextViewFontCallback extends AlphaModifierKt {
    public final TextStyleState textState;
    public final int fontWeight;
    public final int fontStyle;
    public final WeakReference viewRef;

    public TextViewFontCallback(TextStyleState textState, int fontWeight, int fontStyle, WeakReference viewRef) {
        this.textState = textState;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.viewRef = viewRef;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        Typeface target = typeface;
        // A value of -1 leaves the typeface unchanged. Any other weight goes to hp.a together with
        // whether fontStyle has the Typeface.ITALIC bit (2) set.
        if (this.fontWeight != -1) {
            target = hp.a(
                    typeface,
                    this.fontWeight,
                    (this.fontStyle & 2) != 0
            );
        }
        if (this.textState.pending) {
            this.textState.resolvedTypeface = target;
            TextView view = (TextView) this.viewRef.get();
            if (view != null) {
                WeakHashMap weakHashMap = zi5.a;
                boolean attachedToWindow = view.isAttachedToWindow();
                int style = this.textState.style;
                // An attached view gets the typeface through a posted task rather than
                // immediately.
                if (attachedToWindow) {
                    view.post(new TypefaceApplyTask(style, 0, view, target));
                    return;
                }
                view.setTypeface(target, style);
            }
        }
    }
}
