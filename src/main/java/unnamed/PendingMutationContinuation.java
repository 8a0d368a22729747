/*
 * Carries the suspended state of PlaylistCache.handleMutationResponse. The entity and response
 * fields keep that method's locals across suspension points, and invokeSuspend re-enters it with
 * this object.
 */
package unnamed;

import ru.dj.android.data.model.PlaylistMutationResponse;
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity;

public final class PendingMutationContinuation extends Continuation2 {
    public PendingPlaylistMutationEntity entity;
    public PlaylistMutationResponse response;
    public Object result;
    public int label;
    public final PlaylistCache repository;

    public PendingMutationContinuation(PlaylistCache repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label, the Kotlin coroutine marker for a resumed call.
        label |= 0x80000000;
        return repository.handleMutationResponse(null, null, this);
    }
}
