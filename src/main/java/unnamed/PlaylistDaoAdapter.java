/*
 * Binds rows of the playlist cache into Room insert statements; one instance serves one table, and
 * kind picks both the SQL text in createQuery and the order in which bind fills its placeholders.
 * Room prepares the statement from createQuery and then calls bind once for each entity. The
 * entity passed must be the class that kind casts to, or bind throws ClassCastException. Every row
 * is written with OR REPLACE, so a row that clashes with an existing key replaces it instead of
 * failing the insert.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import ru.dj.android.data.playlists.PendingPlaylistMutationEntity;
import ru.dj.android.data.playlists.PlaylistCacheStateEntity;
import ru.dj.android.data.playlists.PlaylistEntity;
import ru.dj.android.data.playlists.PlaylistTrackEntity;

/**
 * Insert-or-replace adapters of the four playlist cache tables, one class selected by kind:
 * 0 playlist_cache, 1 playlist_track_cache, 2 pending_playlist_mutations, 3 playlist_cache_state.
 */
public final class PlaylistDaoAdapter extends EntityInsertAdapter<Object> {
    /**
     * Set once in the constructor and read by both createQuery and bind, so the SQL and the
     * bindings always describe the same table.
     */
    public final int kind;

    public PlaylistDaoAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `playlist_cache` (`accountKey`,`playlistId`,`name`,`trackCount`,`cover`,`coverBig`,`description`,`isPublic`,`created`,`createdAt`,`updatedAt`,`playlistJson`,`sortOrder`,`syncState`,`lastUpdatedMs`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `playlist_track_cache` (`accountKey`,`playlistId`,`trackId`,`trackJson`,`sortOrder`,`syncState`,`lastUpdatedMs`) VALUES (?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `pending_playlist_mutations` (`mutationId`,`accountKey`,`type`,`playlistId`,`playlistName`,`trackId`,`trackJson`,`createdAtMs`,`attempts`,`lastError`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Every kind except 0, 1 and 2 selects this table, and bind's default branch matches
            // it, so kind 3 and any larger value behave alike.
            default:
                return "INSERT OR REPLACE INTO `playlist_cache_state` (`accountKey`,`lastFullRefreshMs`) VALUES (?,?)";
        }
    }

    @Override
    protected void bind(SQLiteStatement statement, Object entity) {
        // Placeholders count from 1 and follow the column list in createQuery for the same kind; a
        // column added there needs a bind at the same position here, or later values shift into
        // the wrong columns.
        switch (kind) {
            case 0: {
                PlaylistEntity playlist = (PlaylistEntity) entity;
                statement.bindText(1, playlist.accountKey);
                statement.bindText(2, playlist.playlistId);
                statement.bindText(3, playlist.name);
                statement.bindLong(4, playlist.trackCount);
                // cover, coverBig and description may be absent, so they go through bindNullable
                // and are stored as SQL NULL rather than as text.
                bindNullable(statement, 5, playlist.cover);
                bindNullable(statement, 6, playlist.coverBig);
                bindNullable(statement, 7, playlist.description);
                // SQLite has no boolean type, so isPublic is stored as 1 for true and 0 for false.
                statement.bindLong(8, playlist.isPublic ? 1 : 0);
                bindNullable(statement, 9, playlist.created);
                bindNullable(statement, 10, playlist.createdAt);
                bindNullable(statement, 11, playlist.updatedAt);
                statement.bindText(12, playlist.playlistJson);
                statement.bindLong(13, playlist.sortOrder);
                statement.bindText(14, playlist.syncState);
                statement.bindLong(15, playlist.lastUpdatedMs);
                return;
            }
            case 1: {
                PlaylistTrackEntity track = (PlaylistTrackEntity) entity;
                statement.bindText(1, track.accountKey);
                statement.bindText(2, track.playlistId);
                statement.bindText(3, track.trackId);
                statement.bindText(4, track.trackJson);
                statement.bindLong(5, track.sortOrder);
                statement.bindText(6, track.syncState);
                statement.bindLong(7, track.lastUpdatedMs);
                return;
            }
            case 2: {
                PendingPlaylistMutationEntity mutation = (PendingPlaylistMutationEntity) entity;
                statement.bindText(1, mutation.mutationId);
                statement.bindText(2, mutation.accountKey);
                statement.bindText(3, mutation.type);
                statement.bindText(4, mutation.playlistId);
                // The playlist name, track id, track JSON and last error may be missing on a
                // mutation, so each one becomes SQL NULL when null.
                bindNullable(statement, 5, mutation.playlistName);
                bindNullable(statement, 6, mutation.trackId);
                bindNullable(statement, 7, mutation.trackJson);
                statement.bindLong(8, mutation.createdAtMs);
                statement.bindLong(9, mutation.attempts);
                bindNullable(statement, 10, mutation.lastError);
                return;
            }
            // Reached for kind 3 and for any kind outside 0..3, so the entity must be a
            // PlaylistCacheStateEntity here.
            default: {
                PlaylistCacheStateEntity state = (PlaylistCacheStateEntity) entity;
                statement.bindText(1, state.accountKey);
                statement.bindLong(2, state.lastFullRefreshMs);
            }
        }
    }

    /**
     * Picks bindNull for a null string and bindText otherwise, so optional text columns keep a
     * real NULL.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
