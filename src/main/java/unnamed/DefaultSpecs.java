/*
 * Holds one shared TweenTiming built with the default easing curve.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final TweenTiming DEFAULT_SPEC = new TweenTiming(15, EasingCurves.defaultCurve, 2);
}
