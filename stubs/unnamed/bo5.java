package unnamed;

import kotlin.ResultKt;

/** Join: R8's merged holder of Kotlin's Result helpers (kotlin.ResultKt); each method hands on to it. */
public final class bo5 {
    private bo5() {}

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
