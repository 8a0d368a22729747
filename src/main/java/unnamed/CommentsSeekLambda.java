/*
 * Converts a comment's time mark in seconds into a fraction of the track's duration, read from the
 * player state on each call, and passes that fraction to the seek callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The full player's comments overlay: a comment's time mark (seconds) seeks the playing track there, as a fraction of
 * its duration. The same body is kind 25 of EntityUpsertBlock.java, an R8-merged lambda class that stays out of the
 * build (its other kinds need names that exist nowhere).
 */
public final class CommentsSeekLambda implements Function1 {
    public final PlayerUiState state;
    public final Function1 onSeek;

    public CommentsSeekLambda(PlayerUiState state, Function1 onSeek) {
        this.state = state;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke(Object position) {
        int progress = (Integer) position;
        int duration = state.duration;
        // Guards against dividing by zero. Progress 30 with duration 120 gives 0.25.
        if (duration > 0) {
            // Casting before dividing keeps the fraction; integer division would give 0 for every
            // mark before the end.
            onSeek.invoke((float) progress / duration);
        }
        return Unit.INSTANCE;
    }
}
