/*
 * Builds, once at class load, a table from RepeatMode ordinal to switch case numbers: OFF gives 1,
 * ALL 2, ONE 3, and any other constant 0.
 */
package unnamed;

import ru.dj.android.data.model.RepeatMode;

public abstract class RepeatModeMapping
{
    public static final int[] $SwitchMap$unnamed$PlaybackState;

    // Both lookup tables are built; only the RepeatMode table is published.
    static
    {
        int[] states = new int[PlaybackState.values().length];
        try
        {
            states[2] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            states[3] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        // Each store sits in its own try, so a constant missing at run time only leaves its slot
        // at 0 while the remaining cases are still filled.
        int[] modes = new int[RepeatMode.values().length];
        try
        {
            modes[RepeatMode.OFF.ordinal()] = 1;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            modes[RepeatMode.ALL.ordinal()] = 2;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        try
        {
            modes[RepeatMode.ONE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ignored)
        {
        }
        $SwitchMap$unnamed$PlaybackState = modes;
    }
}
