/*
 * Names three places in edited text: the cursor itself and the two ends of a selection.
 */
package unnamed;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd
}
