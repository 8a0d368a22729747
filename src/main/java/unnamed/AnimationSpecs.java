/*
 * Builds three shared tb5 values once at class load; easeSpec and easeOutSpec share one xq0 value.
 */
package unnamed;

public abstract class AnimationSpecs {
    public static final tb5 quickSpec;
    public static final tb5 easeSpec;
    public static final tb5 easeOutSpec;

    static {
        xq0 easing = new xq0(0.4F, 0.0F, 0.6F, 1.0F);
        quickSpec = new tb5(120, y91.a, 2);
        easeSpec = new tb5(150, easing, 2);
        easeOutSpec = new tb5(120, easing, 2);
    }
}
