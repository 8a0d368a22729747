/*
 * Immutable record of one queued playlist change. It holds the four required identifiers, an
 * optional name, track id and track JSON, a creation time, a retry count and the last error text.
 * The `equals`, `hashCode` and `toString` methods are all driven by the same ten fields.
 */
package ru.dj.android.data.playlists;

import kotlin.jvm.internal.Intrinsics;

public final class PendingPlaylistMutationEntity {
  public final String mutationId;
  public final String accountKey;
  public final String type;
  public final String playlistId;
  public final String playlistName;
  public final String trackId;
  public final String trackJson;
  public final long createdAtMs;
  public final int attempts;
  public final String lastError;

  public PendingPlaylistMutationEntity(String mutationId,
      String accountKey,
      String type,
      String playlistId,
      String playlistName,
      String trackId,
      String trackJson,
      long createdAtMs,
      int attempts,
      String lastError) {
    // `getClass()` on these four required strings throws `NullPointerException` at construction
    // when any is null. `playlistName`, `trackId`, `trackJson` and `lastError` may be null.
    mutationId.getClass();
    accountKey.getClass();
    type.getClass();
    playlistId.getClass();
    this.mutationId = mutationId;
    this.accountKey = accountKey;
    this.type = type;
    this.playlistId = playlistId;
    this.playlistName = playlistName;
    this.trackId = trackId;
    this.trackJson = trackJson;
    this.createdAtMs = createdAtMs;
    this.attempts = attempts;
    this.lastError = lastError;
  }

  /**
   * Every field takes part, including `attempts` and `lastError`. Two records with the same
   * `mutationId` but attempts 1 and 2 are therefore not equal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PendingPlaylistMutationEntity)) return false;
    PendingPlaylistMutationEntity that = (PendingPlaylistMutationEntity) other;
    if (!Intrinsics.areEqual(mutationId, that.mutationId)) return false;
    if (!Intrinsics.areEqual(accountKey, that.accountKey)) return false;
    if (!Intrinsics.areEqual(type, that.type)) return false;
    if (!Intrinsics.areEqual(playlistId, that.playlistId)) return false;
    if (!Intrinsics.areEqual(playlistName, that.playlistName)) return false;
    if (!Intrinsics.areEqual(trackId, that.trackId)) return false;
    if (!Intrinsics.areEqual(trackJson, that.trackJson)) return false;
    if (createdAtMs != that.createdAtMs) return false;
    if (attempts != that.attempts) return false;
    return Intrinsics.areEqual(lastError, that.lastError);
  }

  @Override
  public int hashCode() {
    // The four required strings are hashed directly, which relies on the constructor's null
    // checks. Nullable fields contribute 0 when null.
    int result = mutationId.hashCode();
    result = 31 * result + accountKey.hashCode();
    result = 31 * result + type.hashCode();
    result = 31 * result + playlistId.hashCode();
    result = 31 * result + (playlistName == null ? 0 : playlistName.hashCode());
    result = 31 * result + (trackId == null ? 0 : trackId.hashCode());
    result = 31 * result + (trackJson == null ? 0 : trackJson.hashCode());
    result = 31 * result + Long.hashCode(createdAtMs);
    // An `int` field adds its own value to the rolling 31-multiplier hash.
    result = 31 * result + attempts;
    result = 31 * result + (lastError == null ? 0 : lastError.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // The output includes `trackJson` and `lastError` in full, so it can be long.
    StringBuilder sb = new StringBuilder("PendingPlaylistMutationEntity(mutationId=").append(mutationId).append(", accountKey=").append(accountKey).append(", type=");
    sb.append(type).append(", playlistId=").append(playlistId).append(", playlistName=");
    sb.append(playlistName).append(", trackId=").append(trackId).append(", trackJson=");
    sb.append(trackJson).append(", createdAtMs=").append(createdAtMs).append(", attempts=").append(attempts).append(", lastError=");
    sb.append(lastError).append(")");
    return sb.toString();
  }
}
