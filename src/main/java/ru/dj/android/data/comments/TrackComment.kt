package ru.dj.android.data.comments

import com.google.gson.annotations.SerializedName
import unnamed.TrackCommentAuthor

/** Комментарий к треку: ответ несёт [parentId]; [positionSeconds] — момент трека, к которому он написан. */
data class TrackComment(
    val id: Long = 0,
    val text: String = "",
    @SerializedName("parent_id") val parentId: Long? = null,
    @SerializedName("position_seconds") val positionSeconds: Int? = null,
    val author: TrackCommentAuthor? = null,
)
