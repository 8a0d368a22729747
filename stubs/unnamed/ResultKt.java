package unnamed;

/** Join: R8's name of Kotlin's Result check in coroutine bodies ({@code ResultKt.M}); hands on to kotlin.ResultKt. */
public final class ResultKt {
    private ResultKt() {}

    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
