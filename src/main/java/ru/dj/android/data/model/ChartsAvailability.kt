/*
 * Indexes the style ids available for each year, month and type key. It derives the option list
 * for each filter level from the map keys, and every list is distinct and ascending.
 */
package ru.dj.android.data.model

data class ChartsAvailability(
    val styleIdsByFilter: Map<ChartFilterKey, List<Long>> = emptyMap(),
) {
    /**
     * Sorted ascending, so firstOrNull gives the earliest year.
     */
    fun getYears(): List<Int> =
        styleIdsByFilter.keys
            .map { it.year }
            .distinct()
            .sortedWith(compareBy { it })

    fun monthsFor(year: Int): List<Int> =
        styleIdsByFilter.keys
            .filter { it.year == year }
            .map { it.month }
            .distinct()
            .sorted()

    fun typesFor(year: Int, month: Int): List<Int> =
        styleIdsByFilter.keys
            .filter { it.year == year && it.month == month }
            .map { it.type }
            .distinct()
            .sorted()

    /**
     * A combination not in the map gives an empty list, not null.
     */
    fun styleIdsFor(year: Int, month: Int, type: Int): List<Long> =
        styleIdsByFilter[ChartFilterKey(year, month, type)].orEmpty()

    companion object {
        // Has no keys, so every lookup returns an empty list.
        val EMPTY = ChartsAvailability()
    }
}
