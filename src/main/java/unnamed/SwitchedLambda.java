/*
 * Bundles many unrelated zero-argument callbacks into one Function0 whose behaviour depends on an
 * integer case id and two stored arguments. invoke switches on the id and casts the arguments to
 * what that branch needs. The branches unbind services, push converted float values, forward input
 * events and refresh screen bounds after handle drags. Others do layout placement bookkeeping,
 * build files and loggers, schedule a periodic job and store metrics events in SQLite. The whole
 * switch sits in one try block, and any Throwable, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.vk.push.common.Logger;
import com.vk.push.core.deviceid.contentprovider.DeviceIdRemoteDataSource;
import com.vk.push.core.deviceid.contentprovider.DeviceIdUriMatcher;
import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl;
import com.vk.push.core.filedatastore.flow.FlowableFileDataStoreImpl$valueFlow$2$invoke$lambda$1$$inlined$map$1;
import com.vk.push.core.ipc.BaseIPCClient;
import com.vk.push.core.network.http.HttpClient;
import com.vk.push.core.network.http.ssl.SSLConfigurator;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;

import ru.dj.android.ui.MainActivity;
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService;

/**
 * Extends Kotlin's Lambda with arity 0; the three final fields fully decide what invoke does.
 */
public final class SwitchedLambda extends Lambda implements Function0 {
    /**
     * Branch selector for invoke. Ids 0 through 26 have their own cases, and any other id runs the
     * default service unbind.
     */
    public final int caseId;
    /**
     * Holds an argument whose expected type depends on caseId; a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public final Object firstArg;
    /**
     * Holds the partner argument, which in most branches is the object whose method gets called.
     */
    public final Object secondArg;

    /**
     * Dedicated constructor for case 11. When invoked, that case copies a value from the source
     * into the job reference's value slot.
     */
    public SwitchedLambda(JobRef jobRef, ValueSource valueSource) {
        super(0);
        this.caseId = 11;
        this.firstArg = jobRef;
        this.secondArg = valueSource;
    }

