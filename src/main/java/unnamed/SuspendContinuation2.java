/*
 * Continuation for ArtistRepository.c: on resumption it stores the result, sets the sign bit of
 * label and re-enters c. COROUTINE_SUSPENDED is returned as is, and any other value is wrapped in
 * f84.
 */
package unnamed;

public final class SuspendContinuation2 extends wn0 {
    public ArtistRepository savedRepository;
    public Object result;
    public int label;
    public final ArtistRepository repository;

    public SuspendContinuation2(ArtistRepository artistRepository, wn0 continuation) {
        super(continuation);
        this.repository = artistRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object c = this.repository.c(null, this);
        if (c == xp0.COROUTINE_SUSPENDED) {
            return c;
        }
        return new f84(c);
    }
}
