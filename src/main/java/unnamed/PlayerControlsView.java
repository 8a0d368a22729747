/*
 * Exposes a text field's state to the semantics tree and turns incoming text into editor sessions.
 * applySemantics writes selection, text, cursor and content type into the given configuration and
 * attaches action objects that point back to this view; the expanded and selected flags decide
 * which of those appear. applyTextChange is a static helper that builds a session from a string
 * and hands it to the state's text-change callback.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;

public final class PlayerControlsView extends BaseControlsView implements SemanticsContributor {
    public Counter counter;
    public EditState editState;
    public LayoutState layoutState;
    public IconState iconState;
    public EditorSession textValue;
    public boolean expanded;
    public boolean selected;
    public TextStyleModel textStyle;
    public OverlayState overlayState;

    /**
     * Does nothing without a composition. With an editor target, a default filter followed by a
     * TextInput for text is turned into a session, applied to the target and then reported.
     * Without a target, a new session whose range runs from text.length() to text.length() is
     * reported; for example, "abc" gives the range 3 to 3.
     */
    public static void applyTextChange(EditState state, String text, boolean hasComposition) {
        if (!hasComposition) return;

        EditorTarget editingTarget = state.editorTarget;
        final TextChangeCallback onTextChangedCallback = state.onTextChanged;

        if (editingTarget != null) {
            List<MotionEvaluator> chain = ListUtils.listOf(new MotionEvaluator[]{new DefaultFilter(), new TextInput(text, 1)});
            EditorSession syntheticSession = state.editorFactory.createEditor(chain);
            editingTarget.apply(null, syntheticSession);
            onTextChangedCallback.invoke(syntheticSession);
        } else {
            EditorSession fallbackSession = new EditorSession(text, TableInfoReader.rangeOf(text.length(), text.length()), 4);
            onTextChangedCallback.invoke(fallbackSession);
        }
    }

    @Override
    public final void applySemantics(DrawSpec configuration) {
        boolean ok = expanded;

        Selection selection = textValue.selection;
        KeyedEntry[] allProperties = MotionSpecs.properties;
        MotionKey lk = MotionKeys.SELECTION;
        KeyedEntry[] keyedEntries = MotionSpecs.properties;
        KeyedEntry textKey = keyedEntries[17];
        // The configuration is cast to SemanticsConfig, so it must be one; both names refer to the
        // same object below.
        SemanticsConfig config = (SemanticsConfig) configuration;
        config.set(lk, selection);

        Selection selection2 = textStyle.text;
        MotionKey lk2 = MotionKeys.TEXT;
        KeyedEntry textKey2 = keyedEntries[18];
        config.set(lk2, selection2);

        long cursor = textValue.cursor;
        MotionKey lk8 = MotionKeys.CURSOR;
        KeyedEntry textKey8 = keyedEntries[19];
        config.set(lk8, new SelectionUtils(cursor));

        ContentType contentType = Defaults.textContentType;
        MotionKey contentTypeKey = MotionKeys.CONTENT_TYPE;
        KeyedEntry textKey9 = keyedEntries[9];
        config.set(contentTypeKey, contentType);

        TextFieldAction autofillAction = new TextFieldAction(this, 0);
        config.set(SemanticsKeys.AUTOFILL, new AlternateAction(null, autofillAction));

        boolean editable = selected;
        Unit unit = Unit.INSTANCE;
        // A field that is not selected is marked disabled, and an expanded one is marked as a
        // password. The same expanded flag also withholds copy and cut below.
        if (!editable) {
            config.set(MotionKeys.DISABLED, unit);
        }
        if (ok) {
            config.set(MotionKeys.PASSWORD, unit);
        }

        boolean textSelectable = selected;
        MotionKey getFirstAnimationValue = MotionKeys.EDITABLE;
        KeyedEntry textKey25 = keyedEntries[25];
        config.set(getFirstAnimationValue, textSelectable);

        MotionSpecs.setTextLayoutAction(configuration, new TextFieldAction(this, 1));

        // Set-text and insert-text actions are offered only while the field is selected.
        if (textSelectable) {
            TextFieldAction setTextAction = new TextFieldAction(this, 2);
            config.set(SemanticsKeys.SET_TEXT, new AlternateAction(null, setTextAction));

            TextFieldAction insertTextAction = new TextFieldAction(this, configuration);
            config.set(SemanticsKeys.INSERT_TEXT, new AlternateAction(null, insertTextAction));
        }

        Function1Holder selectionAction = new Function1Holder(1, this);
        config.set(SemanticsKeys.SET_SELECTION, new AlternateAction(null, selectionAction));

        int count = counter.count;
        BiasAction imeAction = new BiasAction(this, 6);
        // The IME action value carries counter.count, while the matching action object handles the
        // request.
        config.set(MotionKeys.IME_ACTION, new LayoutRequest(count));
        config.set(SemanticsKeys.IME_ACTION, new AlternateAction(null, imeAction));

        BiasAction clickAction = new BiasAction(this, 7);
        config.set(SemanticsKeys.CLICK, new AlternateAction(null, clickAction));

        BiasAction longClickAction = new BiasAction(this, 1);
        config.set(SemanticsKeys.LONG_CLICK, new AlternateAction(null, longClickAction));

        // Copy needs a non-collapsed cursor range and no password marking, and cut also needs
        // selected; for example, an expanded field never offers either.
        if (!SelectionUtils.isCollapsed(textValue.cursor) && !ok) {
            BiasAction copyAction = new BiasAction(this, 2);
            config.set(SemanticsKeys.COPY, new AlternateAction(null, copyAction));
            if (selected) {
                BiasAction cutAction = new BiasAction(this, 3);
                config.set(SemanticsKeys.CUT, new AlternateAction(null, cutAction));
            }
        }

        if (selected) {
            BiasAction pasteAction = new BiasAction(this, 5);
            config.set(SemanticsKeys.PASTE, new AlternateAction(null, pasteAction));
        }
    }

    @Override
    public final boolean isSemanticsMerging() {
        return true;
    }
}
