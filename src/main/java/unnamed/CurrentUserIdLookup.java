/*
 * Suspend lambda over a flag and a possibly null User. invoke copies both arguments into a fresh
 * instance with the same mode and immediately runs its invokeSuspend with Unit. The result is
 * therefore computed in one step, with no suspension point.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import ru.dj.android.data.model.User;

public final class CurrentUserIdLookup extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean flag;
    public User user;
    public final int mode;  // 0 yields the user id when the flag is set and a user is present, 1 yields that condition

    public CurrentUserIdLookup(int arity, Continuation completion, int mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        boolean flag = (Boolean) p0;
        User user = (User) p1;
        Continuation cont = (Continuation) p2;
        Unit result = Unit.INSTANCE;
        // A new instance holds this call's arguments and leaves this instance's fields untouched;
        // the two branches differ only in the mode they pass on.
        if (mode == 0) {
            CurrentUserIdLookup lambda = new CurrentUserIdLookup(3, cont, 0);
            lambda.flag = flag;
            lambda.user = user;
            return lambda.invokeSuspend(result);
        } else {
            CurrentUserIdLookup lambda = new CurrentUserIdLookup(3, cont, 1);
            lambda.flag = flag;
            lambda.user = user;
            return lambda.invokeSuspend(result);
        }
    }

    @Override
    public Object invokeSuspend(Object p0) {
        if (mode == 0) {
            boolean v = flag;
            User s = user;
            // throwOnFailure rethrows only when p0 is a failed Result; invoke always passes Unit,
            // so on that path it returns normally.
            ResultKt.throwOnFailure(p0);
            // Example: flag true with a user whose id is 42 gives 42L; flag false gives null even
            // when a user is present.
            return v && s != null ? Long.valueOf(s.getId()) : null;
        } else {
            boolean v = flag;
            User s = user;
            ResultKt.throwOnFailure(p0);
            return v && s != null;
        }
    }
}
