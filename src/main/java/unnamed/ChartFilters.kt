/*
 * Builds the title of a chart saved offline from a selection, the style list and a fallback year.
 */
@file:JvmName("ChartFilters")

package unnamed

import ru.dj.android.data.model.MusicStyle

/**
 * The title a chart saved offline keeps (the charts screen's toggle, ReceiverActionLambda kind 4): the chosen style's
 * name when there is one, then the month and the year; a selection without a year takes [defaultYear].
 */
fun X(selection: ChartSelection, styles: List<MusicStyle>, defaultYear: Int): String {
    val year = if (selection.year != 0) selection.year else defaultYear
    val style = selection.styleId?.let { id -> styles.firstOrNull { it.id == id }?.name }
    // Month 3 gives 03 and a dot before the year, while a month outside 1 to 12 leaves the year
    // alone. A missing style is dropped, so the title never starts with a space.
    val period = if (selection.month in 1..12) "%02d.%d".format(selection.month, year) else year.toString()
    return listOfNotNull(style, period).joinToString(" ")
}
