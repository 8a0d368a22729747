/*
 * Three constants with ordinals 0 to 2 in declared order and no fields or methods.
 */
package unnamed;

/** The main screen's layout by window width: the compact card, or the rail beside the content. */
public enum LayoutMode {
    COMPACT,
    MEDIUM,
    EXPANDED
}
