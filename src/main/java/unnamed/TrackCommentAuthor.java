package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Comment author with an id fixed at 0. The lj4 annotations carry the serialized names of the
 * private fields.
 */
public final class TrackCommentAuthor {
    public final String name;
    @lj4("avatar_url")
    private final String avatarUrl;
    @lj4("is_vip")
    private final boolean isVip;
    @lj4("is_pro")
    private final boolean isPro;

    /**
     * With no arguments, every field starts empty or false.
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
        return this.name.equals(that.name) && Intrinsics.areEqual(this.avatarUrl, that.avatarUrl) && this.isVip == that.isVip && this.isPro == that.isPro;
    }

    @Override
    public final int hashCode() {
        // The id is always 0 here.
        int h = Long.hashCode(0L) * 31;
        h = WorkUtils.hashString(h, 31, this.name);
        h = WorkUtils.hashString(h, 31, this.avatarUrl);
        h = WorkUtils.hashBoolean(h, 31, this.isVip);
        return h + Boolean.hashCode(this.isPro);
    }

    @Override
    public final String toString() {
        String avatarUrl = this.avatarUrl;
        boolean isVip = this.isVip;
        boolean isPro = this.isPro;
        return WorkUtils.builderWithStrings("TrackCommentAuthor(id=0, name=", this.name, ", avatarUrl=", avatarUrl, ", isVip=").append(isVip).append(", isPro=").append(isPro).append(")").toString();
    }
}
