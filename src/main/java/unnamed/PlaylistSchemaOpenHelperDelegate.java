/*
 * Serves as Room's open delegate for a schema of four playlist cache tables. createAllTables
 * builds the tables, their indexes and the room_master_table row, and dropAllTables removes the
 * four tables. onValidateSchema rebuilds the expected layout of each table and compares it with
 * the live connection. onOpen passes the connection to the database object, and onPreMigrate
 * clears FTS sync triggers first. The DDL in createAllTables and the TableInfo built in
 * onValidateSchema describe the same columns, keys and indexes, so a change to one must be
 * mirrored in the other, or a freshly created database fails validation.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegate.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import ru.dj.android.data.local.DjDatabase_Impl;

public final class PlaylistSchemaOpenHelperDelegate extends RoomOpenDelegate {
    /**
     * Receives the onOpen callback and is held for the delegate's whole lifetime.
     */
    public final DjDatabase_Impl database;

    public PlaylistSchemaOpenHelperDelegate(DjDatabase_Impl database) {
        // Schema version 1; the first string here is the same value that createAllTables writes
        // into room_master_table.
        super(1, "a2c6a0d801abba503c983bed51eb667b", "9d36f73c0185d3895b6ae3cb4fe4daaf");
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        // Playlists are keyed per account by (accountKey, playlistId), so one playlist id can
        // exist under several accounts, and IF NOT EXISTS makes a repeated call harmless.
        FloatBits.execute(connection, "CREATE TABLE IF NOT EXISTS `playlist_cache` (`accountKey` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `name` TEXT NOT NULL, `trackCount` INTEGER NOT NULL, `cover` TEXT, `coverBig` TEXT, `description` TEXT, `isPublic` INTEGER NOT NULL, `created` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `playlistJson` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `lastUpdatedMs` INTEGER NOT NULL, PRIMARY KEY(`accountKey`, `playlistId`))");
        // Serves lookups by accountKey ordered by sortOrder.
        FloatBits.execute(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_cache_accountKey_sortOrder` ON `playlist_cache` (`accountKey`, `sortOrder`)");
        // Tracks are keyed by (accountKey, playlistId, trackId), so a track appears at most once
        // in a given playlist of an account, and a second insert of the same triple collides on
        // the key.
        FloatBits.execute(connection, "CREATE TABLE IF NOT EXISTS `playlist_track_cache` (`accountKey` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `trackId` TEXT NOT NULL, `trackJson` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, `syncState` TEXT NOT NULL, `lastUpdatedMs` INTEGER NOT NULL, PRIMARY KEY(`accountKey`, `playlistId`, `trackId`))");
        // Serves lookups of one track across an account's playlists; the next index serves ordered
        // listing inside one playlist.
        FloatBits.execute(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_track_cache_accountKey_trackId` ON `playlist_track_cache` (`accountKey`, `trackId`)");
        FloatBits.execute(connection, "CREATE INDEX IF NOT EXISTS `index_playlist_track_cache_accountKey_playlistId_sortOrder` ON `playlist_track_cache` (`accountKey`, `playlistId`, `sortOrder`)");
        // Pending mutations are keyed by mutationId alone. playlistName, trackId, trackJson and
        // lastError may be null, while createdAtMs and attempts are required.
        FloatBits.execute(connection, "CREATE TABLE IF NOT EXISTS `pending_playlist_mutations` (`mutationId` TEXT NOT NULL, `accountKey` TEXT NOT NULL, `type` TEXT NOT NULL, `playlistId` TEXT NOT NULL, `playlistName` TEXT, `trackId` TEXT, `trackJson` TEXT, `createdAtMs` INTEGER NOT NULL, `attempts` INTEGER NOT NULL, `lastError` TEXT, PRIMARY KEY(`mutationId`))");
        FloatBits.execute(connection, "CREATE INDEX IF NOT EXISTS `index_pending_playlist_mutations_accountKey_createdAtMs` ON `pending_playlist_mutations` (`accountKey`, `createdAtMs`)");
        FloatBits.execute(connection, "CREATE INDEX IF NOT EXISTS `index_pending_playlist_mutations_accountKey_playlistId` ON `pending_playlist_mutations` (`accountKey`, `playlistId`)");
        // Holds one row per account with its lastFullRefreshMs.
        FloatBits.execute(connection, "CREATE TABLE IF NOT EXISTS `playlist_cache_state` (`accountKey` TEXT NOT NULL, `lastFullRefreshMs` INTEGER NOT NULL, PRIMARY KEY(`accountKey`))");
        FloatBits.execute(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row no matter how often this runs.
        FloatBits.execute(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2c6a0d801abba503c983bed51eb667b')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        // Drops only the four app tables, and SQLite removes their indexes with them;
        // room_master_table is left in place.
        FloatBits.execute(connection, "DROP TABLE IF EXISTS `playlist_cache`");
        FloatBits.execute(connection, "DROP TABLE IF EXISTS `playlist_track_cache`");
        FloatBits.execute(connection, "DROP TABLE IF EXISTS `pending_playlist_mutations`");
        FloatBits.execute(connection, "DROP TABLE IF EXISTS `playlist_cache_state`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Forwards the open connection so the database object's own open handling runs.
        this.database.onOpen(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        // Room's DBUtil removes FTS sync triggers before migration; createAllTables itself defines
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Each table is checked in turn. Column entries give name, type, not-null flag,
        // primary-key position (0 means not in the key), default value and origin. The expected
        // TableInfo is compared with TableInfo.read of the live table, and the first mismatch
        // returns an invalid result, so later tables go unchecked.
        HashMap columnsPlaylistCache = new HashMap(15);
        // Key positions 1 and 2 follow the order of PRIMARY KEY(accountKey, playlistId) in the
        // DDL.
        columnsPlaylistCache.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 1, null, 1));
        columnsPlaylistCache.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 2, null, 1));
        columnsPlaylistCache.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        columnsPlaylistCache.put("trackCount", new TableInfo.Column("trackCount", "INTEGER", true, 0, null, 1));
        // Nullable columns pass false for not-null, matching the columns declared without NOT
        // NULL.
        columnsPlaylistCache.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("coverBig", new TableInfo.Column("coverBig", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", true, 0, null, 1));
        columnsPlaylistCache.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        columnsPlaylistCache.put("playlistJson", new TableInfo.Column("playlistJson", "TEXT", true, 0, null, 1));
        columnsPlaylistCache.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsPlaylistCache.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        columnsPlaylistCache.put("lastUpdatedMs", new TableInfo.Column("lastUpdatedMs", "INTEGER", true, 0, null, 1));
        // An empty foreign-key set is expected, so any foreign key on the live table makes the
        // comparison fail.
        HashSet foreignKeysPlaylistCache = new HashSet(0);
        HashSet indicesPlaylistCache = new HashSet(1);
        // Index entries give name, unique flag (false here), columns and sort order per column,
        // matching the CREATE INDEX statement.
        indicesPlaylistCache.add(new TableInfo.Index("index_playlist_cache_accountKey_sortOrder", false, Arrays.asList("accountKey", "sortOrder"), Arrays.asList("ASC", "ASC")));
        TableInfo infoPlaylistCache = new TableInfo("playlist_cache", columnsPlaylistCache, foreignKeysPlaylistCache, indicesPlaylistCache);
        TableInfo existingPlaylistCache = TableInfo.read(connection, "playlist_cache");
        if (!infoPlaylistCache.equals(existingPlaylistCache)) {
            // The message names the table and its entity class and prints the expected and found
            // layouts for comparison.
            return new ValidationResult(false, "playlist_cache(ru.dj.android.data.playlists.PlaylistEntity).\n Expected:\n" + infoPlaylistCache + "\n Found:\n" + existingPlaylistCache);
        }
        HashMap columnsPlaylistTrackCache = new HashMap(7);
        columnsPlaylistTrackCache.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 1, null, 1));
        columnsPlaylistTrackCache.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 2, null, 1));
        // trackId is the third column of the composite key.
        columnsPlaylistTrackCache.put("trackId", new TableInfo.Column("trackId", "TEXT", true, 3, null, 1));
        columnsPlaylistTrackCache.put("trackJson", new TableInfo.Column("trackJson", "TEXT", true, 0, null, 1));
        columnsPlaylistTrackCache.put("sortOrder", new TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1));
        columnsPlaylistTrackCache.put("syncState", new TableInfo.Column("syncState", "TEXT", true, 0, null, 1));
        columnsPlaylistTrackCache.put("lastUpdatedMs", new TableInfo.Column("lastUpdatedMs", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysPlaylistTrackCache = new HashSet(0);
        HashSet indicesPlaylistTrackCache = new HashSet(2);
        indicesPlaylistTrackCache.add(new TableInfo.Index("index_playlist_track_cache_accountKey_trackId", false, Arrays.asList("accountKey", "trackId"), Arrays.asList("ASC", "ASC")));
        indicesPlaylistTrackCache.add(new TableInfo.Index("index_playlist_track_cache_accountKey_playlistId_sortOrder", false, Arrays.asList("accountKey", "playlistId", "sortOrder"), Arrays.asList("ASC", "ASC", "ASC")));
        TableInfo infoPlaylistTrackCache = new TableInfo("playlist_track_cache", columnsPlaylistTrackCache, foreignKeysPlaylistTrackCache, indicesPlaylistTrackCache);
        TableInfo existingPlaylistTrackCache = TableInfo.read(connection, "playlist_track_cache");
        if (!infoPlaylistTrackCache.equals(existingPlaylistTrackCache)) {
            return new ValidationResult(false, "playlist_track_cache(ru.dj.android.data.playlists.PlaylistTrackEntity).\n Expected:\n" + infoPlaylistTrackCache + "\n Found:\n" + existingPlaylistTrackCache);
        }
        HashMap columnsPendingMutations = new HashMap(10);
        // mutationId is the only primary-key column of this table.
        columnsPendingMutations.put("mutationId", new TableInfo.Column("mutationId", "TEXT", true, 1, null, 1));
        columnsPendingMutations.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 0, null, 1));
        columnsPendingMutations.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        columnsPendingMutations.put("playlistId", new TableInfo.Column("playlistId", "TEXT", true, 0, null, 1));
        columnsPendingMutations.put("playlistName", new TableInfo.Column("playlistName", "TEXT", false, 0, null, 1));
        columnsPendingMutations.put("trackId", new TableInfo.Column("trackId", "TEXT", false, 0, null, 1));
        columnsPendingMutations.put("trackJson", new TableInfo.Column("trackJson", "TEXT", false, 0, null, 1));
        columnsPendingMutations.put("createdAtMs", new TableInfo.Column("createdAtMs", "INTEGER", true, 0, null, 1));
        columnsPendingMutations.put("attempts", new TableInfo.Column("attempts", "INTEGER", true, 0, null, 1));
        columnsPendingMutations.put("lastError", new TableInfo.Column("lastError", "TEXT", false, 0, null, 1));
        HashSet foreignKeysPendingMutations = new HashSet(0);
        HashSet indicesPendingMutations = new HashSet(2);
        indicesPendingMutations.add(new TableInfo.Index("index_pending_playlist_mutations_accountKey_createdAtMs", false, Arrays.asList("accountKey", "createdAtMs"), Arrays.asList("ASC", "ASC")));
        indicesPendingMutations.add(new TableInfo.Index("index_pending_playlist_mutations_accountKey_playlistId", false, Arrays.asList("accountKey", "playlistId"), Arrays.asList("ASC", "ASC")));
        TableInfo infoPendingMutations = new TableInfo("pending_playlist_mutations", columnsPendingMutations, foreignKeysPendingMutations, indicesPendingMutations);
        TableInfo existingPendingMutations = TableInfo.read(connection, "pending_playlist_mutations");
        if (!infoPendingMutations.equals(existingPendingMutations)) {
            return new ValidationResult(false, "pending_playlist_mutations(ru.dj.android.data.playlists.PendingPlaylistMutationEntity).\n Expected:\n" + infoPendingMutations + "\n Found:\n" + existingPendingMutations);
        }
        HashMap columnsCacheState = new HashMap(2);
        columnsCacheState.put("accountKey", new TableInfo.Column("accountKey", "TEXT", true, 1, null, 1));
        columnsCacheState.put("lastFullRefreshMs", new TableInfo.Column("lastFullRefreshMs", "INTEGER", true, 0, null, 1));
        HashSet foreignKeysCacheState = new HashSet(0);
        HashSet indicesCacheState = new HashSet(0);
        TableInfo infoCacheState = new TableInfo("playlist_cache_state", columnsCacheState, foreignKeysCacheState, indicesCacheState);
        TableInfo existingCacheState = TableInfo.read(connection, "playlist_cache_state");
        if (!infoCacheState.equals(existingCacheState)) {
            return new ValidationResult(false, "playlist_cache_state(ru.dj.android.data.playlists.PlaylistCacheStateEntity).\n Expected:\n" + infoCacheState + "\n Found:\n" + existingCacheState);
        }
        // Reached only when all four tables matched.
        return new ValidationResult(true, null);
    }
}
