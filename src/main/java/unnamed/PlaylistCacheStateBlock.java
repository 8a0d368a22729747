package unnamed;

import java.util.ArrayList;

import ru.dj.android.data.playlists.PlaylistEntity;
import ru.dj.android.data.playlists.PlaylistTrackEntity;

public final class PlaylistCacheStateBlock implements Function1 {
  public final String accountKey;
  public final String id;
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

          SqlConnection db = (SqlConnection)supApi;
          SqlStatement stmt = db.compileStatement("SELECT * FROM playlist_cache WHERE accountKey = ? AND playlistId = ? LIMIT 1");
          PlaylistEntity localPlaylistEntity;
          try {
            if (this.accountKey == null) {
              stmt.bindNull(1);
            } else {
              stmt.bindString(1, this.accountKey);
            }

            if (this.id == null) {
              stmt.bindNull(2);
            } else {
              stmt.bindString(2, this.id);
            }

            int accountKeyIndex = CacheKeys.columnIndex(stmt, "accountKey");
            int playlistIdIndex = CacheKeys.columnIndex(stmt, "playlistId");
            int nameIndex = CacheKeys.columnIndex(stmt, "name");
            int trackCountIndex = CacheKeys.columnIndex(stmt, "trackCount");
            int coverIndex = CacheKeys.columnIndex(stmt, "cover");
            int coverBigIndex = CacheKeys.columnIndex(stmt, "coverBig");
            int descriptionIndex = CacheKeys.columnIndex(stmt, "description");
            int isPublicIndex = CacheKeys.columnIndex(stmt, "isPublic");
            int createdIndex = CacheKeys.columnIndex(stmt, "created");
            int createdAtIndex = CacheKeys.columnIndex(stmt, "createdAt");
            int updatedAtIndex = CacheKeys.columnIndex(stmt, "updatedAt");
            int playlistJsonIndex = CacheKeys.columnIndex(stmt, "playlistJson");
            int sortOrderIndex = CacheKeys.columnIndex(stmt, "sortOrder");
            int syncStateIndex = CacheKeys.columnIndex(stmt, "syncState");
            int lastUpdatedMsIndex = CacheKeys.columnIndex(stmt, "lastUpdatedMs");
            if (!stmt.step()) {
              localPlaylistEntity = null;
            } else {
              String accountKeyValue = stmt.isNull(accountKeyIndex) ? null : stmt.getString(accountKeyIndex);
              String playlistIdValue = stmt.isNull(playlistIdIndex) ? null : stmt.getString(playlistIdIndex);
              String nameValue = stmt.isNull(nameIndex) ? null : stmt.getString(nameIndex);
              int trackCountValue = (int)stmt.getLong(trackCountIndex);
              String coverValue = stmt.isNull(coverIndex) ? null : stmt.getString(coverIndex);
              String coverBigValue = stmt.isNull(coverBigIndex) ? null : stmt.getString(coverBigIndex);
              String descriptionValue = stmt.isNull(descriptionIndex) ? null : stmt.getString(descriptionIndex);
              boolean isPublicValue = (int)stmt.getLong(isPublicIndex) != 0;
              String createdValue = stmt.isNull(createdIndex) ? null : stmt.getString(createdIndex);
              String createdAtValue = stmt.isNull(createdAtIndex) ? null : stmt.getString(createdAtIndex);
              String updatedAtValue = stmt.isNull(updatedAtIndex) ? null : stmt.getString(updatedAtIndex);
              String playlistJsonValue = stmt.isNull(playlistJsonIndex) ? null : stmt.getString(playlistJsonIndex);
              int sortOrderValue = (int)stmt.getLong(sortOrderIndex);
              String syncStateValue = stmt.isNull(syncStateIndex) ? null : stmt.getString(syncStateIndex);
              long lastUpdatedMsValue = stmt.getLong(lastUpdatedMsIndex);
              localPlaylistEntity = new PlaylistEntity(accountKeyValue, playlistIdValue, nameValue, trackCountValue, coverValue, coverBigValue, descriptionValue, isPublicValue, createdValue, createdAtValue, updatedAtValue, playlistJsonValue, sortOrderValue, syncStateValue, lastUpdatedMsValue);
            }
          } finally {
            stmt.close();
          }

          return localPlaylistEntity;
        case 1:
          SqlConnection supDb = (SqlConnection)supApi;
          SqlStatement deleteStmt = supDb.compileStatement("DELETE FROM playlist_track_cache WHERE accountKey = ? AND playlistId = ?");

          try {
            if (this.accountKey == null) {
              deleteStmt.bindNull(1);
            } else {
              deleteStmt.bindString(1, this.accountKey);
            }

            if (this.id == null) {
              deleteStmt.bindNull(2);
            } else {
              deleteStmt.bindString(2, this.id);
            }

            deleteStmt.step();
          } finally {
            deleteStmt.close();
          }

