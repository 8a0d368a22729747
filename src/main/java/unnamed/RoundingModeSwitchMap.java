/*
 * Maps each RoundingMode ordinal to a fixed case number from 1 to 8, filled once when the class
 * initializes, so a switch can branch on these numbers.
 */
package unnamed;

import java.math.RoundingMode;

public abstract class RoundingModeSwitchMap {

    /**
     * Sized from the enum as loaded at runtime, so every ordinal has a slot; slots never assigned
     * stay 0.
     */
    public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

    static {
        // Each store sits in its own try, so a constant missing at runtime leaves its slot at 0
        // without stopping the rest. For example, HALF_UP's ordinal slot holds 7.
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()]        = 2; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()]       = 3; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()]          = 4; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()]     = 5; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()]   = 6; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()]     = 7; } catch (NoSuchFieldError ignored) { }
        try { $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()]   = 8; } catch (NoSuchFieldError ignored) { }
    }
}
