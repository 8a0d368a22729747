/*
 * Continuation for PlaylistCache.executeMutation. It stores the value it was resumed with and sets
 * the sign bit of label. It then calls executeMutation again with two null arguments and itself.
 * The entity field can hold a pending playlist mutation across the suspension.
 */
package unnamed;

import ru.dj.android.data.playlists.PendingPlaylistMutationEntity;

public final class PlaylistMutationContinuation extends BaseContinuation
{
    public PendingPlaylistMutationEntity entity;
    public Object result;
    public int label;
    public final PlaylistCache cache;

    public PlaylistMutationContinuation(final PlaylistCache cache, final BaseContinuation continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.cache.executeMutation(null, null, this);
    }
}
