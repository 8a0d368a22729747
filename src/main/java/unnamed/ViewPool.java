/*
 * Multipurpose holder with a kind code and two untyped slots, primary and secondary, filled by
 * whichever constructor built it. Each method casts the slots to the types it needs, so a method
 * works only on an instance whose constructor filled them to match, and fails with a cast error
 * otherwise. The behaviours fall into groups. A ViewEntry map and a task deque are each guarded by
 * a monitor object kept in primary. Callbacks are forwarded to executors or gated so that only the
 * first result passes. Saved state is restored and saved through a SavedStateController.
 * Text-view, font and bottom-sheet inset handling, constraint-set XML parsing, a lock file, and a
 * recursive walk that delivers flagged values through an item tree make up the rest.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.xmlpull.v1.XmlPullParserException;

public final class ViewPool implements EventSink, DisposableHolder, ServiceComponentBuilder, EventCallback, FilterSource, SingleCallback, Resettable {
    /**
     * A class-wide monitor rather than a per-instance one, so drainQueue calls on different
     * instances also run one at a time.
     */
    public static final Object LOCK;
    /**
     * Set once by the constructor. Apart from the constructors, only toString reads it, where kind
     * 19 formats the entry list. Every other method relies on the slot contents alone.
     */
    public final int kind;
    /**
     * The content depends on the constructor. In several layouts this slot is only the monitor
     * that guards the container in secondary.
     */
    public Object primary;
    public Object secondary;

    /**
     * Builds empty containers for kinds 20, 23, 24 and 27. Kind 20 puts a 16-slot ItemData list in
     * primary and leaves secondary null.
     */
    public ViewPool(int kind) {
        this.kind = kind;
        switch (kind) {
            case 20:
                primary = new ObjectArrayList(new ItemData[16]);
                break;
            case 23:
                primary = new HashMap<>();
                secondary = new HashMap<>();
                break;
            case 24:
                primary = new LinkedHashMap<>();
                secondary = new LinkedHashMap<>();
                break;
            // Layout used by the ViewEntry map methods: a plain monitor in primary guarding the
            // insertion-ordered map in secondary.
            case 27:
                primary = new Object();
                secondary = new LinkedHashMap<>();
                break;
            // Any other kind gets a Bucket built with 0 in each slot.
            default:
                primary = new Bucket(0);
                secondary = new Bucket(0);
        }
    }

    static {
        LOCK = new Object();
    }

    /**
     * Walks an item and, by recursion, its children, delivering values to listeners that carry bit
     * 256. An item whose attachCount is zero or less is skipped together with its whole subtree.
     * Delivery runs only when the item is idle, not measuring, has no layout requested, is not
     * detached and is attached. Otherwise the item is still marked clean and its children are
     * still visited.
     */
    public static void dispatchPendingNodes(ItemData item) {
        if (item.attachCount > 0) {
            NodeState state = item.layoutInfo.state;
            NodeState idle = NodeState.Idle;
            int i = 0;
            if (state == idle && !item.isMeasuring() && !item.isLayoutRequested() && !item.isDetached && item.isAttached()) {
                LayoutNodeBase nodeBase = item.nodeInfo.head;
                // The node chain is entered only when the head's aggregateFlags has bit 256 set.
                if ((nodeBase.aggregateFlags & 256) != 0) {
                    for (; nodeBase != null; nodeBase = nodeBase.nextNode) {
                        if ((nodeBase.kindFlags & 256) != 0) {
                            LayoutNodeBase target = nodeBase;
                            ObjectArrayList list = null;
                            // Iterative depth-first walk. target is the node being visited, and
                            // list holds nodes still to visit. list is created only when some
                            // container has two or more flagged children.
                            while (target != null) {
                                // A ValueListener receives its value and is not descended into.
                                // Only ChildContainer nodes that carry bit 256 are expanded.
                                if (target instanceof ValueListener) {
                                    ValueListener valueListener = (ValueListener) target;
                                    valueListener.onValue(ListUtils.valueFor(valueListener, 256));
                                } else if ((target.kindFlags & 256) != 0 && target instanceof ChildContainer) {
                                    LayoutNodeBase child = ((ChildContainer) target).firstChild;
                                    int result = 0;
                                    for (; child != null; child = child.nextNode) {
                                        if ((child.kindFlags & 256) != 0) {
                                            // The first flagged child is kept in target. From the
                                            // second one on, the held target and each later child
                                            // are pushed onto list. With flagged children A, B and
                                            // C, list ends as A, B, C and target is null.
                                            if (++result == 1) {
                                                target = child;
                                            } else {
                                                if (list == null) {
                                                    list = new ObjectArrayList(new LayoutNodeBase[16]);
                                                }
                                                if (target != null) {
                                                    list.add(target);
                                                    target = null;
                                                }
                                                list.add(child);
                                            }
                                        }
                                    }
                                    // a single matching child is visited directly without the stack
                                    if (result == 1) {
                                        continue;
                                    }
                                }
                                // Resumes with the next saved node. The walk under this chain node
                                // ends once popNext yields null.
                                target = ListUtils.popNext(list);
                            }
                        }
                        // Stops at the first chain node whose aggregateFlags lacks bit 256,
                        // without looking at later nodes.
                        if ((nodeBase.aggregateFlags & 256) == 0) {
                            break;
                        }
                    }
                }
            }
            // Cleared whenever attachCount is positive, whether or not the idle checks allowed
            // delivery above.
            item.dirty = false;
            ObjectArrayList children = item.getChildList();
            Object[] elements = children.elements;
            int size = children.size;
            // Each child repeats the same checks on its own, so a parent that failed the idle
            // checks does not hold back its children.
            for (; i < size; i++) {
                dispatchPendingNodes((ItemData) elements[i]);
            }
        }
    }

    /**
     * Returns the entry for the key, creating and storing one on first request. The lookup and the
     * insert both run under primary's monitor, the one the other map methods take. Concurrent
     * callers through these methods therefore get the same entry for the same key.
     */
    public ViewEntry getOrCreateEntry(ResourceKey cacheKey) {
        ViewEntry entryValue;
        synchronized (this.primary) {
            LinkedHashMap entries = (LinkedHashMap) this.secondary;
            Object entry = entries.get(cacheKey);
            if (entry == null) {
                entry = new ViewEntry(cacheKey);
                entries.put(cacheKey, entry);
            }
            entryValue = (ViewEntry) entry;
        }
        return entryValue;
    }

    /**
     * Queues a CallbackTask for the EventCallback in primary on the executor in secondary,
     * carrying the response with tag 5. The event argument is not passed on. Expects the layout of
     * the (ExecutorHolder, EventCallback) constructor.
     */
    @Override
    public void dispatchEvent(Event event, ApiResponse baseResponse) {
        ((ExecutorHolder) this.secondary).executor.execute(new CallbackTask(this, (EventCallback) this.primary, baseResponse, 5));
    }

    /**
     * The loop stores the link only while the pending slot is empty. It retries only when the
     * compare-and-set failed yet the slot reads null again. It stops as soon as another link is
     * present, and in that case the new link is not stored.
     */
    @Override
    public void setDisposable(DisposableLink disposableLink) {
        CancelState cancelState = (CancelState) this.primary;
        AtomicReference pending = (AtomicReference) cancelState.pending;
        while (!pending.compareAndSet(null, disposableLink) && pending.get() == null) {
            continue;
        }
        // The check comes after the store, so if cancellation came first, the link just stored is
        // taken back out and disposed. cancelled is the same flag that onSuccess and onError set.
        if (cancelState.cancelled.get()) {
            DisposableLink previous = (DisposableLink) pending.getAndSet(null);
            if (previous != null) {
                previous.dispose();
            }
        }
    }

    /**
     * service(...) must run first to put the Service in secondary. It is passed to requireInstance
     * before a component is built from the singleton component in primary.
     */
    @Override
    public ServiceComponent build() {
        IntUtils.requireInstance((Service) this.secondary, Service.class);
        return new ServiceComponentImpl((SingletonComponentImpl) this.primary);
    }

    /**
     * Returns whatever applySpan stored in primary. The cast succeeds on null, so an instance that
     * started with an empty slot returns null until the first span.
     */
    @Override
    public Object getSpannable() {
        return (SpannableBuffer) this.primary;
    }

    /**
     * Same hand-off as dispatchEvent, but the task carries the throwable with tag 6.
     */
    @Override
    public void dispatchFailure(Event event, Throwable th) {
        ((ExecutorHolder) this.secondary).executor.execute(new CallbackTask(this, (EventCallback) this.primary, th, 6));
    }

    /**
     * The delegate in primary is always asked with a null id. The minId argument is used only to
     * fetch keys from the KeyTable in secondary, up to its limit. Those keys are joined with the
     * delegate's list through IterableUtils.plus.
     */
    @Override
    public List getFilteredList(Integer minId) {
        List list = ((FilterSource) this.primary).getFilteredList(null);
        KeyTable keyTable = (KeyTable) this.secondary;
        int limit = keyTable.limit;
        // A negative limit turns off the extra keys, and the delegate's list is returned as it
        // came.
        if (limit < 0) {
            return list;
        }
        return IterableUtils.plus((Collection) CacheKeys.fetchKeys(keyTable, minId, limit, keyTable.computeIndex(keyTable.primary, limit)), (Iterable) list);
    }

    /**
     * Always returns true, including when a span is skipped, so the caller keeps going through the
     * text.
     */
    @Override
    public boolean applySpan(CharSequence charSequence, int i, int i2, EmojiMetadata metadata) {
        // Metadata with flag bit 4 set gets no span.
        if ((metadata.flags & 4) != 0) {
            return true;
        }
        // The buffer is created on the first span. It reuses the text when that is already
        // Spannable and otherwise copies it into a SpannableString. Later calls reuse this buffer
        // whatever text they pass.
        if ((SpannableBuffer) this.primary == null) {
            this.primary = new SpannableBuffer(((charSequence instanceof Spannable) ? (Spannable) charSequence : new SpannableString(charSequence)));
        }
        EmojiSpanImpl span = new EmojiSpanImpl(metadata);
        ((SpannableBuffer) this.primary).setSpan(span, i, i2, 33);
        return true;
    }

    /**
     * Pulls events from the EventQueue in secondary until it yields Closed, holding LOCK
     * throughout. As long as the queue yields other events, the loop and the lock stay held.
     */
    public void drainQueue() {
        synchronized (LOCK) {
            while (true) {
                TextEscaper event = ((EventQueue) this.secondary).nextEvent();
                if (event.equals(QueueStates.Closed)) {
                    return;
                }
                // Events that are not a Batch are pulled and dropped.
                if (event instanceof Batch) {
                    RequestSink requestSink = (RequestSink) this.primary;
                    ArrayList commands = ((Batch) event).commands;
                    CommandChannel channel = (CommandChannel) requestSink.channel;
                    ArrayList list = new ArrayList<>(CollectionsUtils.sizeOrDefault(commands, 10));
                    int size = commands.size();
                    int i = 0;
                    while (i < size) {
                        Object command = commands.get(i);
                        i++;
                        LookupKey adapter = (LookupKey) command;
                        // A null command throws NullPointerException here, before its fields are
                        // read.
                        adapter.getClass();
                        // Each command becomes a CacheKey2 of its name and the UTF-8 bytes of its
                        // encoded hint. The whole batch goes to the channel in one submit call.
                        list.add(new CacheKey2(adapter.name, Objects.requireNonNull(TextCodec.encodeValue(adapter.hint).getBytes(TextCharsets.UTF_8))));
                    }
                    channel.submit(list);
                }
            }
        }
    }

    /**
     * Adds "name=value", with the second argument first. addEntry(5, "width") stores "width=5",
     * which toString later joins.
     */
    public void addEntry(Object value, String value2) {
        ((ArrayList) this.primary).add(value2 + "=" + value);
    }

    /**
     * Applies the commands in list order to the EditingBuffer in secondary. It then builds a new
     * EditorSession from the buffer, stores it in primary and returns it.
     */
    public EditorSession applyEditCommands(List list) {
        SelectionUtils selection = null;
        EditCommand built = null;
        try {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                built = (EditCommand) list.get(i);
                built.apply((EditingBuffer) this.secondary);
            }
        } catch (Exception exception) {
            StringBuilder message = new StringBuilder();
            EditingBuffer failedBuffer = (EditingBuffer) this.secondary;
            message.append("Error while applying EditCommand batch to buffer (length=" + failedBuffer.text.length() + ", composition=" + failedBuffer.getSelection() + ", selection=" + SelectionUtils.describe(TableInfoReader.pack(failedBuffer.start, failedBuffer.end)) + "):");
            message.append('\n');
            IterableUtils.joinTo((Iterable) list, message, "\n", new CommandFormatter(built, this, 9), 60);
            String text = message.toString();
            throw new RuntimeException(text, exception);
        }
        // Reached only when every command succeeded. The session is rebuilt from the buffer's
        // final text and positions.
        EditingBuffer buffer = (EditingBuffer) this.secondary;
        AnnotatedText annotatedText = new AnnotatedText(buffer.text.toString());
        long packed = TableInfoReader.pack(buffer.start, buffer.end);
        SelectionUtils newSelection = new SelectionUtils(packed);
        // When the previous session's selection was reversed, the new selection is rebuilt with
        // getEnd/getStart of the packed value swapped instead of being used as is.
        if (!SelectionUtils.isReversed(((EditorSession) this.primary).selection)) {
            selection = newSelection;
        }
        long resultSelection = selection != null ? selection.packed : TableInfoReader.pack(SelectionUtils.getEnd(packed), SelectionUtils.getStart(packed));
        // Stored in primary, so the next batch checks reversal against this session's selection.
        EditorSession result = new EditorSession(annotatedText, resultSelection, buffer.getSelection());
        this.primary = result;
        return result;
    }

    /**
     * Runs under the same monitor as the map's writers, so it never reads the map in the middle of
     * one of their updates.
     */
    public boolean containsKey2(ResourceKey cacheKey) {
        boolean containsKey;
        synchronized (this.primary) {
            containsKey = ((LinkedHashMap) this.secondary).containsKey(cacheKey);
        }
        return containsKey;
    }

    /**
     * Recomputes padding and margins from the insets on every call. The base values are the
     * original paddings saved in the ModuleSelection in secondary, so repeated calls do not pile
     * insets onto each other. A side whose flag is off keeps the view's current padding.
     */
    @Override
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot windowInsets) {
        NavigationPolicy navigationPolicy = (NavigationPolicy) this.primary;
        ModuleSelection moduleSelection = (ModuleSelection) this.secondary;
        int paddingStart = moduleSelection.startPadding;
        int paddingEnd = moduleSelection.endPadding;
        int paddingBottom = moduleSelection.bottomPadding;
        InsetsImpl insetsImpl = windowInsets.insets;
        InsetValues systemInsets = insetsImpl.getInsets(7);
        InsetValues imeInsets = insetsImpl.getInsets(32);
        BottomSheetBehavior behavior = (BottomSheetBehavior) navigationPolicy.primary;
        // The top system inset is recorded on the behaviour on every call, whatever the other
        // flags say.
        behavior.w = systemInsets.top;
        boolean isRtl = JobFactory.isRtl(view);
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        int viewPaddingBottom = view.getPaddingBottom();
        // With flag o set, the bottom inset is kept on the behaviour in v. The bottom padding
        // becomes the original bottom plus that inset, so 12 plus an inset of 48 gives 60.
        boolean padBottom = behavior.o;
        if (padBottom) {
            behavior.v = windowInsets.getBottomInset();
            viewPaddingBottom = paddingBottom + behavior.v;
        }
        // Start and end swap under RTL. In RTL with start 16, end 8 and a left inset of 24, flag p
        // gives a left padding of 8 + 24 = 32.
        if (behavior.p) {
            paddingLeft = (isRtl ? paddingEnd : paddingStart) + systemInsets.left;
        }
        if (behavior.q) {
            paddingRight = (isRtl ? paddingStart : paddingEnd) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean changed = false;
        // Each margin is written only when its flag is set and the value differs.
        if (behavior.s && marginLayoutParams.leftMargin != systemInsets.left) {
            marginLayoutParams.leftMargin = systemInsets.left;
            changed = true;
        }
        if (behavior.t && marginLayoutParams.rightMargin != systemInsets.right) {
            marginLayoutParams.rightMargin = systemInsets.right;
            changed = true;
        }
        if (behavior.u && marginLayoutParams.topMargin != systemInsets.top) {
            marginLayoutParams.topMargin = systemInsets.top;
            changed = true;
        }
        // Layout params are reassigned only when a margin actually changed.
        if (changed) {
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding is left as the view already has it.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, viewPaddingBottom);
        boolean imeVisible = navigationPolicy.imeVisible;
        if (imeVisible) {
            behavior.m = imeInsets.bottom;
        }
        // I() runs only when o is set or the IME is visible. The insets are returned unchanged on
        // both paths.
        if (padBottom || imeVisible) {
            behavior.I();
            return windowInsets;
        }
        return windowInsets;
    }

    /**
     * Returns null for null. A NumberKeyListener or an existing KeyListenerWrapper comes back
     * unchanged, so a wrapper is never wrapped again. Any other listener is wrapped.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            return ((keyListener instanceof KeyListenerWrapper) ? keyListener : ((keyListener == null) || (keyListener instanceof NumberKeyListener)) ? keyListener : new KeyListenerWrapper(keyListener));
        }
        return keyListener;
    }

    /**
     * Reads the current ViewState from the holder that the (ItemData, ViewState) constructor puts
     * in secondary.
     */
    public ViewState getValue2() {
        return (ViewState) ((StateHolder) this.secondary).getValue();
    }

    /**
     * The TypedArray is recycled in finally even if reading throws. The state is applied only
     * after the array is released.
     */
    public void readAttributes(AttributeSet attributeSet, int i) {
        TypedArray obtainStyledAttributes = ((EditText) this.primary).getContext().obtainStyledAttributes(attributeSet, StyleableAttrs.EDIT_TEXT, i, 0);
        boolean enabled;
        try {
            // Index 14 of EDIT_TEXT decides the state. When that attribute is absent, the default
            // is enabled.
            enabled = obtainStyledAttributes.hasValue(14) ? obtainStyledAttributes.getBoolean(14, true) : true;
        } finally {
            obtainStyledAttributes.recycle();
        }
        setEnabledState(enabled);
    }

    /**
     * Passes the error downstream only if this call flips cancelled from false to true. At most
     * one of onError and onSuccess reaches the callback, and later calls are dropped. A null
     * throwable fails on getClass first.
     */
    @Override
    public void onError(Throwable th) {
        th.getClass();
        if (((CancelState) this.primary).cancelled.compareAndSet(false, true)) {
            SingleCallback singleCallback = (SingleCallback) this.secondary;
            singleCallback.onError(th);
        }
    }

    /**
     * Same first-result gate as onError. The value is passed on without a null check.
     */
    @Override
    public void onSuccess(Object obj) {
        if (((CancelState) this.primary).cancelled.compareAndSet(false, true)) {
            ((SingleCallback) this.secondary).onSuccess(obj);
        }
    }

    /**
     * Opens and locks the file named in primary, the path with ".lck" from the String constructor.
     * The handle is kept in secondary.
     */
    public void lockFile() throws IOException {
        String path = (String) primary;
        // While secondary already holds a channel, a second call does nothing.
        if ((FileChannel) this.secondary == null) {
            try {
                File lockFile = new File(path);
                File parentFile = lockFile.getParentFile();
                if (parentFile != null) {
                    // The mkdirs result is not checked. If it fails, the open below throws and the
                    // catch handles it.
                    parentFile.mkdirs();
                }
                FileChannel fileChannel = new FileOutputStream(lockFile).getChannel();
                secondary = fileChannel;
                if (fileChannel != null) {
                    // FileChannel.lock() blocks until this process holds an exclusive lock on the
                    // whole file.
                    fileChannel.lock();
                }
            } catch (Throwable th) {
                // On any failure the channel is closed and the slot cleared, so a later call
                // starts from scratch. The error, with the path, goes to
                // throwIllegalStateWrapping.
                FileChannel openChannel = (FileChannel) secondary;
                if (openChannel != null) {
                    openChannel.close();
                }
                secondary = null;
                StateErrors.throwIllegalStateWrapping("Unable to lock file: '" + path + "'.", th);
                return;
            }
        }
    }

    /**
     * Appends under primary's monitor, the same one pollTask takes, so adds and polls through
     * these methods never overlap.
     */
    public void addTask(TaskRunnable2 taskRunnable2) {
        synchronized (primary) {
            ((TaskDeque) secondary).addLast(taskRunnable2);
        }
    }

    /**
     * Returns null for null and an existing WrappedInputConnection unchanged. Anything else is
     * wrapped together with the EditorInfo and the EditText held by the helper in secondary.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        InputConnection wrapped = inputConnection == null ? null : !(inputConnection instanceof WrappedInputConnection) ? new WrappedInputConnection(editorInfo, inputConnection, (EditText) ((CrashStore) ((EditTextHelper) secondary).primary).view) : inputConnection;
        return (WrappedInputConnection) wrapped;
    }

    /**
     * Both outcomes are queued on the SerialExecutor in secondary rather than run on the caller's
     * thread.
     */
    public void applyTypeface(FontResult typefaceResult) {
        SerialExecutor executor = (SerialExecutor) secondary;
        FontCallback callback = (FontCallback) primary;
        boolean equals = false;
        // Result code 0 is the only case that passes the typeface on. Any other code is forwarded
        // as it is.
        if (typefaceResult.resultCode == 0) {
            equals = true;
        }
        if (equals) {
            executor.execute(
                    new TaskRunnable(callback, typefaceResult.typeface, 2));
        } else {
            executor.execute(
                    new FontResultRunnable(callback, typefaceResult.resultCode, 0));
        }
    }

    /**
     * Rejects null through getClass, then keeps the service for build. It returns this so calls
     * can chain, and a later call replaces the earlier service.
     */
    @Override
    public ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.secondary = service;
        return this;
    }

    /**
     * Handles only the first "id" attribute. It then parses the constraint set from the parser's
     * current position and stores it in the SparseArray in secondary under that id. If there is no
     * id attribute, nothing is stored.
     */
    public void parseConstraintSet(Context context, XmlResourceParser xmlResourceParser) {
        LayoutStateSet layoutStateSet = new LayoutStateSet();

        int attributeCount = xmlResourceParser.getAttributeCount();
        for (int i = 0; i < attributeCount; ++i) {
            String attributeName = xmlResourceParser.getAttributeName(i);
            if ("id".equals(attributeName)) {
                String attributeValue = xmlResourceParser.getAttributeValue(i);
                int setId = -1;
                // A value containing "/" is resolved as an id resource named by the text after the
                // first "/", looked up in the app's package.
                if (attributeValue.contains("/")) {
                    String s = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    setId = context.getResources().getIdentifier(s, "id", context.getPackageName());
                }
                // With no "/", the text after the first character is parsed as an integer, so
                // "#42" gives 42. parseInt throws on a non-numeric rest, and nothing here catches
                // it. A one-character value is only logged, and the set is stored under -1.
                if (setId == -1) {
                    if (attributeValue.length() > 1) {
                        setId = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }

                try {
                    // Event codes are XmlPullParser's: 0 start document, 1 end document, 2 start
                    // tag, 3 end tag. The loop stops at the end of the document or at the
                    // ConstraintSet end tag.
                    int eventType = xmlResourceParser.getEventType();
                    ConstraintEntry constraintEntry = null;
                    parsing:
                    while (eventType != 1) {
                        switch (eventType) {
                            default:
                                break;
                            case 0:
                                xmlResourceParser.getName();
                                break;
                            case 2:
                                switch (xmlResourceParser.getName()) {
                                    default:
                                        break;
                                    case "Constraint":
                                        constraintEntry = LayoutStateSet.parseConstraint(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "PropertySet":
                                        // PropertySet, CustomAttribute, Layout, Transform and
                                        // Motion must sit inside an open Constraint. Otherwise a
                                        // RuntimeException names the parser line.
                                        if (constraintEntry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        constraintEntry.propertySet.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "CustomAttribute":
                                        if (constraintEntry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        CustomAttributeParser.parse(context, xmlResourceParser, constraintEntry.customAttributes);
                                        break;
                                    // Guideline and Barrier start a new entry the same way a
                                    // Constraint does, then mark its layout: guideline set to
                                    // true, or barrierType set to 1.
                                    case "Guideline":
                                        constraintEntry = LayoutStateSet.parseConstraint(context, Xml.asAttributeSet(xmlResourceParser));
                                        constraintEntry.layout.guideline = true;
                                        break;
                                    case "Barrier":
                                        constraintEntry = LayoutStateSet.parseConstraint(context, Xml.asAttributeSet(xmlResourceParser));
                                        constraintEntry.layout.barrierType = 1;
                                        break;
                                    case "Layout":
                                        if (constraintEntry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        constraintEntry.layout.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "Transform":
                                        if (constraintEntry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        constraintEntry.transform.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                    case "Motion":
                                        if (constraintEntry == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint " + xmlResourceParser.getLineNumber());
                                        }
                                        constraintEntry.motion.load(context, Xml.asAttributeSet(xmlResourceParser));
                                        break;
                                }
                                break;
                            case 3:
                                String name = xmlResourceParser.getName();
                                if ("ConstraintSet".equals(name)) {
                                    break parsing;
                                } else if (name.equalsIgnoreCase("Constraint")) {
                                    layoutStateSet.constraints.put(constraintEntry.id, constraintEntry);
                                    constraintEntry = null;
                                }
                                break;
                        }
                        eventType = xmlResourceParser.next();
                    }
                } catch (XmlPullParserException ex) {
                    ex.printStackTrace();
                } catch (IOException ex2) {
                    ex2.printStackTrace();
                }
                ((SparseArray) secondary).put(setId, layoutStateSet);
                // The method returns right after the id is handled. The parse has moved the parser
                // past the element whose attributes the loop was reading.
                return;
            }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 19 formats as the simple class name of secondary followed by the addEntry
            // strings. An instance holding a Foo with "w=5" and "h=3" prints Foo{w=5, h=3}.
            case 19:
                final StringBuilder sb = new StringBuilder(100);
                sb.append(secondary.getClass().getSimpleName());
                sb.append('{');
                final ArrayList list = (ArrayList) this.primary;
                for (int i = 0, size = list.size(); i < size; i += 1) {
                    sb.append((String) list.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Attaches the controller first if needed. Restore is allowed only while the owner's lifecycle
     * is below STARTED, and a later call hands the current state to throwIllegalStateAppended.
     */
    public void performRestore(Bundle bundle) {
        SavedStateController controller = (SavedStateController) this.primary;
        if (!controller.attached) {
            controller.performAttach();
        }
        if (controller.owner.getLifecycle().currentState().compareTo(LifecycleState.STARTED) < 0) {
            // A second restore is handed to illegalState and returns without touching the stored
            // state.
            if (controller.restored) {
                CoroutineErrors.illegalState("SavedStateRegistry was already restored.");
                return;
            }
            Bundle restoredState = null;
            // A null bundle or a missing key leaves restoredState null but still marks the
            // registry as restored. A key present with no bundle behind it is handed to
            // throwUninitialized.
            if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                restoredState = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                if (restoredState == null) {
                    ErrorUtils.throwUninitialized("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    throw null;
                }
            }
            controller.restoredState = restoredState;
            controller.restored = true;
            return;
        }
        StateErrors.throwIllegalStateAppended(controller.owner.getLifecycle().currentState(), "performRestore cannot be called when owner is ");
    }

    /**
     * Saves into a fresh bundle that is nested under the same key performRestore reads.
     */
    public void performSave(Bundle bundle) {
        final SavedStateController savedStateController = (SavedStateController) this.primary;
        final Bundle savedBundle = FlowBuilder.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
        final Bundle restoredState = savedStateController.restoredState;
        // Restored entries are carried over first, so a key no provider writes again survives. A
        // provider under the same key replaces the restored value.
        if (restoredState != null) {
            savedBundle.putAll(restoredState);
        }
        // The providers map is read under the controller's lock. A null key or a null saved bundle
        // fails on getClass.
        synchronized (savedStateController.lock) {
            for (final Map.Entry entry : (Set<Map.Entry>) savedStateController.providers.entrySet()) {
                final String s = (String) entry.getKey();
                final Bundle saveState = ((StateProvider) entry.getValue()).saveState();
                s.getClass();
                saveState.getClass();
                savedBundle.putBundle(s, saveState);
            }
        }
        // Nothing is written when there is neither restored data nor any provider output.
        if (!savedBundle.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedBundle);
        }
    }

    /**
     * Removes the first task under the same monitor addTask uses. It returns a TerminalTask, a
     * DeferredTask or the sentinel as it is, and null when the deque is empty. Any other task type
     * throws NetworkException after it has already been removed.
     */
    public TaskRunnable2 pollTask() {
        TaskRunnable2 task;
        synchronized (primary) {
            task = (TaskRunnable2) ((TaskDeque) secondary).pollFirst();
            if (!(task instanceof TerminalTask)) {
                if (task instanceof DeferredTask) {
                    task = (DeferredTask) task;
                } else if (!TrackUtils.equalsSafe(task, SentinelHolder.INSTANCE)) {
                    if (task != null) {
                        throw new NetworkException();
                    }
                    task = null;
                }
            }
        }
        return task;
    }

    /**
     * Returns the removed entry, or null if the key was absent.
     */
    public ViewEntry removeEntry(ResourceKey cacheKey) {
        ViewEntry resource;
        synchronized (primary) {
            resource = (ViewEntry) ((LinkedHashMap) secondary).remove(cacheKey);
        }
        return resource;
    }

    /**
     * Rejects a null name through getClass. Matches are first copied into a separate map and only
     * then removed, because removing from the map while its entry iterator is open would throw
     * ConcurrentModificationException. The removed values come back in insertion order.
     */
    public List removeByName(String str) {
        str.getClass();
        List entriesOfType;
        synchronized (primary) {
            LinkedHashMap linkedHashMap = (LinkedHashMap) secondary;
            LinkedHashMap matching = new LinkedHashMap();
            Iterator it = linkedHashMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                if (TrackUtils.equalsSafe(((ResourceKey) next.getKey()).name, str)) {
                    matching.put(next.getKey(), next.getValue());
                }
            }
            for (ResourceKey cacheKey : (Set<ResourceKey>) matching.keySet()) {
                ((LinkedHashMap) secondary).remove(cacheKey);
            }
            entriesOfType = IterableUtils.toList((Iterable) matching.values());
        }
        return entriesOfType;
    }

    /**
     * Nothing happens when the state already matches. On a change, any registered initCallback is
     * removed from the CallbackRegistry first. Enabling then applies the registry's current
     * config.
     */
    public void setEnabledState(boolean enabledState) {
        FontLoaderState state = (FontLoaderState) ((CrashStore) ((EditTextHelper) secondary).primary).fontState;
        if (state.enabled != enabledState) {
            if (state.initCallback != null) {
                CallbackRegistry registry = CallbackRegistry.getInstance();
                InitCallback initCallback = state.initCallback;
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                // The registry's write lock is released in finally even if the removal throws.
                ReentrantReadWriteLock lock = registry.lock;
                lock.writeLock().lock();
                try {
                    registry.callbacks.remove(initCallback);
                } finally {
                    lock.writeLock().unlock();
                }
            }
            state.enabled = enabledState;
            if (enabledState) {
                FontLoaderState.applyTo(state.context, CallbackRegistry.getInstance().getCurrentConfig());
            }
        }
    }

    /**
     * Generic constructor that stores both slots as given for any kind.
     */
    public ViewPool(Object primary, Object secondary, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.primary = primary;
                this.secondary = secondary;
        }
    }

    /**
     * For kind 19, the argument goes to secondary, where its class names the toString output, and
     * primary gets the addEntry list. For any other kind, the argument becomes the monitor for
     * addTask and pollTask, guarding a new TaskDeque.
     */
    public ViewPool(int kind, Object primary) {
        this.kind = kind;
        switch (kind) {
            case 19:
                this.secondary = primary;
                this.primary = new ArrayList();
                break;
            default:
                this.primary = primary;
                this.secondary = new TaskDeque();
        }
    }

    /**
     * The SavedStateController in primary is what performRestore and performSave work on.
     */
    public ViewPool(SavedStateController savedStateController) {
        this.kind = 25;
        this.primary = savedStateController;
        this.secondary = new CrashStore(25, savedStateController);
    }

    public ViewPool(ItemData itemData, ViewState viewState) {
        this.kind = 15;
        this.primary = itemData;
        this.secondary = ViewStateHolder.of(viewState);
    }

    /**
     * The lock file path is the argument plus ".lck", so "data/app" becomes "data/app.lck".
     * secondary stays null until lockFile opens a channel.
     */
    public ViewPool(String string) {
        this.kind = 13;
        this.primary = string.concat(".lck");
    }

    /**
     * Copies both maps, so later changes to the ViewMapping do not reach this instance. The copies
     * share the same key and value objects.
     */
    public ViewPool(ViewMapping viewMapping) {
        this.kind = 23;
        this.primary = new HashMap(viewMapping.keys);
        this.secondary = new HashMap(viewMapping.values);
    }

    /**
     * The EditTextHelper in secondary is what setEnabledState and wrapInputConnection reach
     * through.
     */
    public ViewPool(EditText editText) {
        this.kind = 4;
        this.primary = editText;
        this.secondary = new EditTextHelper(editText);
    }

    public ViewPool(ExecutorHolder executorHolder, EventCallback eventCallback) {
        this.kind = 11;
        this.secondary = executorHolder;
        this.primary = eventCallback;
    }

    /**
     * Builds parallel arrays by unboxing matching elements. The second list needs at least as many
     * elements as the first, any extras are ignored, and a null element throws
     * NullPointerException.
     */
    public ViewPool(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 14;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; ++i) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i));
            ((float[]) this.secondary)[i] = (((Float) arrayList2.get(i)));
        }
    }

    /**
     * Two values, paired with fractions 0 and 1.
     */
    public ViewPool(int n, int n2) {
        this.kind = 14;
        this.primary = new int[]{n, n2};
        this.secondary = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values, paired with fractions 0, 0.5 and 1.
     */
    public ViewPool(int n, int n2, int n3) {
        this.kind = 14;
        this.primary = new int[]{n, n2, n3};
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Leaves both slots null. The boolean argument is not used.
     */
    public ViewPool(int kind, boolean z) {
        this.kind = kind;
    }

    /**
     * secondary stays null until service(...) supplies the Service that build needs.
     */
    public ViewPool(SingletonComponentImpl singletonComponent) {
        this.kind = 10;
        this.primary = singletonComponent;
    }

    /**
     * The same object is put in both slots.
     */
    public ViewPool(EventSource eventSource) {
        this.kind = 1;
        this.secondary = eventSource;
        this.primary = eventSource;
    }
}
