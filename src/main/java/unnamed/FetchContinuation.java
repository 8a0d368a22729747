/*
 * Resumes a suspended findTrackById call on the repository. invokeSuspend stores the result, sets
 * the sign bit of label and calls findTrackById again with itself. It returns the suspension
 * marker as is and wraps any other value in ResultWrapper.
 */
package unnamed;

public final class FetchContinuation extends ContinuationImpl {

    public String spilledId;

    /** Результат, переданный в invokeSuspend. */
    public Object result;

    /** Метка состояния сопрограммы. */
    public int label;

    public final DjRepository repository;

    public FetchContinuation(DjRepository djRepository, ContinuationImpl p2) {
        super(p2);
        this.repository = djRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result  = result;
        this.label |= Integer.MIN_VALUE;   // 0x80000000
        Object wrapped = this.repository.findTrackById(null, this);

        if (wrapped == CoroutineSingletons.COROUTINE_SUSPENDED) return wrapped;
        return new ResultWrapper(wrapped);
    }
}
