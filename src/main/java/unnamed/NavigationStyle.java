/*
 * Lists the three layouts the main screen can use for section navigation; the constants carry no
 * data.
 */
package unnamed;

/** How the main screen shows its sections beside the content: a drawer, a rail, or an expanded panel. */
public enum NavigationStyle {
    DRAWER,
    RAIL,
    PANEL
}
