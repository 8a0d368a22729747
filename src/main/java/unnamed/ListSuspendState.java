/*
 * Resume frame for PlaylistCacheStore.clearPlaylistCache. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls clearPlaylistCache again with a null argument,
 * passing this object as its continuation.
 */
package unnamed;

public final class ListSuspendState extends Continuation2 {
    public PlaylistCacheStore source;
    public String key;
    public Object result;
    public int label;
    public final PlaylistCacheStore owner;

    public ListSuspendState(PlaylistCacheStore playlistCacheStore, ContinuationBase continuation) {
        super(continuation);
        this.owner = playlistCacheStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistCacheStore.clearPlaylistCache(this.owner, null, this);
    }
}
