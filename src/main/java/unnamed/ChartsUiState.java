/*
 * Immutable snapshot of the charts screen: ten final fields plus derived getters for the date
 * headers, the enabled flag and the error. Changes go through copy, whose mask keeps old values
 * field by field. Callers can therefore update a few fields without repeating the rest.
 */
package unnamed;

import java.util.List;

import ru.dj.android.data.model.ChartsAvailability;
import ru.dj.android.data.model.MusicStyle;
import ru.dj.android.data.model.Track;

/**
 * The charts screen's state ({@link ChartsViewModel}): the available charts, the styles, the chosen chart, its tracks,
 * the period, two screen fields (5, 6) that the view model only carries, and the load flags and error.
 */
public final class ChartsUiState {
    public final ChartsAvailability availability;
    public final List<MusicStyle> styles;
    public final ChartSelection selection;
    public final List<Track> tracks;
    public final ChartPeriod period;
    public final boolean flag;
    public final Object notice;
    public final boolean loading;
    public final boolean tracksLoading;
    public final ChartsError error;

    public ChartsUiState(ChartsAvailability availability, List<MusicStyle> styles, ChartSelection selection, List<Track> tracks, ChartPeriod period,
            boolean flag, Object notice, boolean loading, boolean tracksLoading, ChartsError error) {
        this.availability = availability;
        this.styles = styles;
        this.selection = selection;
        this.tracks = tracks;
        this.period = period;
        this.flag = flag;
        this.notice = notice;
        this.loading = loading;
        this.tracksLoading = tracksLoading;
        this.error = error;
    }

    /** The date header the screen marks as chosen (ChartsComposablesKt's YearMonthSelector). */
    public final ChartFilterState getYearState() {
        // A null period counts as MONTH.
        return period == ChartPeriod.YEAR ? ChartFilterState.YEAR : ChartFilterState.MONTH;
    }

    /** The open date picker (field 6: the view model's pickers write it as a ChartPeriod), or null while none is open. */
    public final ChartFilterState getMonthState() {
        // Converts by constant name, so ChartPeriod and ChartFilterState must keep matching names.
        // A ChartPeriod constant without a twin would throw IllegalArgumentException here. Any
        // other notice, null included, gives null.
        return notice instanceof ChartPeriod ? ChartFilterState.valueOf(((ChartPeriod) notice).name()) : null;
    }

    /** Styles may be picked only while nothing loads. */
    public final boolean getEnabled() {
        // False while either load runs.
        return !loading && !tracksLoading;
    }

    public final boolean isLoading() {
        return loading;
    }

    public final boolean isError() {
        return error != null;
    }

    /** A copy where each field whose bit (field i, bit i) is set in mask keeps the old value. */
    public static ChartsUiState copy(ChartsUiState s, ChartsAvailability availability, List styles, ChartSelection selection,
            List tracks, ChartPeriod period, boolean flag, Object notice, boolean loading, boolean tracksLoading,
            ChartsError error, int mask) {
        // Field i keeps its old value when bit i is set. Mask 0x3FF keeps all ten fields and 0
        // takes every argument; 0x8 alone keeps the tracks and replaces the rest. ChartsLoad's
        // masks 127, 120, 255 and 247 follow this rule.
        return new ChartsUiState(
                (mask & 1) != 0 ? s.availability : availability,
                (mask & 2) != 0 ? s.styles : styles,
                (mask & 4) != 0 ? s.selection : selection,
                (mask & 8) != 0 ? s.tracks : tracks,
                (mask & 0x10) != 0 ? s.period : period,
                (mask & 0x20) != 0 ? s.flag : flag,
                (mask & 0x40) != 0 ? s.notice : notice,
                (mask & 0x80) != 0 ? s.loading : loading,
                (mask & 0x100) != 0 ? s.tracksLoading : tracksLoading,
                (mask & 0x200) != 0 ? s.error : error);
    }
}
