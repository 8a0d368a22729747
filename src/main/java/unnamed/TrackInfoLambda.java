/*
 * Composable lambda that renders one track's display artist as a single-line subtitle, at the size
 * and line height the row passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.dj.android.data.model.Track;

/**
 * The subtitle of TrackItem's text column: the track's artist on one line, in the content colour the row provides
 * around it, at the row's subtitle size and line height.
 */
public final class TrackInfoLambda implements Function2 {
    public final Track track;
    /**
     * fontSize and lineHeight hold TextUnit values in their packed Long form, which is how
     * Compose's inline class passes through Java.
     */
    public final long fontSize;
    public final long lineHeight;

    public TrackInfoLambda(Track track, long fontSize, long lineHeight) {
        this.track = track;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs unless the low two bits of the flags equal 2 and the composer can skip; skipping
        // keeps the text drawn last time.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // the colour (default: unspecified) is the provided content colour; overflow 2 ellipsis, one line; the
            // mask is over Text's full parameter list (r35)
            r35.b(track.getDisplayArtist(), null, 16L, fontSize, null, 0L, null, null, lineHeight, 2, false, 1, 0,
                    null, null, composer, 0, 0, 115702);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
