/*
 * Continuation for DjRepository.fetchPremiumStatus: each resume stores the result, sets the sign
 * bit of resultIndex and calls fetchPremiumStatus again. It returns COROUTINE_SUSPENDED as is and
 * wraps any other value in ResultWrapper.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 {
    public Object result;
    public int resultIndex;
    public final DjRepository repository;

    public SuspendWrapper(DjRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resultIndex |= Integer.MIN_VALUE;
        Object fetchPremiumStatus = repository.fetchPremiumStatus(this);
        return fetchPremiumStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchPremiumStatus : new ResultWrapper(fetchPremiumStatus);
    }
}
