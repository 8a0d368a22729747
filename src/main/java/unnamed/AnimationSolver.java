/*
 * Declares one suspending-style compute call over a progress state and float bounds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

interface AnimationSolver<T, V extends FlagValue> {
    Object compute(ProgressState progress, Float from, Float to, Function1 transform, mq4 listener);
}
