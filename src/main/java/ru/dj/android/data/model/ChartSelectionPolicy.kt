/*
 * Turns a possibly stale or partial filter choice into one that a ChartsAvailability can serve. It
 * picks year, then month, then type, then style, each from the options left by the earlier picks.
 * A requested value is kept only if it is available; otherwise a default is chosen.
 */
package ru.dj.android.data.model

object ChartSelectionPolicy {
    const val MONTH_ALL = 0
    const val TYPE_TRACKS = 1
    const val TYPE_MIXES = 2
    const val TYPE_PODCASTS = 3

    private const val MONTHS_IN_YEAR = 12

    /**
     * A type that is available but not in this list becomes the default only when none of these
     * three is available.
     */
    private val typeOrder = listOf(TYPE_TRACKS, TYPE_MIXES, TYPE_PODCASTS)

    /**
     * Example: years [2022, 2023] and year 2024 give 2022; months [3, 5] and no month give 5;
     * types [2, 3] and type 1 give 2.
     */
    fun normalize(
        availability: ChartsAvailability,
        year: Int? = null,
        month: Int? = null,
        type: Int? = null,
        styleId: Long? = null,
    ): ChartFilterSelection {
        // With no years at all this gives 0, and every later lookup then returns an empty list.
        val normalizedYear = year?.takeIf { it in availability.getYears() }
            ?: availability.getYears().firstOrNull()
            ?: 0
        val months = availability.monthsFor(normalizedYear)
        val normalizedMonth = month?.takeIf { it in months }
            ?: defaultMonth(months)
        val types = availability.typesFor(normalizedYear, normalizedMonth)
        val normalizedType = type?.takeIf { it in types }
            ?: typeOrder.firstOrNull { it in types }
            ?: types.firstOrNull()
            ?: TYPE_TRACKS
        val styleIds = availability.styleIdsFor(normalizedYear, normalizedMonth, normalizedType)
        // Style has no fallback, so an unavailable styleId becomes null.
        val normalizedStyleId = styleId?.takeIf { it in styleIds }
        return ChartFilterSelection(normalizedYear, normalizedMonth, normalizedType, normalizedStyleId)
    }

    // Falls back to the "all months" entry only when it exists alongside more than a year's worth of months.
    private fun defaultMonth(months: List<Int>): Int =
        if (months.size > MONTHS_IN_YEAR && MONTH_ALL in months) MONTH_ALL else months.lastOrNull() ?: MONTH_ALL
}
