/*
 * Declares the Room database whose single accessor returns the playlist cache store.
 */
package ru.dj.android.data.local;

import unnamed.PlaylistCacheStore;
import androidx.room.RoomDatabase;

public abstract class DjDatabase extends RoomDatabase {
    public abstract PlaylistCacheStore playlistDao();
}
