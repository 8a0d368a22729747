package ru.dj.android.data.local;

import unnamed.PlaylistCacheStore;
import unnamed.RequestParams;

public abstract class DjDatabase extends RequestParams {
    /**
     * Subclasses supply the playlist DAO; it is the only DAO this database exposes.
     */
    public abstract PlaylistCacheStore playlistDao();
}
