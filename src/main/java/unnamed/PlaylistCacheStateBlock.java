/*
 * Runs one of six SQL statements on a SQLiteConnection passed to invoke, chosen by operation: 0
 * reads one playlist_cache row, 1 deletes a playlist's playlist_track_cache rows, 2 finds the
 * playlist holding a track, 3 deletes a playlist_cache row, 4 lists a playlist's tracks, and any
 * other value updates a pending_playlist_mutations row. Every branch binds accountKey as parameter
 * 1 and id as parameter 2, steps the statement and closes it in a finally block. Results are a
 * PlaylistEntity or null, a String or null, a list, or Unit, and any Throwable is rethrown
 * unchecked.
 */
package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.dj.android.data.playlists.PlaylistEntity;
import ru.dj.android.data.playlists.PlaylistTrackEntity;

public final class PlaylistCacheStateBlock implements Function1 {
  /**
   * Bound as parameter 1 in every branch; for the UPDATE branch it supplies the lastError value.
   */
  public final String accountKey;
  /**
   * Bound as parameter 2: a playlistId in branches 0, 1, 3 and 4, a trackId in branch 2 and a
   * mutationId in the UPDATE branch.
   */
  public final String id;
  /**
   * Values 0 to 4 pick a branch; every other value, negative ones included, runs the UPDATE.
   */
  public final int operation;
  public PlaylistCacheStateBlock(String accountKey, String id, int operation) {
    this.operation = operation;

    this.accountKey = accountKey;
    this.id = id;
  }

