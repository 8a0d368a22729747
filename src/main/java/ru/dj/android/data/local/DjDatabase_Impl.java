/*
 * Room database implementation for the playlist cache. Room gets the open delegate from it, and
 * the delegate calls onOpen back so the invalidation tracker is set up on the open connection.
 * clearAllTables and the invalidation tracker each name the same four tables, so a new table has
 * to be added to both lists or it will not be cleared or watched. The DAO is built lazily on first
 * request and then shared by every caller.
 */
package ru.dj.android.data.local;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import unnamed.PendingMutationDao;
import unnamed.PlaylistCacheStore;
import unnamed.PlaylistDaoAdapter;
import unnamed.PlaylistSchemaOpenHelperDelegate;

public final class DjDatabase_Impl extends DjDatabase {
  /**
   * Volatile so the unlocked read in playlistDao sees a DAO that another thread has fully built.
   */
  public volatile PendingMutationDao _playlistDao;

  @Override
  public final RoomOpenDelegate createOpenDelegate() {
    return new PlaylistSchemaOpenHelperDelegate(this);
  }

  /**
   * Called by the schema delegate once the database is open, so the invalidation tracker can set
   * up its tables on that connection.
   */
  public final void onOpen(SQLiteConnection connection) {
    internalInitInvalidationTracker(connection);
  }

  @Override
  public void clearAllTables() {
    super.performClear(false, "playlist_cache", "playlist_track_cache", "pending_playlist_mutations", "playlist_cache_state");
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlist_cache", "playlist_track_cache", "pending_playlist_mutations", "playlist_cache_state");
  }

  @Override
  public final Map getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The store is registered with an empty list because it needs no type converters.
    _typeConvertersMap.put(PlaylistCacheStore.class, Collections.EMPTY_LIST);
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final PlaylistCacheStore playlistDao() {
    // Fast path: once the DAO exists it is returned without taking the lock.
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock so two threads that both passed the first check build only
        // one DAO.
        if(_playlistDao == null) {
          PendingMutationDao dao = new PendingMutationDao();
          dao.database = this;
          // The four adapters differ only in the number passed to PlaylistDaoAdapter.
          dao.playlistCacheAdapter = new PlaylistDaoAdapter(0);
          dao.trackCacheAdapter = new PlaylistDaoAdapter(1);
          dao.pendingMutationAdapter = new PlaylistDaoAdapter(2);
          dao.cacheStateAdapter = new PlaylistDaoAdapter(3);
          // Stored only after every field is set, so a reader on the fast path never gets a
          // half-built DAO.
          _playlistDao = dao;
        }
        return _playlistDao;
      }
    }
  }
}
