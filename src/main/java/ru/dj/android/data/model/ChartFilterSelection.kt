/*
 * Holds one chart filter choice, as built by ChartSelectionPolicy.normalize, where styleId may be
 * null.
 */
package ru.dj.android.data.model

data class ChartFilterSelection(
    val year: Int,
    val month: Int,
    val type: Int,
    val styleId: Long? = null,
)