  @Override
  public final Object invoke(Object supApi) {
    try {
      switch(this.operation) {
        case 0:

          SQLiteConnection db = (SQLiteConnection)supApi;
          // LIMIT 1 means at most one row is read even if several match.
          SQLiteStatement stmt = db.prepare("SELECT * FROM playlist_cache WHERE accountKey = ? AND playlistId = ? LIMIT 1");
          PlaylistEntity localPlaylistEntity;
          try {
            // A null key is bound as SQL NULL; since NULL never compares equal in SQL, such a
            // lookup matches no rows.
            if (this.accountKey == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindText(1, this.accountKey);
            }

            if (this.id == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindText(2, this.id);
            }

            // Column indexes are looked up by name before stepping, so the table's column order
            // does not matter; a missing column throws, and the catch below rethrows it.
            int accountKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "accountKey");
            int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistId");
            int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "name");
            int trackCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trackCount");
            int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "cover");
            int coverBigIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "coverBig");
            int descriptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "description");
            int isPublicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "isPublic");
            int createdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "created");
            int createdAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "createdAt");
            int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "updatedAt");
            int playlistJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "playlistJson");
            int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "sortOrder");
            int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "syncState");
            int lastUpdatedMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "lastUpdatedMs");
            // step returns false when no row matched, giving a null entity.
            if (!stmt.step()) {
              localPlaylistEntity = null;
            } else {
              String accountKeyValue = stmt.isNull(accountKeyIndex) ? null : stmt.getText(accountKeyIndex);
              String playlistIdValue = stmt.isNull(playlistIdIndex) ? null : stmt.getText(playlistIdIndex);
              String nameValue = stmt.isNull(nameIndex) ? null : stmt.getText(nameIndex);
              // Numeric columns are read without an isNull check, and the cast keeps only the low
              // 32 bits, so 4294967297 would become 1.
              int trackCountValue = (int)stmt.getLong(trackCountIndex);
              String coverValue = stmt.isNull(coverIndex) ? null : stmt.getText(coverIndex);
              String coverBigValue = stmt.isNull(coverBigIndex) ? null : stmt.getText(coverBigIndex);
              String descriptionValue = stmt.isNull(descriptionIndex) ? null : stmt.getText(descriptionIndex);
              // isPublic is stored as an integer; any nonzero value, such as 1 or 2, reads as
              // true.
              boolean isPublicValue = (int)stmt.getLong(isPublicIndex) != 0;
              String createdValue = stmt.isNull(createdIndex) ? null : stmt.getText(createdIndex);
              String createdAtValue = stmt.isNull(createdAtIndex) ? null : stmt.getText(createdAtIndex);
              String updatedAtValue = stmt.isNull(updatedAtIndex) ? null : stmt.getText(updatedAtIndex);
              String playlistJsonValue = stmt.isNull(playlistJsonIndex) ? null : stmt.getText(playlistJsonIndex);
              int sortOrderValue = (int)stmt.getLong(sortOrderIndex);
              String syncStateValue = stmt.isNull(syncStateIndex) ? null : stmt.getText(syncStateIndex);
              long lastUpdatedMsValue = stmt.getLong(lastUpdatedMsIndex);
              localPlaylistEntity = new PlaylistEntity(accountKeyValue, playlistIdValue, nameValue, trackCountValue, coverValue, coverBigValue, descriptionValue, isPublicValue, createdValue, createdAtValue, updatedAtValue, playlistJsonValue, sortOrderValue, syncStateValue, lastUpdatedMsValue);
            }
          } finally {
            // Closing in finally releases the statement even when binding or reading throws.
            stmt.close();
          }

          return localPlaylistEntity;
        case 1:
          SQLiteConnection supDb = (SQLiteConnection)supApi;
          // Removes every cached track row of the playlist for this account; the playlist_cache
          // row is left alone.
          SQLiteStatement deleteStmt = supDb.prepare("DELETE FROM playlist_track_cache WHERE accountKey = ? AND playlistId = ?");

          try {
            if (this.accountKey == null) {
              deleteStmt.bindNull(1);
            } else {
              deleteStmt.bindText(1, this.accountKey);
            }

            if (this.id == null) {
              deleteStmt.bindNull(2);
            } else {
              deleteStmt.bindText(2, this.id);
            }

            // A single step runs the DELETE; its boolean result is not needed.
            deleteStmt.step();
          } finally {
            deleteStmt.close();
          }

          return Unit.INSTANCE;
        case 2:
          SQLiteConnection supDbNu = (SQLiteConnection)supApi;
          // Treats id as a trackId and asks which playlist of this account contains it, reading
          // only the first match.
          SQLiteStatement selectStmt = supDbNu.prepare("SELECT playlistId FROM playlist_track_cache WHERE accountKey = ? AND trackId = ? LIMIT 1");
          String accountKeyValue;

          try {
            selectStmt.bindText(1, this.accountKey);
            if (this.id == null) {
              selectStmt.bindNull(2);
            } else {
              selectStmt.bindText(2, this.id);
            }
            // The && short-circuits, so column 0 is only checked after a row exists; no row or a
            // NULL playlistId both give null.
            accountKeyValue = selectStmt.step() && !selectStmt.isNull(0) ? selectStmt.getText(0) : null;
          } finally {
            selectStmt.close();
          }

          // The returned string is the playlistId, not the account key.
          return accountKeyValue;
        case 3:
          SQLiteConnection supDbPlaylist = (SQLiteConnection)supApi;
          // Removes the playlist row itself; its tracks in playlist_track_cache are handled by
          // branch 1.
          SQLiteStatement deletePlaylistStmt = supDbPlaylist.prepare("DELETE FROM playlist_cache WHERE accountKey = ? AND playlistId = ?");

          try {
            if (this.accountKey == null) {
              deletePlaylistStmt.bindNull(1);
            } else {
              deletePlaylistStmt.bindText(1, this.accountKey);
            }

            if (this.id == null) {
              deletePlaylistStmt.bindNull(2);
            } else {
              deletePlaylistStmt.bindText(2, this.id);
            }

            deletePlaylistStmt.step();
          } finally {
            deletePlaylistStmt.close();
          }

          return Unit.INSTANCE;
        case 4:
          SQLiteConnection supDbNa = (SQLiteConnection)supApi;
          // ORDER BY sortOrder ASC fixes the list order, so callers get tracks in their stored
          // sequence.
          SQLiteStatement stmtNa = supDbNa.prepare("SELECT * FROM playlist_track_cache WHERE accountKey = ? AND playlistId = ? ORDER BY sortOrder ASC");
          ArrayList<PlaylistTrackEntity> listTracksEntity;

            try {
              if (this.accountKey == null) {
                stmtNa.bindNull(1);
              } else {
                stmtNa.bindText(1, this.accountKey);
              }

              if (this.id == null) {
                stmtNa.bindNull(2);
              } else {
                stmtNa.bindText(2, this.id);
              }

              int accountKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "accountKey");
              int playlistIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "playlistId");
              int trackIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "trackId");
              int trackJsonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "trackJson");
              int sortOrderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "sortOrder");
              int syncStateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "syncState");
              int lastUpdatedMsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(stmtNa, "lastUpdatedMs");
              // The list is created before stepping, so a playlist with no tracks yields an empty
              // list rather than null.
              listTracksEntity = new ArrayList<>();
              while (stmtNa.step()) {
                String accountKeyText = stmtNa.isNull(accountKeyIndex) ? null : stmtNa.getText(accountKeyIndex);
                String playlistIdValue = stmtNa.isNull(playlistIdIndex) ? null : stmtNa.getText(playlistIdIndex);
                String trackIdValue = stmtNa.isNull(trackIdIndex) ? null : stmtNa.getText(trackIdIndex);
                String trackJsonValue = stmtNa.isNull(trackJsonIndex) ? null : stmtNa.getText(trackJsonIndex);
                int sortOrderValue = (int)stmtNa.getLong(sortOrderIndex);
                String syncStateValue = stmtNa.isNull(syncStateIndex) ? null : stmtNa.getText(syncStateIndex);
                long lastUpdatedMsValue = stmtNa.getLong(lastUpdatedMsIndex);
                // One PlaylistTrackEntity is added per row, in query order.
                listTracksEntity.add(new PlaylistTrackEntity(
                        accountKeyText, playlistIdValue, trackIdValue,
                        trackJsonValue, sortOrderValue, syncStateValue, lastUpdatedMsValue));
              }
            } finally {
              stmtNa.close();
            }

          return listTracksEntity;
        default:
          SQLiteConnection supDbCase = (SQLiteConnection)supApi;
          // Counts a failed attempt: attempts rises by one and lastError is overwritten for the
          // mutation whose id matches.
          SQLiteStatement stmtCase = supDbCase.prepare("UPDATE pending_playlist_mutations SET attempts = attempts + 1, lastError = ? WHERE mutationId = ?");

          try {
            // Parameter 1 is lastError here, so the accountKey field carries the error text for
            // this branch.
            stmtCase.bindText(1, this.accountKey);
            if (this.id == null) {
              stmtCase.bindNull(2);
            } else {
              stmtCase.bindText(2, this.id);
            }

            stmtCase.step();
          } finally {
            stmtCase.close();
          }

          return Unit.INSTANCE;
      }
    } catch (Throwable thrown) {
      // Any Throwable leaves invoke unchanged and undeclared, after the finally blocks have
      // already closed the statement.
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions from the statement without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so no check happens and the original Throwable is thrown as is; the
    // method never returns.
    throw (T) thrown;
  }
}
