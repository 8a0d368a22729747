package unnamed;

/** Join: kotlin.Result.Failure under this name (as {@code e84}): the failed outcome the code builds and tests. */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
