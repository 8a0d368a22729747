/*
 * Watches display changes and runs onKindChanged when the screen's smallest width lands on the
 * other side of 600 dp from where it was at creation. The constructor records that side, registers
 * itself as a display listener on the main looper and observes the activity's lifecycle.
 * onDisplayChanged re-reads the configuration each time, and onDestroy unregisters the listener.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Keeps MainActivity's orientation policy in step with the screen: MainActivity picks the policy by the screen kind
 * (a phone, below 600 dp of smallest width, is held in portrait). When a display change (a fold or unfold) moves the
 * smallest width across 600 dp, the kind changes and onKindChanged runs (MainActivity recreates itself, so onCreate
 * picks the policy again). It listens from creation until the activity is destroyed.
 */
public final class OrientationController implements DisplayManager.DisplayListener, DefaultLifecycleObserver {
    public final ComponentActivity activity;
    public final Function0 onKindChanged;
    public final boolean largeScreen;
    public final DisplayManager displayManager;

    public OrientationController(ComponentActivity activity, Function0 onKindChanged) {
        this.activity = activity;
        this.onKindChanged = onKindChanged;
        // Set once and never updated: a phone at 411 dp that unfolds to 673 dp differs from it and
        // triggers the callback.
        this.largeScreen = isLargeScreen();
        this.displayManager = (DisplayManager) activity.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager != null) {
            displayManager.registerDisplayListener(this, new Handler(Looper.getMainLooper()));
        }
        activity.getLifecycle().addObserver(this);
    }

    private boolean isLargeScreen() {
        return activity.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    @Override
    public void onDisplayChanged(int displayId) {
        // Because largeScreen stays fixed, every further display change on the other side calls
        // onKindChanged again until the activity is finishing.
        if (isLargeScreen() != largeScreen && !activity.isFinishing()) {
            onKindChanged.invoke();
        }
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // A missing DisplayManager means nothing was registered, so there is nothing to remove.
        if (displayManager != null) {
            displayManager.unregisterDisplayListener(this);
        }
    }
}
