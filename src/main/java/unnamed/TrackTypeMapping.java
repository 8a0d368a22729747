/*
 * Builds, once at class initialisation, an array indexed by TrackType ordinal that gives case
 * numbers 1 to 7 for the listed constants.
 */
package unnamed;

import ru.dj.android.data.model.TrackType;

public abstract class TrackTypeMapping
{
    // Maps TrackType ordinals to the case numbers used by switches over TrackType
    public static final int[] $SwitchMap$ru$dj$android$data$model$TrackType;

    static
    {
        // The array is sized to every constant, so any constant not listed below stays at 0.
        int[] ordinals = new int[TrackType.values().length];
        // Each assignment is guarded by NoSuchFieldError, so if a constant is absent at run time
        // its slot is skipped and the rest are still filled. For example, MIX's ordinal still maps
        // to 2 even if AUTHOR is missing.
        try
        { ordinals[TrackType.AUTHOR.ordinal()] = 1; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.MIX.ordinal()] = 2; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.PODCAST.ordinal()] = 3; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.REMIX.ordinal()] = 4; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.LIVE.ordinal()] = 5; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.SHOW.ordinal()] = 6; }
        catch (NoSuchFieldError e)
        { }
        try
        { ordinals[TrackType.TRACK.ordinal()] = 7; }
        catch (NoSuchFieldError e)
        { }
        $SwitchMap$ru$dj$android$data$model$TrackType = ordinals;
    }
}
