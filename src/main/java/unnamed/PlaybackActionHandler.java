/*
 * A single Function1 whose behaviour is picked by the kind field and which acts on the owning
 * PlaybackSession's editor state. Kinds 0 and 2 apply a Selection through
 * PlaybackSession.applySelection. Kind 1 copies the editor's current selection result into a list
 * it is given. Every other kind inserts a Selection into the text, but only while the session is
 * active. Each branch returns a Boolean saying whether it acted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class PlaybackActionHandler implements Function1 {
    public final int kind;
    public final PlaybackSession owner;

    public PlaybackActionHandler(PlaybackSession owner, DrawSpec template) {
        super();
        // Fixed at 3, so a handler built this way always takes the default insertion branch; the
        // template argument is not stored.
        this.kind = 3;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        boolean result = false;

        PlaybackSession owner = this.owner;
        switch (kind) {
            case 0: {
                Selection selection = (Selection) input;
                // Both flags are raised before applySelection runs, which is the only difference
                // from kind 2.
                owner.editor.pendingFlag.setValue(true);
                owner.editor.busyState.setValue(true);
                PlaybackSession.applySelection(owner.editor, selection.text, owner.active);
                return true;
            }

            case 1: {
                List selections = (List) input;
                // Returns false and leaves the list untouched when there is no selection result.
                if (owner.editor.getSelectionResult() != null) {
                    SelectionItem selectionItem = owner.editor.getSelectionResult();
                    selectionItem.getClass();
                    selections.add(selectionItem.value);
                    return true;
                }

                return false;
            }

            case 2: {
                Selection selection = (Selection) input;
                PlaybackSession.applySelection(owner.editor, selection.text, owner.active);
                return true;
            }

            default: {
                Selection selection = (Selection) input;
                // An inactive session does nothing and returns false.
                if (owner.active) {
                    SelectionListener sel = owner.editor.handler;
                    EditorSession session;
                    // When a handler is installed, the Selection is passed on as a two-processor
                    // session. The listener is notified first, then the editor's onChange receives
                    // the same session.
                    if (sel != null) {
                        List operations = ListUtils.listOf(new Processor[]{new NoopProcessor(), new TextProcessor(selection, 1),});
                        EditorState state = owner.editor;
                        session = state.viewPool.createSession(operations);
                        sel.onSelected(null, session);
                        state.onChange.invoke(session);
                    } else {
                        EditorSession editor = owner.caret;
                        String text = editor.content.text;
                        long selectionRange = editor.range;
                        int baseValue = SelectionUtils.baseValue;
                        // The caret's packed range holds start in the high 32 bits and end in the
                        // low 32 bits. StringUtils.replaceRange rebuilds the current text over
                        // that span using the Selection.
                        String replaced = StringUtils.replaceRange(text, (int) (selectionRange >> 32), (int) (selectionRange & 0xFFFFFFFFL), selection).toString();
                        int start = (int) (owner.caret.range >> 32);
                        // The new caret collapses just after the inserted text: start 4 with a
                        // 3-character selection gives the range (7, 7).
                        int endIndex = selection.text.length() + start;
                        long newRange = TextRangeUtils.pack(endIndex, endIndex);
                        owner.editor.onChange.invoke(new EditorSession(replaced, newRange, 4));
                    }
                    result = true;
                }
                return result;
            }
        }
    }

    public PlaybackActionHandler(PlaybackSession owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
