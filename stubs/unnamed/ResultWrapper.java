package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Join: the decompiled name of kotlin.Result's static helpers on a boxed result (the value, or Result.Failure);
 * each does what Result's own member does.
 */
public final class ResultWrapper {
    private ResultWrapper() {}

    /** Result.getOrThrow's check in generated code: throws the failure's exception. */
    public static void unwrapOrThrow(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** Result.toString: "Failure(exception)" or "Success(value)". */
    public static String valueString(Object result) {
        return result instanceof Result.Failure ? result.toString() : "Success(" + result + ")";
    }
}
