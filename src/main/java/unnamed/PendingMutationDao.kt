/*
 * Stores an account's cached playlists, tracks, cache state and queued playlist mutations in Room
 * tables. Plain deletes and selects go through execute and query, which prepare the SQL on a
 * connection Room lends and bind every argument as text. Writes run in a transaction, and reads
 * run read-only without one. Inserts go to each table's adapter, and the three multi-step methods
 * wrap the interface's own bodies in one transaction. Every lateinit field must be set before the
 * first call, or that call throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import ru.dj.android.data.playlists.PendingPlaylistMutationEntity
import ru.dj.android.data.playlists.PlaylistCacheStateEntity
import ru.dj.android.data.playlists.PlaylistEntity
import ru.dj.android.data.playlists.PlaylistTrackEntity

/**
 * The playlist DAO as Room generates it: DjDatabase_Impl sets the database and the four insert
 * adapters; the generated queries are PlaylistCacheStateBlock's, the others run here, each with
 * its values bound as parameters.
 */
class PendingMutationDao : PlaylistCacheStore {
    /**
     * Every method here borrows its connection from this database through Room's perform helpers.
     */
    lateinit var database: RoomDatabase
    lateinit var playlistCacheAdapter: PlaylistDaoAdapter
    lateinit var trackCacheAdapter: PlaylistDaoAdapter
    lateinit var pendingMutationAdapter: PlaylistDaoAdapter
    lateinit var cacheStateAdapter: PlaylistDaoAdapter

    /**
     * Removes every track row of the account; an account with no rows deletes nothing and does not
     * fail.
     */
    override suspend fun deletePlaylistTracks(accountKey: String) =
        execute("DELETE FROM playlist_track_cache WHERE accountKey = ?", accountKey)

    override suspend fun deleteCachedTracks(accountKey: String) =
        execute("DELETE FROM playlist_cache WHERE accountKey = ?", accountKey)

    override suspend fun deleteCacheState(accountKey: String) =
        execute("DELETE FROM playlist_cache_state WHERE accountKey = ?", accountKey)

    /**
     * The SQL and its binding live in PlaylistCacheStateBlock, chosen by the last argument; here
     * it runs as a write inside a transaction.
     */
    override suspend fun removeExistingPlaylist(accountKey: String, playlistId: String) {
        performSuspending(database, false, true, PlaylistCacheStateBlock(accountKey, playlistId, 1))
    }

    /**
     * The whole list goes in one transactional write, so an exception thrown partway leaves none
     * of it stored.
     */
    override suspend fun insertTracks(tracks: List<PlaylistTrackEntity>) =
        performSuspending(database, false, true) { trackCacheAdapter.insert(it, tracks) }

    override suspend fun insertCachedTracks(cachedTracks: List<PlaylistEntity>) =
        performSuspending(database, false, true) { playlistCacheAdapter.insert(it, cachedTracks) }

    override suspend fun insertPlaylist(playlist: PlaylistEntity) =
        performSuspending(database, false, true) { playlistCacheAdapter.insert(it, playlist) }

    override suspend fun insertCacheState(cacheState: PlaylistCacheStateEntity) =
        performSuspending(database, false, true) { cacheStateAdapter.insert(it, cacheState) }

    /**
     * ORDER BY sortOrder returns the stored order; an account with no rows gets an empty list.
     */
    override suspend fun getPlaylistsForAccount(accountKey: String): List<PlaylistEntity> =
        query("SELECT * FROM playlist_cache WHERE accountKey = ? ORDER BY sortOrder", accountKey) { readPlaylist(it) }

    override suspend fun getPlaylist(accountKey: String, playlistId: String): PlaylistEntity? =
        performSuspending(database, true, false, PlaylistCacheStateBlock(accountKey, playlistId, 0)) as PlaylistEntity?

