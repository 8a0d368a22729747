/*
 * Final subclass of AccessibilityDelegateBase with no members of its own.
 */
package unnamed;

public final class ViewWrapper extends AccessibilityDelegateBase {
}
