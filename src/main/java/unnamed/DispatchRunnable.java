/*
 * Holds a receiver, a target object and an int argument, and on run performs one deferred call
 * chosen by kind: a typeface change, bottom-sheet settling, a navigation event, a result delivery,
 * an intent dispatch or a notification post. The three constructors differ only in which values
 * they take and how kind is set.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runnable performing one of several deferred calls, chosen by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final int arg;
    public final Object receiver;

    /**
     * Sets kind to 1, so run starts settling the behavior on child toward state, passing false as
     * the last argument.
     */
    public DispatchRunnable(BottomSheetBehavior behavior, View child, int state) {
        this.kind = 1;
        this.receiver = behavior;
        this.target = child;
        this.arg = state;
    }

    public DispatchRunnable(int arg, int kind, Object target, Object receiver) {
        this.kind = kind;
        this.target = target;
        this.receiver = receiver;
        this.arg = arg;
    }

    @Override
    public void run() {
        // The fields are cast only here, so a mismatch between kind and the stored types shows up
        // as a ClassCastException when run executes, not at construction. Any kind outside 0 to 4
        // posts a notification.
        switch (kind) {
            case 0:
                ((TextView) target).setTypeface((Typeface) receiver, arg);
                break;
            case 1:
                ((BottomSheetBehavior) receiver).startSettling((View) target, arg, false);
                break;
            case 2:
                ((NavigationHost) receiver).callback.onNavigationEvent(arg, (Bundle) target);
                break;
            case 3:
                ((ResultCallback) receiver).onReceiveResult(arg, (Bundle) target);
                break;
            case 4:
                ((IntentDispatcher) target).dispatch((Intent) receiver, arg);
                break;
            default:
                ((SystemForegroundService) receiver).mNotificationManager.notify(arg, (Notification) target);
                break;
        }
    }

    public DispatchRunnable(Object receiver, int arg, Parcelable parcelable, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
        this.target = parcelable;
    }
}
