package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;

/*
 * Stand-ins for the names that ScreenContentLambda's library kinds use. R8 merged into that class, beside the app's
 * restart lambdas, lambdas of the Compose runtime, ui and foundation that the app never builds (the real Compose runs
 * its own): kind 1 BoxWithConstraints' measure block, kind 3 the composition's release of a removed slot's remembered
 * values, kind 9 LazyLayout's measure block, and the default kind the text field's context-menu builder with its
 * text classifier items. Nothing in the tree constructs those kinds; these types only let the copies compile and hold
 * what the copies read, no more. Kinds 4, 6 and 17 are restart lambdas of composables that exist nowhere in the tree
 * (an instance composable of a section, of a drawable, and a static one over a list and a collection): their shapes
 * are those of the calls.
 */

/** Kind 1, 9: the SubcomposeMeasureScope; `z(content, slotId)` subcomposes and gives the measurables. */
interface kv4 {
    List z(Function2 content, Object slotId);
}

/** Kind 1, 9: the boxed Constraints (a packed long in `a`). */
final class ConstraintsBox {
    final long a;

    ConstraintsBox(long a) {
        this.a = a;
    }
}

/** Kind 1: BoxWithConstraints' measure policy over the subcomposed content. */
interface LayoutComposable {
    Object measure(kv4 scope, List measurables, long constraints);
}

/** Kind 1: BoxWithConstraintsScopeImpl: the measure scope and the constraints the content reads. */
final class ConstraintsScopeStandIn {
    final kv4 scope;
    final long constraints;

    ConstraintsScopeStandIn(kv4 scope, long constraints) {
        this.scope = scope;
        this.constraints = constraints;
    }
}

/** Kind 1: the subcomposed content, the captured content called with the scope. */
final class ScopedContentLambda implements Function2 {
    final Function3 content;
    final Object scope;
    final int kind;

    ScopedContentLambda(Function3 content, Object scope, int kind) {
        this.content = content;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}

/** Kind 3: what releases the removed values (CompositionImpl's RememberEventDispatcher). */
interface LifecycleDispatcher {
}

/** Kind 3: the node callbacks put off until the end of the change, and the remembered values let go. */
class LifecycleDispatcherImpl implements LifecycleDispatcher {
    final DeferredListeners deferred = new DeferredListeners();
    final List<ObserverHolder> released = new ArrayList<>();

    void release(ObserverHolder holder) {
        // Only records the holder; nothing here calls the observer's onForgotten, which the
        // Compose runtime's dispatcher does for a released remembered observer.
        released.add(holder);
    }
}

/** Kind 3: the list of node callbacks put off (`c` adds one). */
final class DeferredListeners {
    final List<NodeLifecycleCallback> items = new ArrayList<>();

    void c(NodeLifecycleCallback callback) {
        items.add(callback);
    }
}

/** Kind 3: ComposeNodeLifecycleCallback, a node told that it is released. */
interface NodeLifecycleCallback {
}

/** Kind 3: RememberObserverHolder, a remembered observer in a slot. */
final class ObserverHolder {
    final Object observer;

    ObserverHolder(Object observer) {
        this.observer = observer;
    }
}

/** Kind 3: ReusableRememberObserver: an observer that stays over a reuse. */
interface ReusableObserver {
}

/** Kind 3: the slot writer of the removed group. */
interface SlotEditor {
    void clearSlot(int slot, Object value);
}

/** Kind 3: clears a released value from its slot. */
final class SlotHelper {
    private SlotHelper() {}

    static void removeEntry(SlotEditor editor, int slot, Object value) {
        editor.clearSlot(slot, value);
    }
}

/** Kind 4: an instance composable over a section. */
interface SectionRenderer {
    void render(SectionContent content, Composer composer, int changed);
}

/** Kind 4: the section it shows. */
interface SectionContent {
}

/** Kind 6: a composable over a list and a collection, which exists nowhere in the tree: it shows nothing. */
final class CollectionViews {
    private CollectionViews() {}

    static void render(List list, java.util.Collection collection, Composer composer, int changed) {
    }
}

/** Kind 9: LazyLayout's item content factory (the cache of measured items). */
interface MeasureCache {
}

/** Kind 9: LazyLayout's measure policy. */
interface CachedMeasurePolicy {
    Object measure(MeasureCache cache, kv4 scope, long constraints);
}

/** Kind 17: an instance composable over a drawable. */
interface DrawableContent {
    void h(Drawable drawable, Composer composer, int changed);
}

/** The default kind: the text field's selection state as the context-menu builder reads it. */
abstract class TextSelectionController {
    State menuVisible;
    SelectionUtils selection;
    TextOffsetMap offsetMapper;
    TextClassifierSource classifier;

    abstract SelectedText currentText();
}

/** The selected text. */
final class SelectedText {
    final String text;

    SelectedText(String text) {
        this.text = text;
    }
}

/** OffsetMapping: an offset of the text to one of the shown text. */
interface TextOffsetMap {
    int mapOffset(int offset);
}

/** TextRange packed in a long: start in the high half, end in the low half. */
final class SelectionRanges {
    private SelectionRanges() {}

    static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}

/** The classifier behind the menu. */
interface TextClassifierSource {
}

/** A classifier that keeps its last classification. */
final class TextClassifierState implements TextClassifierSource {
    Object menuContext;
    Mutex pendingLock;
    State lastResult;
}

/** The last classification: its range, text and result. */
final class ClassificationResult {
    long range;
    String text;
    TextClassification classification;
}

/** The composition local of the text classifier. */
final class ClassifierLocals {
    private ClassifierLocals() {}

    static final CompositionLocal classifierKey = CompositionLocalKt.staticCompositionLocalOf(() -> null);
}

/** A menu item of a classification's action (index -1: the classification's own). */
final class ClassificationMenuItem {
    final Object context;
    final TextClassification classification;
    final int index;

    ClassificationMenuItem(Object context, TextClassification classification, int index) {
        this.context = context;
        this.classification = classification;
        this.index = index;
    }
}

/** The context menu being built. */
final class MenuItemCollector {
    final MenuEntries entries = new MenuEntries();
}

/** Its items in order. */
final class MenuEntries {
    final List<Object> items = new ArrayList<>();

    void append(Object item) {
        items.add(item);
    }
}

/** The text items (copy, cut, paste, select all) after the others. */
final class TextMenuItems {
    private TextMenuItems() {}

    /**
     * Empty body: no copy, cut, paste or select-all item is appended, though the text field's menu
     * in Compose foundation offers these.
     */
    static void add(MenuItemCollector menu, Context context, boolean visible, String text, long selection) {
    }
}
