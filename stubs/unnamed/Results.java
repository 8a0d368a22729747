package unnamed;

/** Join: kotlin.Result's exceptionOrNull on a boxed result (the value, or a ResultFailure the code builds). */
public final class Results {
    private Results() {}
    /**
     * Only this package's ResultFailure is recognised. A kotlin.Result.Failure gives null here,
     * unlike Result.exceptionOrNull, which returns its exception.
     */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof ResultFailure ? ((ResultFailure) result).exception : null;
    }
}
