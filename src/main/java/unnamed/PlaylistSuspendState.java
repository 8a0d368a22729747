/*
 * Resume frame for PlaylistCache.addTrackToPlaylist, holding name, key, source, sourceUrl and
 * playlist fields. invokeSuspend saves the resumed value in result, sets the sign bit of label,
 * and calls addTrackToPlaylist again with null arguments and this object.
 */
package unnamed;

import ru.dj.android.data.model.Playlist;

public final class PlaylistSuspendState extends Continuation2 {
    public String name;
    public String key;
    public PlaylistCache source;
    public String sourceUrl;
    public Playlist playlist;
    public Object result;
    public int label;
    public final PlaylistCache owner;

    public PlaylistSuspendState(PlaylistCache playlistCache, Continuation2 continuation) {
        super(continuation);
        this.owner = playlistCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.addTrackToPlaylist(null, null, null, null, this);
    }
}
