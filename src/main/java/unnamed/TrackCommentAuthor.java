/*
 * Models a comment author as immutable fields with value-based equality, hashing and text output.
 * The fixed id 0 appears only in hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Comment author with an id fixed at 0. The SerializedName annotations carry the serialized names of the
 * private fields.
 */
public final class TrackCommentAuthor {
    public final String name;
    @SerializedName("avatar_url")
    private final String avatarUrl;
    @SerializedName("is_vip")
    private final boolean isVip;
    @SerializedName("is_pro")
    private final boolean isPro;

    /**
     * Every value built here has an empty name and avatar URL and both flags false.
     */
    public TrackCommentAuthor() {
        this.name = "";
        this.avatarUrl = "";
        this.isVip = false;
        this.isPro = false;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackCommentAuthor)) {
            return false;
        }
        TrackCommentAuthor that = (TrackCommentAuthor) other;
        // name is compared with String.equals, so it must be non-null on this side. avatarUrl goes
        // through Intrinsics.areEqual, which also treats two nulls as equal.
        return this.name.equals(that.name) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl) && this.isVip == that.isVip && this.isPro == that.isPro;
    }

    @Override
    public final int hashCode() {
        // The id is always 0 here.
        int h = Long.hashCode(0L) * 31;
        // Folds in name, avatarUrl and isVip through ModelSupport with multiplier 31, then adds
        // isPro's hash. This keeps hashing on the same four fields that equals compares. The seed,
        // Long.hashCode(0L) * 31, is 0.
        h = ModelSupport.hashString(h, 31, this.name);
        h = ModelSupport.hashString(h, 31, this.avatarUrl);
        h = ModelSupport.hashBoolean(h, 31, this.isVip);
        return h + Boolean.hashCode(this.isPro);
    }

    @Override
    public final String toString() {
        String avatarUrl = this.avatarUrl;
        boolean isVip = this.isVip;
        boolean isPro = this.isPro;
        // The id is printed as the literal text 0 rather than read from a field.
        return ModelSupport.startBuilder("TrackCommentAuthor(id=0, name=", this.name, ", avatarUrl=", avatarUrl, ", isVip=").append(isVip).append(", isPro=").append(isPro).append(")").toString();
    }
}
