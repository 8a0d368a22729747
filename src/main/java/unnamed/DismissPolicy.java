/*
 * Names three dismissal policies, whose ordinals are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum DismissPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT
}