    override suspend fun deletePlaylist(accountKey: String, playlistId: String) {
        performSuspending(database, false, true, PlaylistCacheStateBlock(accountKey, playlistId, 3))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getTracksForPlaylist(accountKey: String, playlistId: String): List<PlaylistTrackEntity> =
        performSuspending(database, true, false, PlaylistCacheStateBlock(accountKey, playlistId, 4)) as List<PlaylistTrackEntity>

    /**
     * Only the first matching row is used, and null comes back when the account has no state row.
     */
    override suspend fun getCacheState(accountKey: String): PlaylistCacheStateEntity? =
        query("SELECT * FROM playlist_cache_state WHERE accountKey = ?", accountKey) {
            // accountKey is read with !!, so a NULL in that column throws instead of building an
            // entity.
            PlaylistCacheStateEntity(it.text("accountKey")!!, it.long("lastFullRefreshMs"))
        }.firstOrNull()

    override suspend fun insertPendingMutation(mutation: PendingPlaylistMutationEntity) =
        performSuspending(database, false, true) { pendingMutationAdapter.insert(it, mutation) }

    /**
     * Oldest first by createdAtMs, so mutations come back in the order they were queued.
     */
    override suspend fun getPendingMutations(accountKey: String): List<PendingPlaylistMutationEntity> =
        query("SELECT * FROM pending_playlist_mutations WHERE accountKey = ? ORDER BY createdAtMs", accountKey) {
            PendingPlaylistMutationEntity(
                it.text("mutationId")!!, it.text("accountKey")!!, it.text("type")!!, it.text("playlistId")!!,
                it.text("playlistName"), it.text("trackId"), it.text("trackJson"),
                it.long("createdAtMs"), it.long("attempts").toInt(), it.text("lastError")
            )
        }

    override suspend fun deletePendingMutation(mutationId: String) =
        execute("DELETE FROM pending_playlist_mutations WHERE mutationId = ?", mutationId)

    override suspend fun markMutationFailed(mutationId: String, error: String) {
        // The block binds its first value to lastError and its second to mutationId.
        performSuspending(database, false, true, PlaylistCacheStateBlock(error, mutationId, 5))
    }

    /**
     * Runs the interface's default body in one transaction, so whatever it writes commits together
     * and an exception rolls all of it back.
     */
    override suspend fun replaceCachedTracks(
        accountKey: String,
        cachedTracks: List<PlaylistEntity>,
        tracks: List<PlaylistTrackEntity>,
        cacheState: PlaylistCacheStateEntity
    ) = performInTransactionSuspending(database) {
        super.replaceCachedTracks(accountKey, cachedTracks, tracks, cacheState)
    }

    override suspend fun savePlaylistWithTracks(playlist: PlaylistEntity, tracks: List<PlaylistTrackEntity>) =
        performInTransactionSuspending(database) { super.savePlaylistWithTracks(playlist, tracks) }

    override suspend fun clearPlaylistCache(accountKey: String) =
        performInTransactionSuspending(database) { super.clearPlaylistCache(accountKey) }

    /**
     * Reads the current row by column name; isPublic is stored as an integer where any non-zero
     * value means true, and the !! columns throw on NULL.
     */
    private fun readPlaylist(row: SQLiteStatement) = PlaylistEntity(
        row.text("accountKey")!!, row.text("playlistId")!!, row.text("name")!!, row.long("trackCount").toInt(),
        row.text("cover"), row.text("coverBig"), row.text("description"), row.long("isPublic") != 0L,
        row.text("created"), row.text("createdAt"), row.text("updatedAt"), row.text("playlistJson")!!,
        row.long("sortOrder").toInt(), row.text("syncState")!!, row.long("lastUpdatedMs")
    )

    /**
     * Binds args in order: SQLite parameters count from 1, so args[0] fills the first ?. One step
     * runs the statement, and nothing it returns is used.
     */
    private suspend fun execute(sql: String, vararg args: String) {
        performSuspending(database, false, true) { connection: SQLiteConnection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                statement.step()
            }
        }
    }

    /**
     * Steps until no row is left and calls read once per row while the statement sits on it. The
     * statement closes when use ends, so read must copy values out rather than keep the statement.
     */
    private suspend fun <T> query(sql: String, vararg args: String, read: (SQLiteStatement) -> T): List<T> =
        performSuspending(database, true, false) { connection: SQLiteConnection ->
            connection.prepare(sql).use { statement ->
                args.forEachIndexed { index, value -> statement.bindText(index + 1, value) }
                val rows = ArrayList<T>()
                while (statement.step()) {
                    rows.add(read(statement))
                }
                rows
            }
        }

    /**
     * getColumnIndexOrThrow fails when the column is absent from the result; SQL NULL comes back
     * as null rather than text.
     */
    private fun SQLiteStatement.text(column: String): String? {
        val index = getColumnIndexOrThrow(this, column)
        return if (isNull(index)) null else getText(index)
    }

    private fun SQLiteStatement.long(column: String): Long = getLong(getColumnIndexOrThrow(this, column))
}
