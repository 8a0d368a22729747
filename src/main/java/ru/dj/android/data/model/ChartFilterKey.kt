package ru.dj.android.data.model

/**
 * Ключ фильтра чарта (год/месяц/тип)
 */
data class ChartFilterKey(
    val year: Int,
    val month: Int,
    val type: Int
)
