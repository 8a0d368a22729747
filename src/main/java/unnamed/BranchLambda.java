/*
 * Single-argument function object whose behaviour is picked by an integer branch fixed at
 * construction. Two captured objects, receiver and capture, are cast to whatever types the chosen
 * arm needs. Some arms set up an effect and return a disposer, such as registering component
 * callbacks or positioning a popup. Arms that take a Throwable clean up: they close registry
 * connections, remove frame awaiters, or fail queued channel requests. Other arms place layouts
 * with a z-index, draw with clipping, dispatch touches, search focus, write inset rulers, set
 * lifecycle-gated content or bind a service. Arms that break instead of returning fall through to
 * return UnitResult.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.concurrent.CancellationException;

import ru.dj.android.ui.MainActivity;

public final class BranchLambda extends Lambda implements Function1 {
    /**
     * Selects the switch arm in invoke. A value with no case label, such as 23, runs the
     * service-binding default arm.
     */
    public final int branch;
    public final Object receiver;
    public final Object capture;

    /**
     * Service-binding constructor: it fixes branch 23, which has no case label and so reaches the
     * default arm. The function must produce the ServiceConnection that is bound there.
     */
    public BranchLambda(ServiceBinder binder, Function1 function) {
        super(1);
        this.branch = 23;
        this.receiver = binder;
        this.capture = (FunctionBase) function;
    }

    @Override
    public final Object invoke(Object obj) {
        CallbacksDisposer disposer;
        View nextView;
        switch (this.branch) {
            // The event is only null-checked via getClass. The ServiceConnection is read from the
            // JobRef's value and unbound from the activity.
            case 0:
                ((EffectEvent) obj).getClass();
                MainActivity mainActivity = (MainActivity) this.receiver;
                ActivityServices.unbind(mainActivity, (ServiceConnection) ((JobRef) this.capture).value);
                return UnitResult.INSTANCE;
            case 1:
                EffectScope effectScope = (EffectScope) obj;
                Context context = (Context) this.receiver;
                Context applicationContext = context.getApplicationContext();
                ConfigurationWatcher configurationWatcher = (ConfigurationWatcher) this.capture;
                // Callbacks are registered on the application context, but the returned disposer
                // keeps the original context and the watcher, with mode 0 here and 1 in the next
                // arm.
                applicationContext.registerComponentCallbacks(configurationWatcher);
                disposer = new CallbacksDisposer(context, configurationWatcher, 0);
                return disposer;
            case 2:
                EffectScope effectScope2 = (EffectScope) obj;
                Context context2 = (Context) this.receiver;
                Context applicationContext2 = context2.getApplicationContext();
                ResourceWatcher resourceWatcher = (ResourceWatcher) this.capture;
                applicationContext2.registerComponentCallbacks(resourceWatcher);
                disposer = new CallbacksDisposer(context2, resourceWatcher, 1);
                return disposer;
            case 3:
                CoreProvider coreProvider = (CoreProvider) obj;
                // The provider argument is not read. The registry is built for the source, with a
                // TaskHolder of mode 1 wrapping the captured service link.
                return new ConnectionRegistry((ConnectionSource) this.receiver, new TaskHolder(1, (ServiceLink) this.capture));
            case 4:
                Throwable th = (Throwable) obj;
                ConnectionRegistry registry = (ConnectionRegistry) this.receiver;
                // Under the registry lock, the registry is marked closed, each client still
                // reachable through its weak reference has its connection closed and nulled, and
                // then the list is emptied. Cleared references are skipped.
                synchronized (registry.lock) {
                    registry.closed = true;
                    SlotList clients = registry.clients;
                    Object[] elements = clients.elements;
                    int size = clients.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        ConnectionClient client = (ConnectionClient) ((WeakRef) elements[i2]).get();
                        if (client != null) {
                            ConnectionClientImpl clientImpl = (ConnectionClientImpl) client;
                            ConnectionHandle handle = clientImpl.connection;
                            if (handle != null) {
                                handle.closeConnection();
                                clientImpl.connection = null;
                            }
                        }
                    }
                    registry.clients.clear();
                }
                // The link's state is reset only after the registry lock is released: its current
                // value is set to null and its signal is reset.
                LinkState linkState = ((ServiceLink) this.capture).state;
                linkState.current.set(null);
                linkState.signal.reset();
                break;
            case 5:
                EffectScope effectScope3 = (EffectScope) obj;
                PopupWindowView popupView = (PopupWindowView) this.receiver;
                popupView.setPositionProvider((PopupPositioner) this.capture);
                popupView.refresh();
                return new EffectDisposer(0);
            case 6:
                Throwable th2 = (Throwable) obj;
                FrameClock frameClock = (FrameClock) this.receiver;
                FrameAwaiter awaiter = (FrameAwaiter) this.capture;
                // On completion, the captured awaiter is removed from the clock's awaiter list,
                // holding the clock's lock.
                synchronized (frameClock.lock) {
                    frameClock.awaiters.remove(awaiter);
                }
                break;
            case 7:
                Throwable th3 = (Throwable) obj;
                ((ChoreographerClock) this.receiver).choreographer.removeFrameCallback((FrameAwaiter) this.capture);
                break;
            case 8:
                ((ItemData) this.receiver).applyModifier(((ModifierChain) obj).then((ModifierChain) this.capture));
                return UnitResult.INSTANCE;
            case 9:
                ((LazyStateScope) obj).place((LazyLayoutState) this.receiver, 0, 0, ((ZIndexSource) this.capture).state.getFloatValue());
                return UnitResult.INSTANCE;
            case 10:
                // Passes 4 as the last argument of placeWithDefaults, as branch 18 does.
                LazyStateScope.placeWithDefaults((LazyStateScope) obj, (LazyLayoutState) this.receiver, 0, 0, ((ZIndexNode) this.capture).zIndex, 4);
                return UnitResult.INSTANCE;
            // Returns TRUE when the view found by the current view's next-focus-forward id is the
            // captured target.
            case 11:
                View view = (View) obj;
                View root = (View) this.receiver;
                Object target = this.capture;
                int nextFocusForwardId = view.getNextFocusForwardId();
                IdPredicate idPredicate = new IdPredicate(nextFocusForwardId, 1);
                View previous = null;
                // Searches from the view, then climbs one parent at a time, passing the child it
                // came from. It stops at a match, at the root, or at a parent that is not a View.
                // If the id is only under a sibling subtree, the climb reaches the common ancestor
                // and finds it there.
                while (true) {
                    nextView = KeyEventUtils.findMatching(view, idPredicate, previous);
                    if (nextView != null || view == root) {
                        break;
                    }
                    ViewParent parent = view.getParent();
                    if (parent == null || !(parent instanceof View)) {
                        break;
                    }
                    previous = view;
                    view = (View) parent;
                }
                return nextView == ((View) target) ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                SourceListener sourceListener = (SourceListener) obj;
                float offset = ((DragOwner) this.receiver).anchors.offset.getFloatValue();
                TransformableView transformableView = (TransformableView) sourceListener;
                float height = PackedFloat.height(transformableView.size);
                // The transform origin's y divides by height, so the update is skipped when the
                // offset or height is NaN or the height is zero. For example, offset -50 and
                // height 200 give an origin y of (-50+200)/200 = 0.75.
                if (!Float.isNaN(offset) && !Float.isNaN(height) && height != 0.0f) {
                    float fraction = ((Number) ((BackCallbackPriority) this.capture).currentValue()).floatValue();
                    float scaleX = ScaleMath.scaleX(sourceListener, fraction);
                    transformableView.setScaleX(scaleX);
                    transformableView.setScaleY(ScaleMath.scaleY(sourceListener, fraction));
                    transformableView.setTransformOrigin(OffsetFactory.create(0.5f, (offset + height) / height));
                }
                break;
            case 13:
                DrawSpec drawSpec = (DrawSpec) obj;
                MotionProperty[] properties = MotionSpecs.properties;
                PropertyKey levelKey = MotionKeys.levelKey;
                MotionProperty property = MotionSpecs.properties[10];
                Float one = 1.0F;
                MotionTarget motionTarget = (MotionTarget) drawSpec;
                // The level key is set to 1.0, the receiver string is applied as the label, and
                // the captured function is installed as the primary action through an
                // ActionInvoker of mode 3.
                motionTarget.set(levelKey, one);
                MotionSpecs.applyLabel(drawSpec, (String) this.receiver);
                ActionInvoker invoker = new ActionInvoker(3, (Function0) this.capture);
                motionTarget.set(ActionKeys.primaryAction, new LabeledAction(null, invoker));
                return UnitResult.INSTANCE;
            case 14:
                DrawReceiver drawReceiver = (DrawReceiver) obj;
                long pack = ((PackedFloat) ((ValueState) this.receiver).get()).packed;
                float labelWidth = PackedFloat.width(pack);
                // Content is clipped to a band around the label only when the label has positive
                // width; otherwise it is drawn unclipped.
                if (labelWidth > 0.0f) {
                    int baseline = CutoutConstants.baseline;
                    NodeDrawScope nodeScope = (NodeDrawScope) drawReceiver;
                    float padding = nodeScope.toPx(4.0f);
                    CanvasPainter painter = nodeScope.canvasScope;
                    float start = nodeScope.toPx(((PaddingSpec) this.capture).startPadding(nodeScope.getLayoutDirection())) - padding;
                    // Taking toPx(4) as 4 and a start padding of 16 px: start is 12 and right is 8
                    // + 100 + 12 = 120 for a label 100 wide.
                    float right = padding * 2.0f + (labelWidth + start);
                    LayoutDir layoutDirection = nodeScope.getLayoutDirection();
                    int[] directionMap = DirectionMappings.byLayoutDirection;
                    float left;
                    switch (directionMap[layoutDirection.ordinal()]) {
                        case 1:
                            // In the arm where the direction map gives 1, the band is mirrored
                            // from the canvas width. With a width of 400 and the numbers above,
                            // left is 280 and right is 400 - 12 = 388.
                            left = PackedFloat.width(painter.size()) - right;
                            break;
                        default:
                            // A negative start is clamped to 0 for left. The right edge computed
                            // earlier keeps the unclamped start.
                            left = start < 0.0f ? 0.0f : start;
                            break;
                    }
                    switch (directionMap[nodeScope.getLayoutDirection().ordinal()]) {
                        case 1:
                            right = PackedFloat.width(painter.size()) - (!(start < 0.0f) ? start : 0.0f);
                            break;
                        default:
                            break;
                    }
                    float labelHeight = PackedFloat.height(pack);
                    // The band spans half the label height above and below zero.
                    float top = -labelHeight / 2.0f;
                    float bottom = labelHeight / 2.0f;
                    SharedContext drawContext = painter.context;
                    long savedSize = drawContext.currentSize();
                    // The canvas state is saved before clipping and restored in finally, so the
                    // clip does not carry over to later drawing even if drawContent throws.
                    drawContext.canvas().save();
                    try {
                        ((SharedContext) ((TransformHolder) drawContext.transform).owner).canvas().clipRect(left, top, right, bottom, 0);
                        nodeScope.drawContent();
                    } finally {
                        Errors.restoreState(drawContext, savedSize);
                    }
                } else {
                    ((NodeDrawScope) drawReceiver).drawContent();
                }
                return UnitResult.INSTANCE;
            case 15:
                MotionEvent motionEvent = (MotionEvent) obj;
                TouchInterop touchInterop = (TouchInterop) this.capture;
                // On ACTION_DOWN, the handler's boolean result sets whether the builder is
                // dispatching. Later events are only forwarded, and their result is ignored. A
                // missing handler throws through throwUninitialized.
                if (motionEvent.getActionMasked() == 0) {
                    FragmentCBuilder fragmentCBuilder = (FragmentCBuilder) this.receiver;
                    EventHandler handler = touchInterop.onTouchEvent;
                    if (handler == null) {
                        RuntimeChecks.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    fragmentCBuilder.dispatchState = ((Boolean) handler.invoke(motionEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    EventHandler handler2 = touchInterop.onTouchEvent;
                    if (handler2 == null) {
                        RuntimeChecks.throwUninitialized("onTouchEvent");
                        throw null;
                    }
                    handler2.invoke(motionEvent);
                }
                return UnitResult.INSTANCE;
            case 16:
                RulerReceiver rulerReceiver = (RulerReceiver) obj;
                InsetsNode insetsNode = (InsetsNode) this.receiver;
                // Rulers are written only while the tracker has entries.
                if (insetsNode.insets.tracker.count() > 0) {
                    RulerWriter rulerWriter = (RulerWriter) rulerReceiver;
                    rulerWriter.rulersUsed = true;
                    MeasuredNode measuredNode = rulerWriter.node;
                    Coordinates coordinates = measuredNode.coordinates();
                    // Position and size are filled from the node's root coordinates only when the
                    // stored position equals the fixed packed constant.
                    if (LongResult.equalsPacked(rulerWriter.position, 9223372034707292159L)) {
                        rulerWriter.position = PackedRounding.round(coordinates.positionInRoot(0L));
                        rulerWriter.size = coordinates.sizeOf();
                    }
                    measuredNode.owner().pass.invalidate();
                    long sizeBits = coordinates.sizeOf();
                    ObjectMap rulerMap = ((InsetsRulersHolder) this.capture).rulerMap;
                    // The packed size holds width in the upper 32 bits and height in the lower 32.
                    // For example, (100L<<32)|50 gives width 100 and height 50.
                    int rulerWidth = (int) (sizeBits >> 32);
                    int rulerHeight = (int) (sizeBits & 4294967295L);
                    for (RulerGroup group : androidx.compose.ui.layout.b.b) {
                        Object entry = rulerMap.lookup(group);
                        // getClass makes a group with no map entry fail here with a
                        // NullPointerException.
                        entry.getClass();
                        RulerValues values = (RulerValues) entry;
                        androidx.compose.ui.layout.b.b(rulerReceiver, ((RulerPair) group).startRuler, values.startInsets, rulerWidth, rulerHeight);
                        // The animated start and end rulers are written only while the group's
                        // visible state is true. The plain start and end rulers are always
                        // written.
                        if ((Boolean) values.visible.getValue()) {
                            androidx.compose.ui.layout.b.b(rulerReceiver, values.animatedStart, values.animatedStartInsets, rulerWidth, rulerHeight);
                            androidx.compose.ui.layout.b.b(rulerReceiver, values.animatedEnd, values.animatedEndInsets, rulerWidth, rulerHeight);
                        }
                        androidx.compose.ui.layout.b.b(rulerReceiver, ((RulerPair) group).endRuler, values.endInsets, rulerWidth, rulerHeight);
                    }
                    if (insetsNode.insets.stateList.isNotEmpty()) {
                        ScheduleSlot scheduleSlot = insetsNode.insets.stateList;
                        Object[] content = scheduleSlot.content;
                        int count = scheduleSlot.size;
                        // Each rect state is matched by index to the rect rulers at the same
                        // position in the rulers list, and its four edges are provided.
                        for (int i4 = 0; i4 < count; i4++) {
                            StateValue state = (BooleanState) content[i4];
                            RectRulers rectRulers = (RectRulers) insetsNode.insets.rulers.get(i4);
                            Rect value = (Rect) state.getValue();
                            Ruler leftRuler = rectRulers.left();
                            float leftEdge = value.left;
                            RulerWriter writer = (RulerWriter) rulerReceiver;
                            writer.provideValue(leftRuler, leftEdge);
                            writer.provideValue(rectRulers.top(), value.top);
                            writer.provideValue(rectRulers.right(), value.right);
                            writer.provideValue(rectRulers.bottom(), value.bottom);
                        }
                    }
                }
                break;
            case 17:
                UnitResult done = UnitResult.INSTANCE;
                Throwable th4 = (Throwable) obj;
                ((DispatchLambda) this.receiver).invoke(th4);
                ChannelSource channelSource = ((ChannelPipeline) this.capture).channel;
                channelSource.close(th4, false);
                UnitResult progress;
                // Drains every queued request, failing each one's ack with the cause, or with a
                // CancellationException when the cause is null. The loop ends at the first
                // tryReceive that yields no value.
                do {
                    Object next = ChannelResults.valueOrNull(channelSource.tryReceive());
                    if (next != null) {
                        PendingResult pending = ((ChannelReceiver) next).ack;
                        Throwable cause = th4 == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th4;
                        pending.completeWith(new FailedOutcome(cause, false));
                        progress = done;
                    } else {
                        progress = null;
                    }
                } while (progress != null);
                return done;
            case 18:
                LazyStateScope.placeWithDefaults((LazyStateScope) obj, (LazyLayoutState) this.receiver, 0, 0, ((StackedNode) this.capture).zIndex, 4);
                return UnitResult.INSTANCE;
            case 19:
                FloatBits.drawOutline((DrawingCanvas) obj, (KeyEventUtils) this.receiver, ((OutlineBrush) this.capture).brush());
                return UnitResult.INSTANCE;
            case 20:
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The outline is rebuilt from the cache's size and layout direction each time this
                // cache block runs. It is then drawn with the captured brush through branch 19.
                KeyEventUtils outline = ((OutlineShape) this.receiver).createOutline(cacheScope.cacheParams.size(), cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                return cacheScope.onDraw(new DispatchLambda(5, new BranchLambda(outline, (OutlineBrush) this.capture, 19)));
            case 21:
                ViewTreeOwners owners = (ViewTreeOwners) obj;
                ConfigEntry configEntry = (ConfigEntry) this.capture;
                WrappedHost host = (WrappedHost) this.receiver;
                // Nothing happens once the host is disposed. The content is stored before the
                // lifecycle checks.
                if (!host.disposed) {
                    LifecycleHandle lifecycle = owners.lifecycleOwner.getLifecycle();
                    host.content = configEntry;
                    // The first call starts observing the lifecycle. Later calls re-set content
                    // immediately only when the lifecycle is at least CREATED.
                    if (host.lifecycle == null) {
                        host.lifecycle = lifecycle;
                        lifecycle.addObserver(host);
                    } else if (lifecycle.currentState().compareTo(LifecycleStage.CREATED) >= 0) {
                        host.original.setContent(new ConfigEntry(1330788943, new ContentWrapper(host, configEntry, 1), true));
                    }
                }
                return UnitResult.INSTANCE;
            case 22:
                ((LazyStateScope) obj).place((LazyLayoutState) this.receiver, 0, 0, ((ZIndexModifier) this.capture).zIndex);
                return UnitResult.INSTANCE;
            default:
                // The connection comes from the captured function. Unbinding is arranged for scope
                // close, and then the service is bound. Anything thrown is caught into a
                // FailureBox, and the scope is closed with that failure. The arm returns Unit
                // either way.
                ServiceScope serviceScope = (ServiceScope) obj;
                UnitResult unit = UnitResult.INSTANCE;
                serviceScope.getClass();
                ServiceBinder binder = (ServiceBinder) this.receiver;
                FunctionBase connector = (FunctionBase) this.capture;
                Object outcome;
                try {
                    ServiceConnection serviceConnection = (ServiceConnection) ((Function1) connector).invoke(serviceScope);
                    SwitchedLambda unbindAction = new SwitchedLambda(binder, serviceConnection, 27);
                    ServiceScopeImpl scopeImpl = (ServiceScopeImpl) serviceScope;
                    // If the scope is already closed, the unbind runs at once instead of being
                    // stored in onClose.
                    if (!scopeImpl.closed.get()) {
                        scopeImpl.onClose.set(unbindAction);
                    } else {
                        unbindAction.invoke();
                    }
                    ServiceBinder.bind(binder.context, new UpdateResultHandler(serviceScope, 3), serviceConnection);
                    outcome = unit;
                } catch (Throwable th5) {
                    outcome = new FailureBox(th5);
                }
                Throwable failure = ResultUnwrap.exceptionOf(outcome);
                if (failure != null) {
                    ((ServiceScopeImpl) serviceScope).close(failure);
                }
                return unit;
        }
        return UnitResult.INSTANCE;
    }

    /**
     * General constructor that accepts any branch with its two captured objects.
     */
    public BranchLambda(Object obj, Object obj2, int i) {
        super(1);
        this.branch = i;
        this.receiver = obj;
        this.capture = obj2;
    }
}
