/*
 * A two-argument suspend lambda that hands SuspendSourceTask instances for one SuspendSource to
 * BuildersKt.c. invoke first builds a fresh copy through create, which stores the first argument
 * in L$0, and then runs invokeSuspend on that copy with Unit. Kind 0 hands over tasks 0, 1 and 2
 * in that order, while any other kind hands over task 3 only. Each call passes the CoreProvider
 * from L$0, and the result of the last call is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class LaunchSequenceLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * Set only by create, and read back as the CoreProvider in invokeSuspend, so invokeSuspend
     * depends on having run on a copy made by create.
     */
    public Object L$0;
    public final int kind;
    public final SuspendSource owner;

    public LaunchSequenceLambda(SuspendSource suspendSource, Continuation continuation, int kind)
    {
        // Arity 2 matches the two arguments that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.owner = suspendSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind)
        {
            case 0:
                   // This branch and the fallback below do the same thing, so kind does not change
                   // how invoke works.
                   return ((LaunchSequenceLambda) this.create(((CoreProvider) obj), ((Continuation) obj1))).invokeSuspend(unit);
        }

        return ((LaunchSequenceLambda) this.create(((CoreProvider) obj), ((Continuation) obj1))).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        Object launched;
        int kind = this.kind;
        SuspendSource suspendSource = this.owner;
        switch (kind)
        {
            case 0:
                // throwOnFailure rethrows if the resumed value is a failure result, before any
                // task is handed over.
                ResultKt.throwOnFailure(obj);
                CoreProvider coreProvider = (CoreProvider) this.L$0;
                BuildersKt.c(coreProvider, null, null, new SuspendSourceTask(suspendSource, null, 0), 3);
                BuildersKt.c(coreProvider, null, null, new SuspendSourceTask(suspendSource, null, 1), 3);
                launched = BuildersKt.c(coreProvider, null, null, new SuspendSourceTask(suspendSource, null, 2), 3);
                break;
            default:
                ResultKt.throwOnFailure(obj);
                CoreProvider coreProvider1 = (CoreProvider) this.L$0;
                launched = BuildersKt.c(coreProvider1, null, null, new SuspendSourceTask(suspendSource, null, 3), 3);
                break;
        }

        return  launched;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation)
    {
        int kind = this.kind;
        SuspendSource suspendSource = this.owner;
        LaunchSequenceLambda launchSequenceLambda;
        switch (kind)
        {
            case 0:
                launchSequenceLambda = new LaunchSequenceLambda(suspendSource, continuation, 0);
                launchSequenceLambda.L$0 = obj;
                break;
            default:
                // Any kind other than 0 yields a copy with kind 1, which still takes the default
                // branch of invokeSuspend.
                launchSequenceLambda = new LaunchSequenceLambda(suspendSource, continuation, 1);
                launchSequenceLambda.L$0 = obj;
                break;
        }

        return launchSequenceLambda;
    }
}
