package unnamed;

import android.view.KeyEvent;

import java.util.List;

import kotlin.jvm.functions.Function1;

/*
 * Stand-ins for the names that ReceiverDispatcher's kind 28 uses: that case is a second copy of Compose foundation's
 * text-field key handler (TextFieldKeyInput.process with its KeyCommand, MappedKeys, DeadKeyCombiner and
 * TextFieldPreparedSelection), which nothing in the app builds; the real Compose runs its own. They only let the copy
 * compile: no editor is ever created here. The key values are Compose's own (the Android key code shifted by 32).
 */

/** Compose's KeyCommand: what a key does in a text field; editsText marks the commands that change the text. */
enum EditorAction {
    LEFT_CHAR, RIGHT_CHAR, RIGHT_WORD, LEFT_WORD, NEXT_PARAGRAPH, PREV_PARAGRAPH, LINE_START, LINE_END, LINE_LEFT,
    LINE_RIGHT, UP, DOWN, PAGE_UP, PAGE_DOWN, HOME, END, COPY, PASTE(true), CUT(true), DELETE_PREV_CHAR(true),
    DELETE_NEXT_CHAR(true), DELETE_PREV_WORD(true), DELETE_NEXT_WORD(true), DELETE_FROM_LINE_START(true),
    DELETE_TO_LINE_END(true), SELECT_ALL, SELECT_LEFT_CHAR, SELECT_RIGHT_CHAR, SELECT_UP, SELECT_DOWN, SELECT_PAGE_UP,
    SELECT_PAGE_DOWN, SELECT_HOME, SELECT_END, SELECT_LEFT_WORD, SELECT_RIGHT_WORD, SELECT_NEXT_PARAGRAPH,
    SELECT_PREV_PARAGRAPH, SELECT_LINE_START, SELECT_LINE_END, SELECT_LINE_LEFT, SELECT_LINE_RIGHT, DESELECT,
    NEW_LINE(true), TAB(true), UNDO(true), REDO(true), CENTER;

    final boolean editsText;

    EditorAction() {
        this(false);
    }

    EditorAction(boolean editsText) {
        this.editsText = editsText;
    }
}

/** Compose's MappedKeys: the keys the handler's tables name. */
final class KeyCodes {
    private KeyCodes() {}

    private static long key(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }

    static final long left = key(KeyEvent.KEYCODE_DPAD_LEFT), right = key(KeyEvent.KEYCODE_DPAD_RIGHT),
            up = key(KeyEvent.KEYCODE_DPAD_UP), down = key(KeyEvent.KEYCODE_DPAD_DOWN),
            center = key(KeyEvent.KEYCODE_DPAD_CENTER), pageUp = key(KeyEvent.KEYCODE_PAGE_UP),
            pageDown = key(KeyEvent.KEYCODE_PAGE_DOWN), home = key(KeyEvent.KEYCODE_MOVE_HOME),
            end = key(KeyEvent.KEYCODE_MOVE_END), insert = key(KeyEvent.KEYCODE_INSERT),
            enter = key(KeyEvent.KEYCODE_ENTER), numpadEnter = key(KeyEvent.KEYCODE_NUMPAD_ENTER),
            backspace = key(KeyEvent.KEYCODE_DEL), delete = key(KeyEvent.KEYCODE_FORWARD_DEL),
            paste = key(KeyEvent.KEYCODE_PASTE), cut = key(KeyEvent.KEYCODE_CUT), copy = key(KeyEvent.KEYCODE_COPY),
            tab = key(KeyEvent.KEYCODE_TAB), backslash = key(KeyEvent.KEYCODE_BACKSLASH), keyA = key(KeyEvent.KEYCODE_A),
            keyC = key(KeyEvent.KEYCODE_C), keyH = key(KeyEvent.KEYCODE_H), keyV = key(KeyEvent.KEYCODE_V),
            keyX = key(KeyEvent.KEYCODE_X), keyY = key(KeyEvent.KEYCODE_Y), keyZ = key(KeyEvent.KEYCODE_Z);
}

/** Key equality (Compose's Key is a value class over a long). */
final class KeyMatcher {
    private KeyMatcher() {}

    static boolean matches(long key, long other) {
        return key == other;
    }
}