    /**
     * General constructor with swapped storage: the first parameter lands in secondArg and the
     * second in firstArg, and the branches read them back in that swapped form.
     */
    public SwitchedLambda(Object obj, Object obj2, int i) {
        super(0);
        this.caseId = i;
        this.secondArg = obj;
        this.firstArg = obj2;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try block. The catch only rethrows, so exceptions reach
        // the caller unchanged rather than wrapped.
        try {
            DrawSpec drawSpec;
            boolean z;
            switch (this.caseId) {
                case 0:
                    JobRef jobRef = (JobRef) this.firstArg;
                    // Case 0 unbinds the connection held in the job reference from the activity.
                    // The reference's value must already be a ServiceConnection, or the cast
                    // fails.
                    MediaTypes.unbindService((MainActivity) this.secondArg, (ServiceConnection) jobRef.value);
                    return Unit.INSTANCE;
                case 1:
                    ChannelHolder channelHolder = (ChannelHolder) this.secondArg;
                    Object obj = this.firstArg;
                    // Case 1 converts the stored value to a float. A NaN result skips the state
                    // writes, but update(obj) below still runs.
                    float convert = ((FloatConverter) channelHolder.getConverter()).convert(obj);
                    if (!Float.isNaN(convert)) {
                        // On a numeric result, the owner's holder takes the value, its velocity is
                        // reset to 0 and any error is cleared, all before update is called.
                        ChannelHolder channelHolder2 = channelHolder.owner.holder;
                        channelHolder2.valueState.setFloatValue(convert);
                        channelHolder2.velocityState.setFloatValue(0.0f);
                        channelHolder.errorState.setValue(null);
                    }
                    channelHolder.update(obj);
                    return Unit.INSTANCE;
                case 2:
                    // Cases 2 and 3 forward a key or motion event and return the handler's result
                    // as the lambda's result.
                    return InputHandler.onKeyEvent((InputHandler) this.secondArg, (KeyEvent) this.firstArg);
                case 3:
                    return InputHandler.onMotionEvent((InputHandler) this.secondArg, (MotionEvent) this.firstArg);
                case 4:
                    LayoutScope layoutScope = (LayoutScope) this.firstArg;
                    DragState dragState = (DragState) this.secondArg;
                    Handle handle = dragState.startHandle;
                    Handle handle2 = dragState.endHandle;
                    Float f = dragState.startValue;
                    Float f2 = dragState.endValue;
                    // Each delta is the handle's current value minus the value stored at the last
                    // call, or 0 when either side is missing. For example, with a stored
                    // startValue of 10.0 and a provider now returning 12.5, floatValue is 2.5 and
                    // the refresh below runs. With no stored value, the first call only records a
                    // baseline.
                    float floatValue = (handle == null || f == null) ? 0.0f : ((Number) handle.valueProvider.invoke()).floatValue() - f.floatValue();
                    float floatValue2 = (handle2 == null || f2 == null) ? 0.0f : ((Number) handle2.valueProvider.invoke()).floatValue() - f2.floatValue();
                    if (floatValue != 0.0f || floatValue2 != 0.0f) {
                        int virtualId = layoutScope.toVirtualId(dragState.pointerId);
                        // Both handle items get fresh screen bounds. An IllegalStateException from
                        // computing or applying the bounds is ignored, so one failure does not
                        // stop the other handle or the invalidate.
                        FrameItem frameItem = (FrameItem) layoutScope.currentItems().get(layoutScope.firstHandleId);
                        if (frameItem != null) {
                            try {
                                BoundsNode boundsNode = layoutScope.firstHandleNode;
                                if (boundsNode != null) {
                                    Rect rect = layoutScope.boundsOf(frameItem);
                                    boundsNode.info.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException unused) {
                            }
                        }
                        FrameItem frameItem2 = (FrameItem) layoutScope.currentItems().get(layoutScope.secondHandleId);
                        if (frameItem2 != null) {
                            try {
                                BoundsNode boundsNode2 = layoutScope.secondHandleNode;
                                if (boundsNode2 != null) {
                                    Rect rect2 = layoutScope.boundsOf(frameItem2);
                                    boundsNode2.info.setBoundsInScreen(rect2);
                                }
                            } catch (IllegalStateException unused2) {
                            }
                        }
                        // After the bounds change, the view is invalidated. The handles are then
                        // recorded under the dragged item's virtual id, and a change is notified,
                        // only when that item has a container holding data.
                        layoutScope.view.invalidate();
                        FrameItem frameItem3 = (FrameItem) layoutScope.currentItems().get(virtualId);
                        if (frameItem3 != null) {
                            ItemContainer itemContainer = frameItem3.container;
                            if (itemContainer != null) {
                                ItemData itemData = itemContainer.item;
                                if (itemData != null) {
                                    if (handle != null) {
                                        layoutScope.startHandles.put(virtualId, handle);
                                    }
                                    if (handle2 != null) {
                                        layoutScope.endHandles.put(virtualId, handle2);
                                    }
                                    layoutScope.notifyChanged(itemData);
                                }
                            }
                        }
                    }
                    // Baselines are refreshed on every call, even when both deltas were 0, so the
                    // next call measures movement since this one.
                    if (handle != null) {
                        dragState.startValue = (Float) handle.valueProvider.invoke();
                    }
                    if (handle2 != null) {
                        dragState.endValue = (Float) handle2.valueProvider.invoke();
                    }
                    return Unit.INSTANCE;
                case 5:
                    // Case 5 builds a logger named by the IPC client's log tag.
                    return ((Logger) this.secondArg).createLogger(((BaseIPCClient) this.firstArg).getLogTag());
                case 6:
                    Function0 function0 = (Function0) this.secondArg;
                    // Case 6 prefers the spec returned by the supplied function. Only when that
                    // function is null or returns null does it fall back to the position key. An
                    // enabled key yields a spec built from 0L and a range made from its offset; a
                    // disabled key yields null.
                    if (function0 == null || (drawSpec = (DrawSpec) function0.invoke()) == null) {
                        PositionKey positionKey = (PositionKey) this.firstArg;
                        if (!positionKey.getState().enabled) {
                            positionKey = null;
                        }
                        drawSpec = positionKey != null ? TrackUtils.createSpec(0L, ScrollRanges.toRange(positionKey.offset)) : null;
                    }
                    return drawSpec;
                // Case 7 hands the event to the host's callback.
                case 7:
                    ((ActionHost) this.secondArg).callback.invoke((ActionEvent) this.firstArg);
                    return Unit.INSTANCE;
                case 8:
                    SyncHolder syncHolder = ((Owner) this.secondArg).holder;
                    Listener listener = (Listener) this.firstArg;
                    // Case 8 removes the listener under the holder's lock and calls notifyEmpty
                    // only when this removal itself emptied the set. Removing an absent listener
                    // returns false and triggers nothing, so the notification fires once per
                    // transition to empty.
                    synchronized (syncHolder.lock) {
                        if (((LinkedHashSet) syncHolder.listeners).remove(listener) && ((LinkedHashSet) syncHolder.listeners).isEmpty()) {
                            syncHolder.notifyEmpty();
                        }
                    }
                    return Unit.INSTANCE;
                case 9:
                    // Case 9 queries the content resolver at the given Uri, projecting only the
                    // virtual column named by the URI matcher. Selection and sort order are null,
                    // and the resulting Cursor, which the resolver may return as null, goes back
                    // to the caller.
                    return ((DeviceIdRemoteDataSource) this.secondArg).a.getContentResolver().query((Uri) this.firstArg, new String[]{DeviceIdUriMatcher.Companion.getVirtualColumnName()}, null, null, null, null);
                case 10:
                    // Case 10 creates a channel and launches, in the given scope, a combined flow
                    // that maps the channel's receiving side alongside a save coroutine for the
                    // data store. The channel is returned at once, while the launched work runs on
                    // in the scope.
                    Channel channel = FlowFactory.create(1, 0, null, 6);
                    CoroutineScope3 coroutineScope3 = (CoroutineScope3) this.secondArg;
                    FlowableFileDataStoreImpl flowableFileDataStoreImpl = (FlowableFileDataStoreImpl) this.firstArg;
                    FlowReceiver receiver = channel.receiver();
                    Builders.launch(coroutineScope3, null, null, new LaunchLambda(8, null, new CombinedFlow(FlowUtils.toFlow(new FlowableFileDataStoreImpl$valueFlow$2$invoke$lambda$1$$inlined$map$1(receiver)), new SaveCoroutine(channel, flowableFileDataStoreImpl, null), 3)), 3);
                    return channel;
                case 11:
                    JobRef jobRef2 = (JobRef) this.firstArg;
                    // Case 11 evaluates the value source now and stores the result in the job
                    // reference, replacing any earlier value.
                    jobRef2.value = ((ValueSource) this.secondArg).value();
                    return Unit.INSTANCE;
                // Case 12 attaches the layout node to the host.
                case 12:
                    ((NodeHost) this.secondArg).attach((LayoutNodeBase) this.firstArg);
                    return Unit.INSTANCE;
                case 13:
                    HttpClient httpClient = (HttpClient) this.secondArg;
                    // Case 13 builds an SSL configurator from two of the HTTP client's fields and
                    // the supplied logger.
                    return new SSLConfigurator(httpClient.f, httpClient.i, (Logger) this.firstArg);
                case 14:
                    NodeChain nodeChain = ((ItemData) this.secondArg).nodeChain;
                    JobRef jobRef3 = (JobRef) this.firstArg;
                    // Case 14 runs only when bit 8 is set in the chain head's mask. It walks from
                    // the chain's child up through parent links. For each node carrying bit 8, it
                    // does a depth-first search of that node's bit-8 subtree, using a stack
                    // created lazily with initial capacity 16.
                    if ((nodeChain.head.mask & 8) != 0) {
                        LayoutNodeBase layoutNodeBase2 = nodeChain.child;
                        while (layoutNodeBase2 != null) {
                            if ((layoutNodeBase2.kindMask & 8) != 0) {
                                ObjectArrayList objectArrayList = null;
                                LayoutNodeBase layoutNodeBase3 = layoutNodeBase2;
                                while (layoutNodeBase3 != null) {
                                    if (layoutNodeBase3 instanceof DrawNode) {
                                        DrawNode drawNode = (DrawNode) layoutNodeBase3;
                                        // A merging draw node starts a new target in the job
                                        // reference, replacing any target set before it. A
                                        // clearing node flags the current target, and every draw
                                        // node then applies itself to whatever target the
                                        // reference holds.
                                        if (drawNode.isMerging()) {
                                            MotionTarget motionTarget = new MotionTarget();
                                            jobRef3.value = motionTarget;
                                            motionTarget.merging = true;
                                        }
                                        if (drawNode.isClearing()) {
                                            ((MotionTarget) jobRef3.value).clearing = true;
                                        }
                                        drawNode.applyTo((NodeConfig) jobRef3.value);
                                    } else if ((layoutNodeBase3.kindMask & 8) != 0 && (layoutNodeBase3 instanceof ParentNode)) {
                                        ParentNode parentNode = (ParentNode) layoutNodeBase3;
                                        // Counts bit-8 children. The first becomes the next node
                                        // to visit; from the second on, the pending node and each
                                        // further child are pushed onto the stack instead.
                                        int i2 = 0;
                                        for (LayoutNodeBase layoutNodeBase4 = parentNode.firstChild; layoutNodeBase4 != null; layoutNodeBase4 = layoutNodeBase4.next) {
                                            if ((layoutNodeBase4.kindMask & 8) != 0) {
                                                i2++;
                                                if (i2 == 1) {
                                                    layoutNodeBase3 = layoutNodeBase4;
                                                } else {
                                                    if (objectArrayList == null) {
                                                        LayoutNodeBase[] layoutNodeBaseArr = new LayoutNodeBase[16];
                                                        objectArrayList = new ObjectArrayList(layoutNodeBaseArr);
                                                    }
                                                    if (layoutNodeBase3 != null) {
                                                        objectArrayList.add(layoutNodeBase3);
                                                        layoutNodeBase3 = null;
                                                    }
                                                    objectArrayList.add(layoutNodeBase4);
                                                }
                                            }
                                        }
                                        // A single matching child is visited next without touching the stack.
                                        if (i2 == 1) {
                                            continue;
                                        }
                                    }
                                    // After a draw node, or when a node has zero or several
                                    // matching children, the next node is popped from the stack;
                                    // the inner loop ends when that yields null.
                                    layoutNodeBase3 = ListUtils.pop(objectArrayList);
                                }
                            }
                            // Once a subtree is done, the outer loop climbs to the parent, so
                            // ancestors are handled in order from the child upward.
                            layoutNodeBase2 = layoutNodeBase2.parent;
                        }
                    }
                    return Unit.INSTANCE;
                case 15:
                    // Case 15 performs one placement pass with bookkeeping before and after it.
                    // The order of the loops matters, because the final checks compare indices
                    // recorded in the first loop with those left after placeChildren.
                    MeasureState measureState = (MeasureState) this.secondArg;
                    RootNode rootNode = measureState.root;
                    rootNode.childIndex = 0;
                    ObjectArrayList children = rootNode.node.children();
                    Object[] objArr = children.elements;
                    int i3 = children.size;
                    for (int i4 = 0; i4 < i3; i4++) {
                        MeasureState measureState2 = ((ItemData) objArr[i4]).layoutState.measure;
                        measureState2.getClass();
                        // Each child's last index moves to prevIndex, and nextIndex is reset to
                        // Integer.MAX_VALUE as a not-placed marker. Usage InLayoutBlock drops to
                        // NotUsed, and other usages are kept.
                        measureState2.prevIndex = measureState2.nextIndex;
                        measureState2.nextIndex = Integer.MAX_VALUE;
                        if (measureState2.usage == UsageState.InLayoutBlock) {
                            measureState2.usage = UsageState.NotUsed;
                        }
                    }
                    ItemData itemData2 = rootNode.node;
                    ItemData itemData3 = rootNode.node;
                    ObjectArrayList children2 = itemData2.children();
                    Object[] objArr2 = children2.elements;
                    int i5 = children2.size;
                    for (int i6 = 0; i6 < i5; i6++) {
                        MeasureState measureState3 = ((ItemData) objArr2[i6]).layoutState.measure;
                        measureState3.getClass();
                        // Lookahead placed flags are cleared so that only children placed in this
                        // pass end up true.
                        measureState3.lookahead.placed = false;
                    }
                    // If the outer coordinator has control state, its placing flag is copied to
                    // each child's inner coordinator for the length of placeChildren, then reset
                    // to false afterwards.
                    ControlState controlState = measureState.outerCoordinator().controlState;
                    if (controlState != null) {
                        boolean placing = controlState.placing;
                        Collection childList = itemData3.childList();
                        int size = childList.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            ControlState childState = ((ItemData) ((NodeList) childList).get(i7)).nodeChain.innerCoordinator.getControlState();
                            if (childState != null) {
                                childState.placing = placing;
                            }
                        }
                    }
                    ((RootHolder) this.firstArg).placementResult().placeChildren();
                    if (measureState.outerCoordinator().controlState != null) {
                        Collection childList2 = itemData3.childList();
                        int size2 = childList2.size();
                        for (int i8 = 0; i8 < size2; i8++) {
                            ControlState childState2 = ((ItemData) ((NodeList) childList2).get(i8)).nodeChain.innerCoordinator.getControlState();
                            if (childState2 != null) {
                                childState2.placing = false;
                            }
                        }
                    }
                    ObjectArrayList children3 = itemData3.children();
                    Object[] objArr3 = children3.elements;
                    int i9 = children3.size;
                    for (int i10 = 0; i10 < i9; i10++) {
                        MeasureState measureState4 = ((ItemData) objArr3[i10]).layoutState.measure;
                        measureState4.getClass();
                        int i11 = measureState4.prevIndex;
                        int i12 = measureState4.nextIndex;
                        // A child is marked removed only when its nextIndex is still MAX_VALUE and
                        // differs from prevIndex. For example, prevIndex 3 with nextIndex
                        // MAX_VALUE after placement marks it removed. When both are MAX_VALUE, the
                        // child was already absent last pass and is not marked again.
                        if (i11 != i12 && i12 == Integer.MAX_VALUE) {
                            measureState4.markRemoved(true);
                        }
                    }
                    ObjectArrayList children4 = itemData3.children();
                    Object[] objArr4 = children4.elements;
                    int i13 = children4.size;
                    for (int i14 = 0; i14 < i13; i14++) {
                        LookaheadState lookaheadState = ((ItemData) objArr4[i14]).layoutState.measure.lookahead;
                        // Finally, each child's placed flag is saved as previouslyPlaced for the
                        // next pass.
                        lookaheadState.previouslyPlaced = lookaheadState.placed;
                    }
                    return Unit.INSTANCE;
                case 16:
                    ComposeState composeState = (ComposeState) this.secondArg;
                    // Case 16 launches the sheet effect only when the owner's state-change check
                    // accepts PartiallyExpanded, yet it always returns TRUE.
                    if (((Boolean) composeState.owner.onStateChange.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                        Builders.launch((CoroutineScope3) this.firstArg, null, null, new SheetEffect(composeState, null, 5), 3);
                    }
                    return Boolean.TRUE;
                case 17:
                    Context storeContext = (Context) this.secondArg;
                    // Case 17 builds the path filesDir/datastore/<name>.preferences_pb from the
                    // application context; a name of settings gives
                    // filesDir/datastore/settings.preferences_pb. No directory is created here.
                    String fileName = ((DataStoreName) this.firstArg).name.concat(".preferences_pb");
                    File filesDir = storeContext.getApplicationContext().getFilesDir();
                    String relativePath = "datastore/".concat(fileName);
                    return new File(filesDir, relativePath);
                case 18:
                    SendMetricsEventJobService sendMetricsEventJobService = (SendMetricsEventJobService) this.secondArg;
                    JobParameters jobParameters = (JobParameters) this.firstArg;
                    // Case 18 finishes the job without asking for a reschedule, unless the
                    // service's c flag is set, in which case it does nothing.
                    if (!sendMetricsEventJobService.c) {
                        sendMetricsEventJobService.jobFinished(jobParameters, false);
                    }
                    return Unit.INSTANCE;
                // Case 19 subscribes the wrapped source with the emitter, and cases 20 and 21 pass
                // the stored Throwable to an onComplete callback.
                case 19:
                    ((SingleWrapper) this.secondArg).source.subscribe((Emitter) this.firstArg);
                    return Unit.INSTANCE;
                case 20:
                    ((Subscriber) this.secondArg).onComplete((Throwable) this.firstArg);
                    return Unit.INSTANCE;
                case 21:
                    ((CompletableHolder) this.secondArg).callback.onComplete((Throwable) this.firstArg);
                    return Unit.INSTANCE;
                case 22:
                    Context cacheContext = (Context) this.secondArg;
                    String tracerKey = (String) this.firstArg;
                    File cacheDir = cacheContext.getCacheDir();
                    // Case 22 resolves cacheDir/tracer-lite-<key>/drops.json and wraps it in a
                    // TracerDropsFile; a key of abc gives cacheDir/tracer-lite-abc/drops.json.
                    File dropsFile = FileUtils.resolve(FileUtils.resolve(cacheDir, "tracer-lite-".concat(tracerKey)), "drops.json");
                    return new TracerDropsFile(dropsFile);
                // Case 23 records the event with the recorder held in the holder's value.
                case 23:
                    ((Recorder) ((Holder) this.secondArg).value).record((MetricEvent) this.firstArg);
                    return Unit.INSTANCE;
                case 24:
                    // Case 24 creates a logger from the event holder.
                    return ((Logger) this.secondArg).createLogger((EventHolder) this.firstArg);
                case 25:
                    EventFactory eventFactory = ((EventSource) this.secondArg).factory;
                    EventData eventData = (EventData) this.firstArg;
                    eventFactory.getClass();
                    // Case 25 builds a metrics event from the data's name and attributes; the
                    // factory is only null-checked.
                    return new MetricsEvent(eventData.name, eventData.attributes);
                case 26:
                    MetricsEvent metricsEvent = (MetricsEvent) this.firstArg;
                    MetricsSender metricsSender = (MetricsSender) this.secondArg;
                    // Case 26 first makes sure, once per sender, that a background single runs and
                    // the periodic send job exists, then always persists the event. The scheduled
                    // flag is set only after that setup, so an exception during scheduling leaves
                    // it false and the next event repeats the setup.
                    if (!metricsSender.scheduled) {
                        ObservableSource observer = new SingleCreator(1, new DispatchLambda2(16, metricsSender));
                        Scheduler scheduler = SchedulerProvider.get();
                        scheduler.getClass();
                        // Subscribes the single on the provided scheduler, using two callback
                        // factories built for this sender.
                        new SingleWrapper(observer, scheduler).subscribe(new Observer(new CallbackFactory(27, metricsSender), new CallbackFactory(28, metricsSender)));
                        Context context = ((ContextProvider) metricsSender.owner).context;
                        // getClass forces a null check, so a missing JobScheduler service throws
                        // here.
                        Object systemService = context.getSystemService(JobScheduler.class);
                        systemService.getClass();
                        JobScheduler jobScheduler = (JobScheduler) systemService;
                        List allPendingJobs = jobScheduler.getAllPendingJobs();
                        allPendingJobs.getClass();
                        Iterator it = allPendingJobs.iterator();
                        // The periodic job is scheduled only when no pending job has its id yet.
                        while (true) {
                            if (it.hasNext()) {
                                if (((JobInfo) it.next()).getId() == 88123556) {
                                    break;
                                }
                            } else {
                                // Reached only after every pending job has been checked without
                                // finding the job id.
                                ComponentName componentName = new ComponentName(context, (Class<?>) SendMetricsEventJobService.class);
                                List allPendingJobs2 = jobScheduler.getAllPendingJobs();
                                allPendingJobs2.getClass();
                                int pendingCount;
                                // Counts the pending jobs that target this service component. The
                                // negative check throws if the count ever wraps past
                                // Integer.MAX_VALUE.
                                if ((allPendingJobs2 instanceof Collection) && allPendingJobs2.isEmpty()) {
                                    pendingCount = 0;
                                } else {
                                    Iterator it2 = allPendingJobs2.iterator();
                                    int i15 = 0;
                                    while (it2.hasNext()) {
                                        if (TrackUtils.isEqual(((JobInfo) it2.next()).getService(), componentName)) {
                                            i15++;
                                            if (i15 < 0) {
                                                ListUtils.throwCountOverflow();
                                                throw null;
                                            }
                                        }
                                    }
                                    pendingCount = i15;
                                }
                                JobInfo.Builder builder2 = new JobInfo.Builder(88123556, componentName);
                                int i16 = Periods.defaultPeriod;
                                // The job repeats every 1440 minutes: the string is parsed,
                                // converted to milliseconds and then to the platform period, and
                                // the job is persisted across device reboots.
                                JobInfo.Builder builder3 = builder2.setPeriodic(Periods.fromDuration(MediaTypes.toMillis(Integer.parseInt("1440"), PeriodUnit.MINUTES))).setPersisted(true);
                                PersistableBundle bundle = new PersistableBundle();
                                ((BaseBundle) bundle).putInt("pending_jobs_count", pendingCount);
                                jobScheduler.schedule(builder3.setExtras(bundle).build());
                                break;
                            }
                        }
                        // Set after scheduling so later events on this sender skip straight to the
                        // insert.
                        metricsSender.scheduled = true;
                    }
                    // The holder chain is unwrapped twice to reach the event holder whose database
                    // receives the row.
                    Holder holder = (Holder) ((Holder) metricsSender.holder).value;
                    // Each event gets a random UUID as its row key, and its JSON form stored as
                    // bytes in the default charset.
                    String uuid = UUID.randomUUID().toString();
                    uuid.getClass();
                    byte[] bytes = JsonSerializer.toJson(metricsEvent).getBytes(TextCharsets.DEFAULT);
                    bytes.getClass();
                    LazyValue lazyValue = (LazyValue) ((EventHolder) holder.value).database;
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("uuid", uuid);
                    contentValues.put("metrics_event", bytes);
                    // The insert runs in a non-exclusive transaction. On any exception the
                    // transaction is ended and a MetricsException wrapping the cause is thrown; on
                    // success it is ended after setTransactionSuccessful, so the row commits.
                    try {
                        ((SQLiteDatabase) lazyValue.getValue()).beginTransactionNonExclusive();
                        long insert = ((SQLiteDatabase) lazyValue.getValue()).insert("metrics_event_table", null, contentValues);
                        ((SQLiteDatabase) lazyValue.getValue()).setTransactionSuccessful();
                        // SQLiteDatabase.insert returns -1 on failure instead of throwing, so that
                        // result becomes a MetricsException naming the UUID once the transaction
                        // has ended.
                        z = insert == -1;
                    } catch (Throwable th) {
                        try {
                            throw new MetricsException("Interaction with database failed", th);
                        } finally {
                            ((SQLiteDatabase) lazyValue.getValue()).endTransaction();
                        }
                    }
                    ((SQLiteDatabase) lazyValue.getValue()).endTransaction();
                    boolean z3 = z;
                    if (z3) {
                        throw new MetricsException("Saving error " + String.valueOf("MetricsEventUuid(value=" + uuid + ")"), null);
                    }
                    return Unit.INSTANCE;
                default:
                    // Any other caseId unbinds the stored connection from the holder's context.
                    MediaTypes.unbindService(((ServiceHolder) this.secondArg).context, (ServiceConnection) this.firstArg);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // The result is thrown only to satisfy the compiler; sneakyThrow itself already throws
            // the original Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original Throwable propagates. Callers
        // infer T as RuntimeException, which lets throw sneakyThrow(...) compile without a throws
        // clause.
        throw (T) thrown;
    }
}
