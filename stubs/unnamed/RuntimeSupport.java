package unnamed;

import kotlin.ResultKt;

/** Join: a decompiled name of Kotlin's Result check in coroutine bodies; hands on to kotlin.ResultKt. */
public final class RuntimeSupport {
    private RuntimeSupport() {}

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
