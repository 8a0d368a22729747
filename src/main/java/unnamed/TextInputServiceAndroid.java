/*
 * Connects a text field in one View to the platform InputMethodManager. Lifecycle callbacks store
 * the current editor value, options and callbacks, then queue keyboard requests and schedule a
 * task on a Choreographer-backed executor. onMove pushes each new value to the live input sessions
 * and either reports selection changes or restarts input. onBind fills, and onMove clears, the
 * layout data that a shared CursorAnchorInfoUpdater reads under its lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputServiceAndroid implements NodeVisitor {
   public final View view;
   /**
    * Holds the view and the lazily created InputMethodManager, and every call to the input method
    * goes through it.
    */
   public final Pair2 inputMethodBridge;
   public final ChoreographerExecutor executor;
   /**
    * Non-null once a command task has been scheduled; enqueueCommand schedules a new task only
    * while this is null.
    */
   public RunnableDispatcher pendingUpdate;

   public Function1 onEditCommand;

   public Function1 onImeActionPerformed;

   public EditorSession textFieldValue;

   public ImeOptions imeOptions;

   /**
    * WeakReferences to input sessions; entries whose session has been collected return null and
    * are skipped in every loop.
    */
   public final ArrayList textInputSessionRefs;
   public boolean inputStarted;

   public final Lazy inputMethodManager;

   public final CursorAnchorInfoUpdater textInputConnectionHelper;

   /**
    * Commands waiting for the scheduled task, in the order they were queued; the backing array
    * starts with room for 16.
    */
   public final ObjectArrayList pendingCommands;

   public Rect cursorRect;

   public TextInputServiceAndroid(View view, InputContext inputContext) {
      super();
      Pair2 manager = new Pair2(view);
      ChoreographerExecutor executor = new ChoreographerExecutor(2, Choreographer.getInstance());

      this.view = view;
      this.inputMethodBridge = manager;
      this.executor = executor;

      this.onEditCommand = EditorCallbacks.DEFAULT_EDIT_COMMAND;
      this.onImeActionPerformed = EditorCallbacks.DEFAULT_IME_ACTION;

      // Starts with empty text and the empty selection range until onMeasure or onMove supplies a
      // value.
      this.textFieldValue = new EditorSession("", SelectionUtils.EMPTY_RANGE, 4);
      this.imeOptions = ImeOptions.DEFAULT;
      this.textInputSessionRefs = new ArrayList();

      DispatchLambda2 managerInitializer = new DispatchLambda2(5, this);
      this.inputMethodManager = MathUtils.lazy(LazyMode.NONE, managerInitializer);

      // The helper shares the same bridge, so cursor updates and selection updates reach the same
      // manager.
      this.textInputConnectionHelper = new CursorAnchorInfoUpdater(inputContext, manager);
      this.pendingCommands = new ObjectArrayList(new KeyboardRequest[16]);
   }

   @Override
   public final void onBind(EditorSession editorSession, OffsetMapping offsetMapping, TextLayoutInfo layoutResult, MatrixUpdater textFieldToRoot, HingeBounds innerTextFieldBounds, HingeBounds decorationBoxBounds) {
      CursorAnchorInfoUpdater update = this.textInputConnectionHelper;
      synchronized (update.lock) {
         update.layoutResult = editorSession;
         update.offsetMapping = offsetMapping;
         update.textLayoutInfo = layoutResult;
         update.matrixUpdater = textFieldToRoot;
         update.visibleRect = innerTextFieldBounds;
         update.editorBounds = decorationBoxBounds;
         // Layout data is replaced as a whole under the lock, and an update is pushed at once only
         // when one was scheduled or a selection update is pending.
         if (update.updateScheduled || update.pendingSelectionUpdate) {
            update.updateCursorAnchorInfo2();
         }
      }
   }

   @Override
   public final void onMeasure(EditorSession value, ImeOptions newImeOptions, ActionInvoker onEditCommand, ImeActionInvoker onImeActionPerformed) {
      this.inputStarted = true;
      this.textFieldValue = value;
      this.imeOptions = newImeOptions;
      this.onEditCommand = onEditCommand;
      this.onImeActionPerformed = onImeActionPerformed;
      this.enqueueCommand(KeyboardRequest.StartInput);
   }

   @Override
   public final void onStart() {
      this.enqueueCommand(KeyboardRequest.StartInput);
   }

   @Override
   public final void onStop() {
      this.enqueueCommand(KeyboardRequest.ShowKeyboard);
   }

   @Override
   public final void onDestroy() {
      // Callbacks are replaced with the CLEARED defaults and the cursor rect is dropped before
      // StopInput is queued.
      this.inputStarted = false;
      this.onEditCommand = EditorCallbacks.CLEARED_EDIT_COMMAND;
      this.onImeActionPerformed = EditorCallbacks.CLEARED_IME_ACTION;
      this.cursorRect = null;
      this.enqueueCommand(KeyboardRequest.StopInput);
   }

   @Override
   public final void onMove(EditorSession oldValue, EditorSession newValue) {
      // Compares against the cached value, not oldValue. A cached selection of 2..2 and a new one
      // of 3..3 give 1; equal selection and composition give 0.
      boolean hasSameSelection = SelectionUtils.rangeEquals(textFieldValue.selection, newValue.selection);
      // 1 when the selection or the composition differs from the cached value
      int selectionChanged = hasSameSelection
              && Intrinsics.areEqual((Object) textFieldValue.composition, (Object) newValue.composition) ? 0 : 1;

      // cache
      this.textFieldValue = newValue;

      // update current editable reference
      int refCount = this.textInputSessionRefs.size();
      for (int i = 0; i < refCount; i++) {
         InputSessionRef ref = (InputSessionRef) ((WeakReference) this.textInputSessionRefs.get(i)).get();
         if (ref != null) {
            ref.session = newValue;
         }
      }

      CursorAnchorInfoUpdater update = this.textInputConnectionHelper;
      synchronized (update.lock) {
         // Layout data is cleared until the next onBind supplies data for the new value, and the
         // matrix falls back to IDENTITY.
         update.layoutResult = null;
         update.offsetMapping = null;
         update.textLayoutInfo = null;
         update.matrixUpdater = MatrixUpdaters.IDENTITY;
         update.visibleRect = null;
         update.editorBounds = null;
      }

      // update input method in another loop to ensure states are correctly updated.
      if (Intrinsics.areEqual((Object) oldValue, (Object) newValue)) {
         if (selectionChanged != 0) {
            Pair2 bridge = this.inputMethodBridge;
            int selectionStart = SelectionUtils.selectionStart(newValue.selection);
            int selectionEnd = SelectionUtils.selectionEnd(newValue.selection);
            SelectionUtils composition = this.textFieldValue.composition;
            int newCompositionStart = composition != null ? SelectionUtils.selectionStart(composition.packed) : -1;
            composition = this.textFieldValue.composition;
            int newCompositionEnd = composition != null ? SelectionUtils.selectionEnd(composition.packed) : -1;
            ((InputMethodManager) ((Lazy) bridge.manager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, newCompositionStart, newCompositionEnd);
            return;
         }
      } else {
         // Input is restarted when the text changed, or when the selection stayed the same but the
         // composition changed; a null oldValue never restarts. Old text "ab" and new "abc"
         // restart; the same text with a moved cursor does not.
         boolean restartRequired = oldValue != null && (!Intrinsics.areEqual((Object) oldValue.annotatedText.text, (Object) newValue.annotatedText.text) || SelectionUtils.rangeEquals(oldValue.selection, newValue.selection) && !Intrinsics.areEqual((Object) oldValue.composition, (Object) newValue.composition));
         if (restartRequired) {
            Pair2 bridge = this.inputMethodBridge;
            ((InputMethodManager) ((Lazy) bridge.manager).getValue()).restartInput((View) bridge.view);
            return;
         }

         // Otherwise each live session with an active editable gets the new value and a selection
         // update, plus extracted text if it asked for change notifications.
         int sessionCount = this.textInputSessionRefs.size();
         for (int i = 0; i < sessionCount; i++) {
            InputSessionRef provider = (InputSessionRef) ((WeakReference) this.textInputSessionRefs.get(i)).get();
            if (provider != null) {
               EditorSession proxyState = this.textFieldValue;
               Pair2 currentInputMethodManager = this.inputMethodBridge;
               if (provider.activeEditable) {
                  provider.session = proxyState;
                  if (provider.notifySelectionChange) {
                     int token = provider.token;
                     ExtractedText extractedText = ItemFinder.toExtractedText(proxyState);
                     ((InputMethodManager) ((Lazy) currentInputMethodManager.manager).getValue()).updateExtractedText((View) currentInputMethodManager.view, token, extractedText);
                  }

                  SelectionUtils composition = proxyState.composition;
                  long selection = proxyState.selection;
                  int composingStart = composition != null ? SelectionUtils.selectionStart(composition.packed) : -1;
                  composition = proxyState.composition;
                  int composingEnd = composition != null ? SelectionUtils.selectionEnd(composition.packed) : -1;
                  int selectionStart = SelectionUtils.selectionStart(selection);
                  int selectionEnd = SelectionUtils.selectionEnd(selection);
                  ((InputMethodManager) ((Lazy) currentInputMethodManager.manager).getValue()).updateSelection((View) currentInputMethodManager.view, selectionStart, selectionEnd, composingStart, composingEnd);
               }
            }
         }
      }
   }

   @Override
   public final void onReset() {
      this.enqueueCommand(KeyboardRequest.HideKeyboard);
   }

   @Override
   public final void onPaint(HingeBounds bounds) {
      // Bounds are rounded to whole pixels before being stored.
      this.cursorRect = new Rect(FloatBits.round(bounds.left), FloatBits.round(bounds.top), FloatBits.round(bounds.right), FloatBits.round(bounds.bottom));
      // The view scrolls to the cursor itself only while no input session is registered, and it
      // receives a copy rather than cursorRect itself.
      if (this.textInputSessionRefs.isEmpty()) {
         Rect currentRect = this.cursorRect;
         if (currentRect != null) {
            Rect rect = new Rect(currentRect);
            this.view.requestRectangleOnScreen(rect);
         }
      }
   }

   public final void enqueueCommand(KeyboardRequest command) {
      // The command is always queued, but a task is scheduled only when pendingUpdate is null, so
      // calls made before it is cleared share one task.
      this.pendingCommands.add(command);
      if (this.pendingUpdate == null) {
         RunnableDispatcher task = new RunnableDispatcher(14, this);
         this.executor.execute(task);
         this.pendingUpdate = task;
      }
   }

}
