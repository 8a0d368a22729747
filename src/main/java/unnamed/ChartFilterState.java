/*
 * Picker states named like ChartPeriod's constants; getMonthState converts between them by name.
 */
package unnamed;

/** The charts screen's date pickers: the year list or the month list (ChartsComposablesKt, ChartsUiState). */
public enum ChartFilterState {
    YEAR,
    MONTH
}
