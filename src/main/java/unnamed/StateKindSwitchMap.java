/*
 * Maps StateKind ordinals to switch case numbers: ordinal 4 maps to 1 and every other ordinal to
 * 0.
 */
package unnamed;

public abstract class StateKindSwitchMap {
    public static final int[] SWITCH_MAP;

    static {
        int[] is = new int[StateKind.values().length];
        try {
            is[4] = 1;
        } catch (NoSuchFieldError e) {
        }
        SWITCH_MAP = is;
    }
}
