/*
 * Period constants named like ChartFilterState's; ChartsUiState converts between them by name.
 */
package unnamed;

/** The period a chart covers. */
public enum ChartPeriod {
    YEAR,
    MONTH
}