/** Compose's KeyMapping (the platform's default one, with the common mapping as its fallback). */
final class KeyMapping {
    Object fallback;
}

/** Where the handler reads its key mapping (Compose's platformDefaultKeyMapping). */
final class EditorClipboard {
    private EditorClipboard() {}

    /**
     * This mapping maps no key and its fallback stays null, unlike Compose's
     * platformDefaultKeyMapping, which turns key events into KeyCommands.
     */
    static final KeyMapping mapping = new KeyMapping();
}

/** The handler's input flags. */
final class InputFlags {
    private InputFlags() {}

    static int flags;
}

/** Compose's TextFieldKeyInput: the text field whose keys the copied handler processes. */
final class TextEditor {
    private TextEditor() {}

    SelectionState selectionState;
    boolean editable;
    DeadKeyTracker deadKeyTracker;
    EditorSession session;
    Object offsetMapping;
    LayoutProvider layoutProvider;
    Function1 onSessionChange;
    BooleanFlagHandler inputState;

    /**
     * Always throws here, while Compose's TextFieldKeyInput applies the commands to the field's
     * value and reports the result.
     */
    void applyCommands(List commands) {
        throw new UnsupportedOperationException("TextFieldKeyInput");
    }

    static final class LayoutProvider {
        /**
         * Always null in this stub; Compose hands over the field's current text layout whenever
         * one exists.
         */
        Object getLayout() {
            return null;
        }
    }
}

/** Compose's TextFieldState as the handler reads it (the composition in progress). */
final class SelectionState {
    Object composing;
}

/** Compose's DeadKeyCombiner. */
final class DeadKeyTracker {
    Integer pendingDeadChar;
}

/** Compose's CommitTextCommand. */
final class TextInput {
    final String text;
    final int newCursorPosition;

    TextInput(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }
}

/** Compose's TextFieldValue: the text and its selection. */
final class EditorSession {
    EditorText text;
    Object selection;

    /**
     * The copy takes only the given text and selection and ignores session and defaults, while
     * Compose's TextFieldValue.copy keeps the receiver's composition.
     */
    static EditorSession copy(EditorSession session, EditorText text, Object selection, int defaults) {
        EditorSession copy = new EditorSession();
        copy.text = text;
        copy.selection = selection;
        return copy;
    }
}

/** Compose's AnnotatedString as the handler compares it. */
final class EditorText {
}

/** Compose's TextFieldPreparedSelection: the snapshot a command works on. */
final class EditorContext {
    EditorText text;
    Object selection;

    /**
     * offsetMapping, layout and state are ignored here, though Compose's prepared selection uses
     * them to move the cursor.
     */
    EditorContext(EditorSession session, Object offsetMapping, Object layout, SelectionState state) {
        this.text = session.text;
        this.selection = session.selection;
    }
}

/** Compose's TextRange equality. */
final class SelectionUtils {
    private SelectionUtils() {}

    static boolean sameRange(Object range, Object other) {
        return java.util.Objects.equals(range, other);
    }

    /** ScreenContentLambda's default kind (the context menu): a packed TextRange. */
    long value;

    SelectionUtils(long value) {
        this.value = value;
    }

    static boolean rangesEqual(long range, long other) {
        return range == other;
    }
}

/** A boolean holder (Kotlin's Ref.BooleanRef). */
final class BooleanFlag2 {
    boolean value;
}

/** The text field's flag the handler sets after every command it ran. */
final class BooleanFlagHandler {
    boolean changed;
}

/** The copied handler's command lambda: runs the KeyCommand on the prepared selection. */
final class ActionInvoker {
    ActionInvoker(EditorAction action, TextEditor editor, BooleanFlag2 consumed, int kind) {
    }

    void invoke(EditorContext context) {
        // Always throws, where Compose's command lambda runs the KeyCommand on the prepared
        // selection.
        throw new UnsupportedOperationException("TextFieldKeyInput");
    }

    /** ScreenContentLambda's default kind: the context menu's default items (ScreenContentLambdaNames.java). */
    ActionInvoker(TextSelectionController controller, Object scope, android.content.Context context, int kind) {
    }

    void invoke(MenuItemCollector menu) {
    }
}
