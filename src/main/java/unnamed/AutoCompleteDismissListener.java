/*
 * When an AutoCompleteTextView's dropdown closes, sets a flag on the owner, records the time in
 * milliseconds and calls its s method with false.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final m91 delegate;

    @Override // android.widget.AutoCompleteTextView.OnDismissListener
    public final void onDismiss() {
        m91 owner = this.delegate;
        owner.m = true;
        owner.o = System.currentTimeMillis();
        owner.s(false);
    }

    public AutoCompleteDismissListener(m91 delegate) {
        this.delegate = delegate;
    }
}
