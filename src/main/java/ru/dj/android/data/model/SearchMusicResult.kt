/*
 * Holds search tracks and the total, with style and type ids as numbers.
 */
package ru.dj.android.data.model

data class SearchMusicResult(
    val tracks: List<Track>,
    val total: Int,
    val styles: List<Long>,
    val types: List<Long>
)
