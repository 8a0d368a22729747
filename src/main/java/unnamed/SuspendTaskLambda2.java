/*
 * Coroutine body shared by five unrelated tasks, chosen by mode, each capturing up to three
 * objects in first, second and third. create builds a fresh instance for the same mode, and invoke
 * runs it through invokeSuspend with Unit, discards that result and returns Unit. No branch
 * suspends: each one rethrows a failed result and then runs straight through. The work is either
 * updating states and view models or launching child coroutines in the given scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import ru.dj.android.data.model.Playlist;

public final class SuspendTaskLambda2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * For modes 0 and 4 this is the CoroutineScope, which create sets. For modes 1 to 3 it is a
     * requested id, a view model or a settings state, fixed at construction.
     */
    public Object input;

    /**
     * Constructor for modes 1 to 3; it keeps the given input.
     */
    public SuspendTaskLambda2(Object input, Object first, MutableState second, MutableState third, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.input = input;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        int mode = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Modes 0 and 4 take the argument passed to create as their input. Modes 1 to 3 carry
        // their own input forward and ignore create's argument.
        switch (mode) {
            case 0:
                {
                    SuspendTaskLambda2 task = new SuspendTaskLambda2((SharedSource) first, (PrimaryListener) second, (SecondaryListener) third, continuation, 0);
                    task.input = input;
                    return task;
                }
            case 1:
                return new SuspendTaskLambda2((String) this.input, (PlaylistsViewModel) first, (MutableState) second, (MutableState) third, continuation, 1);
            case 2:
                return new SuspendTaskLambda2((PremiumViewModel) this.input, (MutableState) first, (MutableState) second, (MutableState) third, continuation, 2);
            case 3:
                return new SuspendTaskLambda2((SettingsState) this.input, (Function0) first, (MutableState) second, (MutableState) third, continuation, 3);
            default:
                {
                    SuspendTaskLambda2 task = new SuspendTaskLambda2((String) first, (List) second, (List) third, continuation, 4);
                    task.input = input;
                    return task;
                }
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (mode) {
            case 0:
                {
                    ((SuspendTaskLambda2) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((SuspendTaskLambda2) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((SuspendTaskLambda2) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    ((SuspendTaskLambda2) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((SuspendTaskLambda2) create(scope, continuation)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int mode = this.mode;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        String playlistId = null;
        switch (mode) {
            case 0:
                {
                    // Throws the stored exception if the previous step failed; every branch does
                    // this before its work.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.input;
                    SharedSource source;
                    // Both children get the same source: the first also gets the primary listener
                    // and the second the secondary one. Both are started with
                    // LaunchMode.UNDISPATCHED.
                    SourceTaskLambda sourceTask = new SourceTaskLambda(source = (SharedSource) first, (PrimaryListener) second, null, 0);
                    LaunchMode launchMode = LaunchMode.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, launchMode, sourceTask, 1);
                    CoroutineBuilders.launch(scope, null, launchMode, new MultiTaskLambda(source, (SecondaryListener) third, null, 20), 1);
                    return unit;
                }
            case 1:
                {
                    MutableState selectedId = (MutableState) third;
                    ReadOnlyState playlistsState = (MutableState) second;
                    ResultKt.throwOnFailure(result);
                    String requestedId = (String) this.input;
                    // Nothing happens for a null or blank id, while playlists are still loading,
                    // or when the id already matches the selected one.
                    if (requestedId != null) {
                        if (!StringUtils.isBlank(requestedId)) {
                            playlistId = requestedId;
                        }
                        if (playlistId != null && !((PlaylistsState) playlistsState.getValue()).isLoading && !TrackUtils.isSameId((String) selectedId.getValue(), playlistId)) {
                            Iterable playlists = (Iterable) ((PlaylistsState) playlistsState.getValue()).playlists;
                            // The Collection check skips iteration for an empty list, while an
                            // Iterable that is not a Collection is scanned anyway.
                            if (!(playlists instanceof Collection) || !((Collection) playlists).isEmpty()) {
                                Iterator iterator = playlists.iterator();
                                // Select only a playlist that is present in the loaded list
                                do {
                                    if (!iterator.hasNext()) {
                                        return unit;
                                    }
                                } while (!TrackUtils.isSameId(((Playlist) iterator.next()).getId(), playlistId));
                                ((PlaylistsViewModel) first).selectPlaylist(playlistId);
                                // The view model is updated first and the selected-id state after
                                // it, so a later run with the same id sees it as already selected
                                // and does nothing.
                                selectedId.setValue(playlistId);
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    PremiumViewModel viewModel = (PremiumViewModel) this.input;
                    MutableStateFlow stateFlow = viewModel.state;
                    ResultKt.throwOnFailure(result);
                    ReadOnlyState uiState = (MutableState) first;
                    Set statuses = PremiumUiKt.statusSet;
                    String paymentUrl = ((PremiumUiState) uiState.getValue()).paymentUrl;
                    // Nothing happens unless the current UI state holds a payment URL.
                    if (paymentUrl != null) {
                        Object value;
                        // Retries compareAndSet until the copied state is written over an
                        // unchanged value, so an update made concurrently is not lost.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                PremiumUiState.copy$default((PremiumUiState) value, false, false, null, null, null, null, false, null, null, null, null,
                                null, 3839))) {}
                        // A URL accepted by PaymentUrlHelper moves into the third state and clears
                        // the second. Any other URL instead stores a copy of the state carrying a
                        // string resource from the view model's context.
                        if (PaymentUrlHelper.isRobokassaAuthUrl(paymentUrl)) {
                            ((MutableState) second).setValue(null);
                            ((MutableState) third).setValue(paymentUrl);
                        } else {
                            Object currentValue;
                            while (!stateFlow.compareAndSet(currentValue = stateFlow.getValue(),
                                    PremiumUiState.copy$default((PremiumUiState) currentValue, false, false, null, null, null, null, false, null, null, null,
                                    null, viewModel.context.getString(2131886642), 2047))) {}
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    MutableState primaryFlag = (MutableState) second;
                    ResultKt.throwOnFailure(result);
                    // Ordinal 0 does nothing. Ordinal 1 sets the primary flag to true, and ordinal
                    // 2 sets it to false and the third state to true. Both 1 and 2 then call the
                    // first callback. Any other ordinal calls FunctionUtils.fail and returns null
                    // instead of Unit.
                    int ordinal = ((SettingsState) this.input).status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                FunctionUtils.fail();
                                return null;
                            }
                            primaryFlag.setValue(Boolean.FALSE);
                            ((MutableState) third).setValue(Boolean.TRUE);
                        } else {
                            primaryFlag.setValue(Boolean.TRUE);
                        }
                        ((Function0) first).invoke();
                    }
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) this.input;
                    ResultKt.throwOnFailure(result);
                    // Computed once, so every launched task gets the same flag.
                    boolean hasText = !StringUtils.isBlank((String) first);
                    Iterable items = (Iterable) (List) second;
                    List levels = (List) third;
                    for (Object item : items) {
                        int nextIndex = index + 1;
                        // Guards against the index wrapping to a negative value after
                        // Integer.MAX_VALUE items.
                        if (index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        TargetItem target = (TargetItem) item;
                        // Missing levels default to 0.5, all levels are kept within [0, 1]
                        float level = RangeUtils.coerceIn(((Number) (index >= 0 && index < levels.size() ? levels.get(index) : new Float(0.5F)))
                                .floatValue(), 0.0F, 1.0F);
                        // Launches one child coroutine per item, in list order. With three items
                        // and levels [0.2, 1.7], the levels passed are 0.2, 1.0 and 0.5.
                        CoroutineBuilders.launch(scope, null, null, new ItemTaskLambda(hasText, target, level, null), 3);
                        index = nextIndex;
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor for modes 0 and 4; input stays null until create assigns it.
     */
    public SuspendTaskLambda2(Object first, Object second, Object third, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
