/*
 * Holds the saved state of a suspended removeTrack call. On resume it stores the delivered result,
 * flags the label, and calls removeTrack again with itself. It then returns the suspension marker
 * unchanged, or wraps any other result in a ResultWrapper.
 */
package unnamed;

// Continuation state for PlaylistCache.removeTrack.
public final class CoroutineContinuation extends Continuation2 {
    public String savedKey;
    public String savedName;
    public String savedTag;
    public Object result;
    public final PlaylistCache owner;
    public int label;

    public CoroutineContinuation(PlaylistCache owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume rather than a fresh call, which is the
        // usual Kotlin state-machine convention.
        this.label |= 0x80000000;
        result = this.owner.removeTrack(null, null, null, this);
        if (result == xp0.COROUTINE_SUSPENDED) {
            return result;
        }
        return new ResultWrapper(result);
    }
}
