/*
 * Four start modes; SuspendTaskLambda2 passes UNDISPATCHED to CoroutineBuilders.launch.
 */
package unnamed;

public enum LaunchMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    LaunchMode() {}
}
