package ru.dj.android.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация об ошибке воспроизведения.
 */
@Parcelize
data class PlaybackError(
    val code: Int,
    val message: String,
    val type: ErrorType = ErrorType.UNKNOWN,
    val timestamp: Long = System.currentTimeMillis(),
    val isRetryable: Boolean = true
) : Parcelable
