package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Join: a decompiled name of androidx.lifecycle.ProcessLifecycleOwner (its counters and pause/stop flags are that
 * class's own); {@code instance.lifecycle} is the real process lifecycle.
 */
public final class PauseStopObserver {
    public static final PauseStopObserver instance = new PauseStopObserver();

    public final Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();

    private PauseStopObserver() {}
}
