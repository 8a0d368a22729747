/*
 * Suspension frame for PlaylistCacheStore.replaceCachedTracks that keeps the playlist id, the
 * track lists and the cache state across suspensions.
 */
package unnamed;

import java.util.List;

import ru.dj.android.data.playlists.PlaylistCacheStateEntity;

public final class PlaylistCacheStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public PlaylistCacheStore store;
   public String playlistId;
   public List tracks;
   public List cachedTracks;
   public PlaylistCacheStateEntity cacheState;
   public final PlaylistCacheStore owner;

   public PlaylistCacheStateContinuation(PlaylistCacheStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The static method is re-entered with null for its four value arguments and this frame as
      // the continuation; owner is the only argument passed through.
      return PlaylistCacheStore.replaceCachedTracks(this.owner, null, null, null, null, this);
   }
}
