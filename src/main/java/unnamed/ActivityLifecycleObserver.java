/*
 * Reacts to lifecycle events of the main activity, with kind choosing one of two behaviours. Kind
 * 0 cancels pending input events on the window's decor view when the activity stops. Any other
 * kind acts on destroy: it drops the context helper's context, clears the store unless the destroy
 * is part of a configuration change, and unhooks the draw executor from the decor view's callbacks
 * and draw listeners.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import ru.dj.android.ui.MainActivity;

public final class ActivityLifecycleObserver implements StateChangeListener {
    public final MainActivity activity;
    public final int kind;

    public ActivityLifecycleObserver(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // unnamed.StateChangeListener
    public final void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        int i = this.kind;
        MainActivity activity = this.activity;
        switch (i) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null when no decor view has been created yet, so a
                    // stop never forces one to be built.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        break;
                    }
                }
                break;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    activity.contextHelper.context = null;
                    // On a rotation or other configuration change the store is kept, so its
                    // contents survive into the recreated activity.
                    if (!activity.isChangingConfigurations()) {
                        activity.getStore().clear();
                    }
                    DrawSyncExecutor drawSyncExecutor = activity.drawExecutor;
                    Activity activity2 = drawSyncExecutor.activity;
                    activity2.getWindow().getDecorView().removeCallbacks(drawSyncExecutor);
                    activity2.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawSyncExecutor);
                    return;
                }
                break;
        }
    }
}
