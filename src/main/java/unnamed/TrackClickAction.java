/*
 * A no-argument action for one track. With useCoroutine, it launches a SuspendLambdaTask for the
 * track on the SearchViewModel's scope. Otherwise it hands the track to callback. Both kind
 * branches behave the same, and both return NoResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import ru.dj.android.data.model.Track;

public final class TrackClickAction implements Function0 {
    public final int kind;
    public final boolean useCoroutine;
    public final SearchViewModel scope;
    public final Track track;
    public final SingleArgFunction callback;

    public TrackClickAction(boolean useCoroutine, SearchViewModel scope, Track track, SingleArgFunction callback, int kind) {
        this.kind = kind;
        this.useCoroutine = useCoroutine;
        this.scope = scope;
        this.track = track;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.useCoroutine) {
                    // Runs on the view model's scope, so the launched work follows that scope's
                    // lifetime.
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(this.scope), null, null, new SuspendLambdaTask(this.scope, this.track, null, 1), 3);
                } else {
                    // callback is only used on this path, so it must be non-null whenever
                    // useCoroutine is false.
                    this.callback.invoke(this.track);
                }
                return NoResult.INSTANCE;
            default:
                if (this.useCoroutine) {
                    CoroutineLaunch.launch(ViewModelScopes.scopeOf(this.scope), null, null, new SuspendLambdaTask(this.scope, this.track, null, 1), 3);
                } else {
                    this.callback.invoke(this.track);
                }
                return NoResult.INSTANCE;
        }
    }
}
