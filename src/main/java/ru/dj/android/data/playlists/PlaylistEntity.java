/*
 * Immutable row describing one playlist: its owner key and id, name, track count, cover images,
 * description, visibility, three date texts, the raw JSON, sort position, a sync-state string and
 * a millisecond update time. Value equality and hashing cover all fifteen fields, and `toString`
 * prints each of them.
 */
package ru.dj.android.data.playlists;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistEntity {
  public final String accountKey;
  public final String playlistId;
  public final String name;
  public final int trackCount;
  public final String cover;
  public final String coverBig;
  public final String description;
  public final boolean isPublic;
  public final String created;
  public final String createdAt;
  public final String updatedAt;
  public final String playlistJson;
  public final int sortOrder;
  public final String syncState;
  public final long lastUpdatedMs;

  public PlaylistEntity(String accountKey,
      String playlistId,
      String name,
      int trackCount,
      String cover,
      String coverBig,
      String description,
      boolean isPublic,
      String created,
      String createdAt,
      String updatedAt,
      String playlistJson,
      int sortOrder,
      String syncState,
      long lastUpdatedMs) {
    // Five strings are required and throw `NullPointerException` when null: `accountKey`,
    // `playlistId`, `name`, `playlistJson` and `syncState`. `cover`, `coverBig`, `description`,
    // `created`, `createdAt` and `updatedAt` may be null.
    accountKey.getClass();
    playlistId.getClass();
    name.getClass();
    playlistJson.getClass();
    syncState.getClass();
    this.accountKey = accountKey;
    this.playlistId = playlistId;
    this.name = name;
    this.trackCount = trackCount;
    this.cover = cover;
    this.coverBig = coverBig;
    this.description = description;
    this.isPublic = isPublic;
    this.created = created;
    this.createdAt = createdAt;
    this.updatedAt = updatedAt;
    this.playlistJson = playlistJson;
    this.sortOrder = sortOrder;
    this.syncState = syncState;
    this.lastUpdatedMs = lastUpdatedMs;
  }

  /**
   * Comparison covers every field. Two rows with the same `accountKey` and `playlistId` that
   * differ only in `lastUpdatedMs` or `sortOrder` are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlaylistEntity)) return false;
    PlaylistEntity that = (PlaylistEntity) other;
    if (!Intrinsics.areEqual(accountKey, that.accountKey)) return false;
    if (!Intrinsics.areEqual(playlistId, that.playlistId)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    // Primitive fields are compared with `!=`; the strings go through the null-tolerant
    // `areEqual`.
    if (trackCount != that.trackCount) return false;
    if (!Intrinsics.areEqual(cover, that.cover)) return false;
    if (!Intrinsics.areEqual(coverBig, that.coverBig)) return false;
    if (!Intrinsics.areEqual(description, that.description)) return false;
    if (isPublic != that.isPublic) return false;
    if (!Intrinsics.areEqual(created, that.created)) return false;
    if (!Intrinsics.areEqual(createdAt, that.createdAt)) return false;
    if (!Intrinsics.areEqual(updatedAt, that.updatedAt)) return false;
    if (!Intrinsics.areEqual(playlistJson, that.playlistJson)) return false;
    if (sortOrder != that.sortOrder) return false;
    if (!Intrinsics.areEqual(syncState, that.syncState)) return false;
    return lastUpdatedMs == that.lastUpdatedMs;
  }

  @Override
  public int hashCode() {
    // Non-null fields are hashed directly; each nullable string contributes 0 when null.
    int result = accountKey.hashCode();
    result = 31 * result + playlistId.hashCode();
    result = 31 * result + name.hashCode();
    result = 31 * result + trackCount;
    result = 31 * result + (cover == null ? 0 : cover.hashCode());
    result = 31 * result + (coverBig == null ? 0 : coverBig.hashCode());
    result = 31 * result + (description == null ? 0 : description.hashCode());
    // `Boolean.hashCode` gives 1231 for true and 1237 for false.
    result = 31 * result + Boolean.hashCode(isPublic);
    result = 31 * result + (created == null ? 0 : created.hashCode());
    result = 31 * result + (createdAt == null ? 0 : createdAt.hashCode());
    result = 31 * result + (updatedAt == null ? 0 : updatedAt.hashCode());
    result = 31 * result + playlistJson.hashCode();
    result = 31 * result + sortOrder;
    result = 31 * result + syncState.hashCode();
    result = 31 * result + Long.hashCode(lastUpdatedMs);
    return result;
  }

  @Override
  public String toString() {
    // `playlistJson` is printed in full, so the text grows with the stored JSON.
    StringBuilder sb = new StringBuilder("PlaylistEntity(accountKey=").append(accountKey).append(", playlistId=").append(playlistId).append(", name=");
    sb.append(name).append(", trackCount=").append(trackCount).append(", cover=");
    sb.append(cover).append(", coverBig=").append(coverBig).append(", description=");
    sb.append(description).append(", isPublic=").append(isPublic).append(", created=");
    sb.append(created).append(", createdAt=").append(createdAt).append(", updatedAt=");
    sb.append(updatedAt).append(", playlistJson=").append(playlistJson).append(", sortOrder=");
    sb.append(sortOrder).append(", syncState=").append(syncState).append(", lastUpdatedMs=");
    return sb.append(lastUpdatedMs).append(")").toString();
  }
}
