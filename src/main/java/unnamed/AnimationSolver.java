package unnamed;

/**
 * Computes an animation step between from and to using the given transform and listener.
 */
interface AnimationSolver<T, V extends FlagValue> {
    Object compute(ProgressState progress, Float from, Float to, oq1 transform, mq4 listener);
}
