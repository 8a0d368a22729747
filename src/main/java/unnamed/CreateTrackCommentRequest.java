/*
 * Gson request body for a new track comment. The text is required, while the parent comment id and
 * the position are optional and are sent as parent_id and position_seconds. A mask argument lets a
 * caller mark optional arguments as omitted, and equals, hashCode and toString cover all three
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Требование на создание комментария
 */
public final class CreateTrackCommentRequest {
    /** Текст комментария */
    public final String text;
    /** Идентификатор родительского комментария */
    @SerializedName("parent_id")
    private final Long parentId;
    /** Позиция в треке (в секундах) */
    @SerializedName("position_seconds")
    private final Integer positionSeconds;

    /**
     * @param text Текст комментария
     * @param parentId Идентификатор родительского комментария
     * @param positionSeconds Позиция в треке (в секундах)
     * @param i маска пропущенных аргументов
     */
    public CreateTrackCommentRequest(String text, Long parentId, Integer positionSeconds, int i) {
        // Fails fast with NullPointerException on null text, which hashCode relies on.
        text.getClass();
        // Bit 2 clears parentId and bit 4 clears positionSeconds, whatever values were passed;
        // mask 6 clears both, and mask 0 keeps both.
        if ((i & 2) != 0) {
            parentId = null;
        }
        if ((i & 4) != 0) {
            positionSeconds = null;
        }
        this.text = text;
        this.parentId = parentId;
        this.positionSeconds = positionSeconds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateTrackCommentRequest)) {
            return false;
        }
        CreateTrackCommentRequest createTrackCommentRequest = (CreateTrackCommentRequest)obj;
        return CommonFunctions.areEqual(this.text, createTrackCommentRequest.text) &&
               CommonFunctions.areEqual(this.parentId, createTrackCommentRequest.parentId) &&
               CommonFunctions.areEqual(this.positionSeconds, createTrackCommentRequest.positionSeconds);
    }

    @Override
    public int hashCode() {
        // Combines the fields with a multiplier of 31 and uses 0 for a null optional field. For
        // example, a text hash h with both fields null gives h*961.
        int n = this.text.hashCode() * 31;
        int n2 = (n + (this.parentId == null ? 0 : this.parentId.hashCode())) * 31;
        return n2 + (this.positionSeconds == null ? 0 : this.positionSeconds.hashCode());
    }

    @Override
    public String toString() {
        return "CreateTrackCommentRequest(text=" + this.text + ", parentId=" + this.parentId + ", positionSeconds=" + this.positionSeconds + ")";
    }
}
