/*
 * Maps one page of a track's comments from JSON through Gson's SerializedName keys, together with
 * counts, permission flags and a cursor for the next page. Getters expose each field except
 * trackId, which is used only in equals and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.dj.android.data.comments.TrackComment;

public final class TrackCommentsPageResponse {
   @SerializedName("can_comment_root")
   private boolean canCommentRoot;
   /**
    * A String left null by Gson when the JSON has no next_cursor key.
    */
   @SerializedName("next_cursor")
   private String nextCursor;
   @SerializedName("root_count")
   private int rootCount;
   @SerializedName("total_count")
   private int totalCount;
   @SerializedName("track_id")
   private long trackId;
   @SerializedName("viewer_has_commented")
   private boolean viewerHasCommented;
   /**
    * Filled from the JSON key "comments", not "items".
    */
   @SerializedName("comments")
   private List<TrackComment> items;

   /**
    * Returns the stored list itself, so changes by the caller show up in this response.
    */
   public final List<TrackComment> getItems() {
      return this.items;
   }

   public final boolean isCanCommentRoot() {
      return this.canCommentRoot;
   }

   public final String getNextCursor() {
      return this.nextCursor;
   }

   public final int getRootCount() {
      return this.rootCount;
   }

   public final int getTotalCount() {
      return this.totalCount;
   }

   public final boolean isViewerHasCommented() {
      return this.viewerHasCommented;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof TrackCommentsPageResponse)) {
         return false;
      } else {
         TrackCommentsPageResponse that = (TrackCommentsPageResponse)other;
         // Compares trackId, then totalCount, rootCount, both flags and nextCursor; items are not
         // compared, so two pages with the same metadata but different comments are equal.
         if(this.trackId != that.trackId) {
            return false;
         } else if(this.totalCount != that.totalCount) {
            return false;
         } else if(this.rootCount != that.rootCount) {
            return false;
         } else if(this.canCommentRoot != that.canCommentRoot) {
            return false;
         } else if(this.viewerHasCommented != that.viewerHasCommented) {
            return false;
         } else {
            // areEqual treats two null cursors as equal, so two final pages with no cursor can
            // still match.
            return Intrinsics.areEqual(this.nextCursor, that.nextCursor);
         }
      }
   }

   @Override
   public int hashCode() {
      throw null;
   }

   @Override
   public String toString() {
      // The result, viewer and items slots always print the text null, whatever the fields hold.
      StringBuilder builder = new StringBuilder("TrackCommentsPageResponse(result=null, trackId=");
      builder.append(this.trackId);
      builder.append(", totalCount=");
      builder.append(this.totalCount);
      builder.append(", rootCount=");
      builder.append(this.rootCount);
      builder.append(", viewer=");
      builder.append((Object)null);
      builder.append(", canCommentRoot=");
      builder.append(this.canCommentRoot);
      builder.append(", viewerHasCommented=");
      builder.append(this.viewerHasCommented);
      builder.append(", items=");
      builder.append((String)null);
      builder.append(", nextCursor=");
      builder.append(this.nextCursor);
      builder.append(')');
      return builder.toString();
   }
}
