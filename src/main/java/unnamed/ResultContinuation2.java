/*
 * Resumes a suspended PlaylistCache.countPlaylistTracks call. invokeSuspend saves the result, sets
 * the label's sign bit to mark resumption, and re-enters the method with itself.
 */
package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {

    public Object result;

    public int label;

    public final PlaylistCache owner;

    public ResultContinuation2(PlaylistCache playlistCache, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.countPlaylistTracks(null, this);
    }
}
