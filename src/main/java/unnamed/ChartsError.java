/*
 * Error kinds held in ChartsUiState; a null error means none, as isError shows.
 */
package unnamed;

/** What failed on the charts screen: the available charts (filters) or a chart's tracks. */
public enum ChartsError {
    FILTERS,
    TRACKS
}
