/*
 * Executor that runs a submitted task inside the next draw pass of the activity's decor view.
 * listenForDraw registers this object as a draw listener at most once per registration. execute
 * stores the task and forces a redraw, or posts a DispatchRunnable on the next animation frame if
 * the listener is not yet registered. onDraw runs the stored task, and once the activity's
 * DrawReporter shows reported, or the deadline has passed with nothing pending, it posts itself so
 * that run removes the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import ru.dj.android.ui.MainActivity;

public final class DrawSyncExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final MainActivity activity;
    /**
     * Uptime in milliseconds, ten seconds after construction; a draw with no pending task after
     * this point unregisters the listener.
     */
    public final long deadline;

    /**
     * Holds only the latest task; a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask;
    public boolean drawScheduled;

    public DrawSyncExecutor(MainActivity activity) {
        this.activity = activity;
        this.deadline = SystemClock.uptimeMillis() + 10_000L;
    }

    public final void listenForDraw(View view) {
        if (!this.drawScheduled) {
            this.drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public void execute(Runnable command) {
        command.getClass();
        this.pendingTask = command;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        if (this.drawScheduled) {
            // invalidate may only be called on the main thread, while postInvalidate schedules the
            // same redraw from any other thread.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new DispatchRunnable(9, this));
        }
    }

    @Override
    public void onDraw() {
        Runnable task = this.pendingTask;
        if (task != null) {
            task.run();
            // Cleared only after run returns, so a task that throws stays pending for the next
            // draw.
            this.pendingTask = null;
            DrawReporter reporter = (DrawReporter) this.activity.drawReporter.getValue();
            boolean ready;
            synchronized (reporter.lock) {
                ready = reporter.reported;
            }
            if (ready) {
                this.drawScheduled = false;
                // Removal is posted rather than done here, because a ViewTreeObserver does not
                // allow a draw listener to be removed while draw dispatch is running.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
