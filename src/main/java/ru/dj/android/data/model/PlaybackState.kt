/*
 * Holds a full snapshot of playback state and carries it across process or component boundaries
 * through Android's Parcel mechanism. Flags such as isPlaying and values such as progress are
 * derived from the stored fields on each read and are never parcelled. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order and with the same encoding.
 * Any field that is added, removed or reordered must be changed in both methods.
 */
package ru.dj.android.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import unnamed.RenderQuality as StreamQuality

/**
 * Полное состояние воспроизведения.
 */
data class PlaybackState(
    /**
     * Текущий трек
     */
    val currentTrack: Track? = null,
    
    /**
     * Текущий статус воспроизведения
     */
    val playbackStatus: PlaybackStatus = PlaybackStatus.STOPPED,
    
    /**
     * Текущая позиция в миллисекундах
     */
    val currentPositionMs: Long = 0,
    
    /**
     * Продолжительность трека в миллисекундах
     */
    val durationMs: Long = 0,
    
    /**
     * Процент буферизации
     */
    val bufferedPercentage: Float = 0f,
    
    /**
     * Скорость воспроизведения
     */
    val playbackSpeed: Float = 1.0f,
    
    /**
     * Режим повтора
     */
    val repeatMode: RepeatMode = RepeatMode.OFF,
    
    /**
     * Режим перемешивания
     */
    val shuffleMode: Boolean = false,
    
    /**
     * Последняя ошибка
     */
    val error: PlaybackError? = null,
    
    /**
     * Текущее качество аудио
     */
    val audioQuality: StreamQuality = StreamQuality.LOW_QUALITY,
    
    /**
     * Эквалайзер включен
     */
    val equalizerEnabled: Boolean = false,
    
    /**
     * Время последней обновы в миллисекундах.
     */
    val lastUpdateTime: Long = System.currentTimeMillis()
) : Parcelable {
    /**
     * Вычисляемое поле - воспроизведение в процессе
     */
    val isPlaying: Boolean
        get() = playbackStatus == PlaybackStatus.PLAYING
    
    /**
     * Вычисляемое поле - идёт буферизация
     */
    val isBuffering: Boolean
        get() = playbackStatus == PlaybackStatus.BUFFERING
    
    /**
     * Вычисляемое поле - на паузе
     */
    val isPaused: Boolean
        get() = playbackStatus == PlaybackStatus.PAUSED
    
    /**
     * Вычисляемое поле - остановлено
     */
    val isStopped: Boolean
        get() = playbackStatus == PlaybackStatus.STOPPED
    
    /**
     * Вычисляемое поле - есть ошибка
     */
    val hasError: Boolean
        get() = error != null
    
    /**
     * Вычисляемое поле - процент прогресса (0.0 - 1.0)
     */
    val progress: Float
        get() = if (durationMs > 0) {
            (currentPositionMs.toFloat() / durationMs).coerceIn(0f, 1f)
        } else {
            // A zero or negative duration yields 0 and avoids division by zero. Otherwise, 30000
            // ms of 120000 ms gives 0.25, and a position past the end is clamped to 1.
            0f
        }
    
    /**
     * Вычисляемое поле - время до конца в миллисекундах
     */
    val remainingTimeMs: Long
        get() = (durationMs - currentPositionMs).coerceAtLeast(0)

    /**
     * Nullable fields get a leading 0/1 int marker so the reader knows whether a payload follows.
     * Writing the marker without the payload, or the reverse, shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            if (currentTrack == null) {
                writeInt(0)
            } else {
                writeInt(1)
                currentTrack.writeToParcel(this, flags)
            }
            // Enums write themselves here and are read back through their CREATOR objects, so each
            // enum's own write and read must agree.
            playbackStatus.writeToParcel(this, flags)
            writeLong(currentPositionMs)
            writeLong(durationMs)
            writeFloat(bufferedPercentage)
            writeFloat(playbackSpeed)
            repeatMode.writeToParcel(this, flags)
            writeInt(if (shuffleMode) 1 else 0)
            if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                error.writeToParcel(this, flags)
            }
            // Quality is stored by enum constant name and restored with valueOf. Renaming a
            // constant makes parcels that hold the old name throw on read, as does a null string
            // through the !! operator.
            writeString(audioQuality.name)
            writeInt(if (equalizerEnabled) 1 else 0)
            // The timestamp is written last and restored explicitly, so an unparcelled state keeps
            // its original update time instead of taking the constructor default of the current
            // clock.
            writeLong(lastUpdateTime)
        }
    }

    /**
     * Zero means no special objects such as file descriptors are in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Reads follow the exact field order of writeToParcel. Each marker int is consumed before its
     * optional payload.
     */
    class Creator : Parcelable.Creator<PlaybackState> {
        override fun createFromParcel(parcel: Parcel) = PlaybackState(
            currentTrack = if (parcel.readInt() == 0) null else parcelableCreator<Track>().createFromParcel(parcel),
            playbackStatus = PlaybackStatus.CREATOR.createFromParcel(parcel),
            currentPositionMs = parcel.readLong(),
            durationMs = parcel.readLong(),
            bufferedPercentage = parcel.readFloat(),
            playbackSpeed = parcel.readFloat(),
            repeatMode = RepeatMode.CREATOR.createFromParcel(parcel),
            shuffleMode = parcel.readInt() != 0,
            error = if (parcel.readInt() == 0) null else parcelableCreator<PlaybackError>().createFromParcel(parcel),
            audioQuality = StreamQuality.valueOf(parcel.readString()!!),
            equalizerEnabled = parcel.readInt() != 0,
            lastUpdateTime = parcel.readLong()
        )

        /**
         * Typed arrays are created empty and are filled by the Parcel framework.
         */
        override fun newArray(size: Int) = arrayOfNulls<PlaybackState?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaybackState> = Creator()
    }
}
