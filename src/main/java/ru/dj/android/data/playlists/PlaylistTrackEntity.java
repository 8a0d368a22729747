/*
 * Immutable row linking one track to a playlist under an account. It carries the track's JSON, its
 * position, a sync-state string and a millisecond update time, with value equality over all seven
 * fields.
 */
package ru.dj.android.data.playlists;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTrackEntity {
  public final String accountKey;
  public final String playlistId;
  public final String trackId;
  public final String trackJson;
  public final int sortOrder;
  public final String syncState;
  public final long lastUpdatedMs;

  public PlaylistTrackEntity(String accountKey,
      String playlistId,
      String trackId,
      String trackJson,
      int sortOrder,
      String syncState,
      long lastUpdatedMs) {
    // All five strings are required; each null one throws `NullPointerException` before any field
    // is set.
    accountKey.getClass();
    playlistId.getClass();
    trackId.getClass();
    trackJson.getClass();
    syncState.getClass();
    this.accountKey = accountKey;
    this.playlistId = playlistId;
    this.trackId = trackId;
    this.trackJson = trackJson;
    this.sortOrder = sortOrder;
    this.syncState = syncState;
    this.lastUpdatedMs = lastUpdatedMs;
  }

  /**
   * Every field takes part. The same track in the same playlist with a different `sortOrder`
   * compares unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlaylistTrackEntity)) return false;
    PlaylistTrackEntity that = (PlaylistTrackEntity) other;
    if (!Intrinsics.areEqual(accountKey, that.accountKey)) return false;
    if (!Intrinsics.areEqual(playlistId, that.playlistId)) return false;
    if (!Intrinsics.areEqual(trackId, that.trackId)) return false;
    if (!Intrinsics.areEqual(trackJson, that.trackJson)) return false;
    if (sortOrder != that.sortOrder) return false;
    if (!Intrinsics.areEqual(syncState, that.syncState)) return false;
    return lastUpdatedMs == that.lastUpdatedMs;
  }

  @Override
  public int hashCode() {
    // No null branches are needed, because the constructor rejects null in every reference field.
    int result = accountKey.hashCode();
    result = 31 * result + playlistId.hashCode();
    result = 31 * result + trackId.hashCode();
    result = 31 * result + trackJson.hashCode();
    result = 31 * result + sortOrder;
    result = 31 * result + syncState.hashCode();
    result = 31 * result + Long.hashCode(lastUpdatedMs);
    return result;
  }

  @Override
  public String toString() {
    // `trackJson` is printed in full.
    StringBuilder sb = new StringBuilder("PlaylistTrackEntity(accountKey=").append(accountKey).append(", playlistId=").append(playlistId).append(", trackId=");
    sb.append(trackId).append(", trackJson=").append(trackJson).append(", sortOrder=");
    sb.append(sortOrder).append(", syncState=").append(syncState).append(", lastUpdatedMs=");
    return sb.append(lastUpdatedMs).append(")").toString();
  }
}
