package ru.dj.android.data.comments

import com.google.gson.annotations.SerializedName
import unnamed.TrackCommentAuthor

/**
 * Комментарий к треку: ответ несёт [parentId]; [positionSeconds] — момент трека, к которому он написан;
 * [likesCount] и [viewerHasLiked] — отметки «нравится»; [canEdit] — свой комментарий зрителя (изменить, удалить).
 */
data class TrackComment(
    val id: Long = 0,
    val text: String = "",
    @SerializedName("parent_id") val parentId: Long? = null,
    @SerializedName("position_seconds") val positionSeconds: Int? = null,
    val author: TrackCommentAuthor? = null,
    @SerializedName("likes_count") val likesCount: Int = 0,
    @SerializedName("viewer_has_liked") val viewerHasLiked: Boolean = false,
    @SerializedName("can_edit") val canEdit: Boolean = false,
)