          return Unit.INSTANCE;
        case 2:
          SqlConnection supDbNu = (SqlConnection)supApi;
          SqlStatement selectStmt = supDbNu.compileStatement("SELECT playlistId FROM playlist_track_cache WHERE accountKey = ? AND trackId = ? LIMIT 1");
          String accountKeyValue;

          try {
            selectStmt.bindString(1, this.accountKey);
            if (this.id == null) {
              selectStmt.bindNull(2);
            } else {
              selectStmt.bindString(2, this.id);
            }
            accountKeyValue = selectStmt.step() && !selectStmt.isNull(0) ? selectStmt.getString(0) : null;
          } finally {
            selectStmt.close();
          }

          return accountKeyValue;
        case 3:
          SqlConnection supDbPlaylist = (SqlConnection)supApi;
          SqlStatement deletePlaylistStmt = supDbPlaylist.compileStatement("DELETE FROM playlist_cache WHERE accountKey = ? AND playlistId = ?");

          try {
            if (this.accountKey == null) {
              deletePlaylistStmt.bindNull(1);
            } else {
              deletePlaylistStmt.bindString(1, this.accountKey);
            }

            if (this.id == null) {
              deletePlaylistStmt.bindNull(2);
            } else {
              deletePlaylistStmt.bindString(2, this.id);
            }

            deletePlaylistStmt.step();
          } finally {
            deletePlaylistStmt.close();
          }

          return Unit.INSTANCE;
        case 4:
          SqlConnection supDbNa = (SqlConnection)supApi;
          SqlStatement stmtNa = supDbNa.compileStatement("SELECT * FROM playlist_track_cache WHERE accountKey = ? AND playlistId = ? ORDER BY sortOrder ASC");
          ArrayList<PlaylistTrackEntity> listTracksEntity;

            try {
              if (this.accountKey == null) {
                stmtNa.bindNull(1);
              } else {
                stmtNa.bindString(1, this.accountKey);
              }

              if (this.id == null) {
                stmtNa.bindNull(2);
              } else {
                stmtNa.bindString(2, this.id);
              }

              int accountKeyIndex = CacheKeys.columnIndex(stmtNa, "accountKey");
              int playlistIdIndex = CacheKeys.columnIndex(stmtNa, "playlistId");
              int trackIdIndex = CacheKeys.columnIndex(stmtNa, "trackId");
              int trackJsonIndex = CacheKeys.columnIndex(stmtNa, "trackJson");
              int sortOrderIndex = CacheKeys.columnIndex(stmtNa, "sortOrder");
              int syncStateIndex = CacheKeys.columnIndex(stmtNa, "syncState");
              int lastUpdatedMsIndex = CacheKeys.columnIndex(stmtNa, "lastUpdatedMs");
              listTracksEntity = new ArrayList<>();
              while (stmtNa.step()) {
                String accountKeyText = stmtNa.isNull(accountKeyIndex) ? null : stmtNa.getString(accountKeyIndex);
                String playlistIdValue = stmtNa.isNull(playlistIdIndex) ? null : stmtNa.getString(playlistIdIndex);
                String trackIdValue = stmtNa.isNull(trackIdIndex) ? null : stmtNa.getString(trackIdIndex);
                String trackJsonValue = stmtNa.isNull(trackJsonIndex) ? null : stmtNa.getString(trackJsonIndex);
                int sortOrderValue = (int)stmtNa.getLong(sortOrderIndex);
                String syncStateValue = stmtNa.isNull(syncStateIndex) ? null : stmtNa.getString(syncStateIndex);
                long lastUpdatedMsValue = stmtNa.getLong(lastUpdatedMsIndex);
                listTracksEntity.add(new PlaylistTrackEntity(
                        accountKeyText, playlistIdValue, trackIdValue,
                        trackJsonValue, sortOrderValue, syncStateValue, lastUpdatedMsValue));
              }
            } finally {
              stmtNa.close();
            }

          return listTracksEntity;
        default:
          SqlConnection supDbCase = (SqlConnection)supApi;
          SqlStatement stmtCase = supDbCase.compileStatement("UPDATE pending_playlist_mutations SET attempts = attempts + 1, lastError = ? WHERE mutationId = ?");

          try {
            stmtCase.bindString(1, this.accountKey);
            if (this.id == null) {
              stmtCase.bindNull(2);
            } else {
              stmtCase.bindString(2, this.id);
            }

            stmtCase.step();
          } finally {
            stmtCase.close();
          }

          return Unit.INSTANCE;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // rethrows checked exceptions from the statement without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
