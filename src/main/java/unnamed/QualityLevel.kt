/*
 * The constants' names and declaration order are exactly what name(), valueOf and ordinal work
 * with, so renaming or reordering them changes those values.
 */
package unnamed

/**
 * The sections of the settings screen, in the order its panels and titles go by: the main list, the equaliser, the
 * streaming quality and the download quality. The chosen one is saved by its name.
 */
enum class QualityLevel {
    MAIN,
    EQUALIZER,
    STREAM_QUALITY,
    DOWNLOAD_QUALITY,
}
