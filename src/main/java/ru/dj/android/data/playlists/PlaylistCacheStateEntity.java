/*
 * Immutable pair of an account key and a millisecond refresh time, compared by both fields.
 */
package ru.dj.android.data.playlists;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistCacheStateEntity {
  public final String accountKey;
  public final long lastFullRefreshMs;

  public PlaylistCacheStateEntity(String accountKey, long lastFullRefreshMs) {
    // A null `accountKey` fails here with `NullPointerException`; `lastFullRefreshMs` has no range
    // check.
    accountKey.getClass();
    this.accountKey = accountKey;
    this.lastFullRefreshMs = lastFullRefreshMs;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PlaylistCacheStateEntity)) return false;
    PlaylistCacheStateEntity that = (PlaylistCacheStateEntity) other;
    if (!Intrinsics.areEqual(accountKey, that.accountKey)) return false;
    // The timestamp takes part, so two states for the same account with different times are
    // unequal.
    return lastFullRefreshMs == that.lastFullRefreshMs;
  }

  @Override
  public int hashCode() {
    int result = accountKey.hashCode();
    result = 31 * result + Long.hashCode(lastFullRefreshMs);
    return result;
  }

  @Override
  public String toString() {
    return "PlaylistCacheStateEntity(accountKey=" + accountKey + ", lastFullRefreshMs=" + lastFullRefreshMs + ")";
  }
}
