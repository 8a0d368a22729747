/*
 * Suspend lambda with two bodies chosen by mode. Mode 0 passes the stored float to an optional
 * Function1 callback, and mode 1 handles a memory usage level for a MusicService. Both
 * constructors put the float in F$0 and the other argument in L$0. create copies both into a new
 * instance for a fresh continuation, and invoke runs that copy's body once and returns Unit.
 * Neither body suspends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.util.Log;

import ru.dj.android.service.MusicService;

public final class MemoryTrimCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the callback body; create, invoke and invokeSuspend treat any other value as the
     * MusicService body.
     */
    public final int mode;
    /**
     * The float argument: the value passed to the callback in mode 0, or the memory usage level
     * compared with 0.9 in mode 1.
     */
    public final float F$0;
    /**
     * Holds the Function1 in mode 0 or the MusicService in mode 1, and is cast back according to
     * mode; a mismatch would throw ClassCastException.
     */
    public final Object L$0;

    public MemoryTrimCoroutine(Function1 action, float f, Continuation continuation) {
        super(2, continuation);
        this.mode = 0;
        this.L$0 = action;
        this.F$0 = f;
    }

    public MemoryTrimCoroutine(float f, MusicService musicService, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.F$0 = f;
        this.L$0 = musicService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.mode) {
            case 0:
                return new MemoryTrimCoroutine((Function1) this.L$0, this.F$0, continuation);
            default:
                return new MemoryTrimCoroutine(this.F$0, (MusicService) this.L$0, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // invoke ignores invokeSuspend's return value and always returns Unit, which is
                // correct only because neither body suspends.
                MemoryTrimCoroutine memoryTrimCoroutine = (MemoryTrimCoroutine) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                memoryTrimCoroutine.invokeSuspend(unit);
                return unit;
            default:
                MemoryTrimCoroutine memoryTrimCoroutine2 = (MemoryTrimCoroutine) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                memoryTrimCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mode) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ResultKt.M(obj);
                Function1 function1 = (Function1) this.L$0;
                // A null callback makes this body do nothing, but it still returns Unit.
                if (function1 != null) {
                    function1.invoke(new Float(this.F$0));
                }
                return unit;
            default:
                Unit unit2 = Unit.INSTANCE;
                MusicService musicService = (MusicService) this.L$0;
                ResultKt.M(obj);
                // Above 0.9 the smart cache is cleaned and a debug line is logged before
                // onLowMemory runs; at 0.9 or below only onLowMemory runs. Example: 0.95 cleans
                // the cache and then calls onLowMemory, while 0.9 or 0.5 calls only onLowMemory.
                if (this.F$0 > 0.9f) {
                    CacheManager smartCacheManager = musicService.smartCacheManager;
                    if (smartCacheManager != null) {
                        smartCacheManager.cleanCache();
                        Log.d("MusicService", "\u041a\u044d\u0448 \u043e\u0447\u0438\u0449\u0435\u043d \u0438\u0437-\u0437\u0430 \u043a\u0440\u0438\u0442\u0438\u0447\u043d\u043e\u0433\u043e \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d\u0438\u044f \u043f\u0430\u043c\u044f\u0442\u0438");
                    } else {
                        // An unset smartCacheManager throws UninitializedPropertyAccessException
                        // instead of skipping the clean, so onLowMemory is not reached in that
                        // case.
                        Intrinsics.throwUninitializedPropertyAccessException("smartCacheManager");
                        throw null;
                    }
                }
                musicService.getMemoryManager().onLowMemory();
                return unit2;
        }
    }
}
