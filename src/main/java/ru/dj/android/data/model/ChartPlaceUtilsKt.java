/*
 * Reads chart positions off tracks and music styles and uses them to pick a place or reorder a
 * list of styles. A place may arrive as a ChartPlace, a map with "place" and "month" keys, a
 * number or numeric text: toChartPlaceNumber unwraps the container forms, toChartPlaceInt converts
 * the raw value, and only positive results count as a place. chartPlaceNumberFor prefers a chosen
 * style's place over the track's own. The two ordering functions move one chosen style to the
 * front of a copy and return the input list itself when that style is already first or none is
 * found.
 */
package ru.dj.android.data.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.NumberUtils;
import unnamed.StringUtils;
import unnamed.TextUtils2;

public final class ChartPlaceUtilsKt {
    /**
     * Unlike the place number, a month keeps zero and negative values, because a month of 0 is
     * exactly what orderedForLastTracks looks for; any other place shape gives null.
     */
    private static final Integer chartPlaceMonth(MusicStyle musicStyle) {
        Object place = musicStyle.getPlace();
        if (place instanceof ChartPlace) {
            return toChartPlaceInt(((ChartPlace) place).getMonth());
        }
        if (place instanceof Map) {
            return toChartPlaceInt(((Map) place).get("month"));
        }
        return null;
    }

    public static final Integer chartPlaceNumber(Track track) {
        ChartPlace place = track.getPlace();
        // A track with no place gives null.
        return toChartPlaceNumber(place != null ? place.getPlace() : null);
    }

    /**
     * Lookup order is the style whose id equals styleId, then the track itself, then
     * fallbackPlace, which may be null. For example, if styleId 7 matches a style at place 3 while
     * the track holds place 1, the result is 3; if that style has no positive place, the result is
     * 1.
     */
    public static final Integer chartPlaceNumberFor(Track track, Long styleId, Integer fallbackPlace) {
        Integer place = null;
        if (styleId != null) {
            long longValue = styleId.longValue();
            List<MusicStyle> styles = track.getStyles();
            // A null styles list is walked as an empty one.
            Iterator it = ((Iterable) (styles == null ? EmptyList.INSTANCE : styles)).iterator();
            MusicStyle musicStyle = null;
            while (it.hasNext()) {
                MusicStyle next = (MusicStyle) it.next();
                // Only the first style with a matching id is used.
                if (next.getId() == longValue) {
                    musicStyle = next;
                    break;
                }
            }
            if (musicStyle != null) {
                place = chartPlaceNumber(musicStyle);
            }
        }
        if (place == null) {
            place = chartPlaceNumber(track);
            if (place == null) {
                return fallbackPlace;
            }
        }
        return place;
    }

    /**
     * With a styleId the style is found by id; without one it is the first style whose place
     * equals place. Because areEqual treats two nulls as equal, a null place matches the first
     * style that has no positive place.
     */
    public static final List<MusicStyle> orderedForChart(List<MusicStyle> list, Long styleId, Integer place) {
        Iterator<MusicStyle> it = list.iterator();
        int index = 0;
        if (styleId != null) {
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getId() == styleId.longValue()) {
                        break;
                    } else {
                        index++;
                    }
                } else {
                    // -1 marks no match.
                    index = -1;
                    break;
                }
            }
        } else {
            while (true) {
                if (it.hasNext()) {
                    if (Intrinsics.areEqual(chartPlaceNumber(it.next()), place)) {
                        break;
                    }
                    index++;
                } else {
                    index = -1;
                    break;
                }
            }
        }
        // Both 0 (already first) and -1 (no match) return the original list rather than a copy.
        if (index <= 0) {
            return list;
        }
        ArrayList<MusicStyle> reordered = new ArrayList<>(list);
        // Removing and then reinserting keeps the other styles in order: [A, B, C] with index 2
        // becomes [C, A, B].
        reordered.add(0, reordered.remove(index));
        return reordered;
    }

    // Moves the first style placed in the current month, or else the best-placed style, to the front
    public static final List<MusicStyle> orderedForLastTracks(List<MusicStyle> list) {
        // Set only when a style with a positive place has month 0; that style then wins over the
        // best place.
        Integer currentMonthIndex = null;
        // Lower numbers are better places; starting at MAX_VALUE lets the first positive place
        // win.
        int bestPlace = Integer.MAX_VALUE;
        int index = 0;
        int bestIndex = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            MusicStyle musicStyle = (MusicStyle) obj;
            Integer chartPlace = chartPlaceNumber(musicStyle);
            // Styles without a positive place are skipped, even if their month is 0.
            if (chartPlace != null) {
                int intValue = chartPlace.intValue();
                Integer chartPlaceMonth = chartPlaceMonth(musicStyle);
                if (chartPlaceMonth != null && chartPlaceMonth.intValue() == 0) {
                    currentMonthIndex = Integer.valueOf(index);
                    break;
                } else if (intValue < bestPlace) {
                    bestIndex = index;
                    bestPlace = intValue;
                }
            }
            index = nextIndex;
        }
        if (currentMonthIndex != null) {
            bestIndex = currentMonthIndex.intValue();
        }
        // When no style has a place, bestIndex stays 0 and the list is returned unchanged.
        if (bestIndex <= 0) {
            return list;
        }
        ArrayList<MusicStyle> reordered = new ArrayList<>(list);
        reordered.add(0, reordered.remove(bestIndex));
        return reordered;
    }

    private static final Integer toChartPlaceInt(Object obj) {
        if (obj instanceof Number) {
            // intValue drops the fraction, so 3.9 becomes 3.
            return ((Number) obj).intValue();
        }
        Integer result = null;
        if (obj instanceof String) {
            String trimmed = StringUtils.trim((String) obj).toString();
            // Text that is empty after trimming gives null.
            if (trimmed.length() <= 0) {
                trimmed = null;
            }
            if (trimmed != null) {
                Integer parsed = TextUtils2.toIntOrNull(trimmed);
                if (parsed == null) {
                    // Fractional values are truncated to their whole part
                    Double asDouble;
                    try {
                        if (NumberUtils.isFloatString(trimmed)) {
                            asDouble = Double.parseDouble(trimmed);
                        } else {
                            asDouble = null;
                        }
                    } catch (NumberFormatException e) {
                        asDouble = null;
                    }
                    if (asDouble != null) {
                        // For example, "2.7" becomes 2 and "-0.5" becomes 0; doubles outside int
                        // range clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
                        result = (int) asDouble.doubleValue();
                    }
                } else {
                    result = parsed;
                }
            }
        }
        return result;
    }

    /**
     * Recurses through ChartPlace and the "place" map key until it reaches a raw value. Zero,
     * negatives, unparsable text and any other type all come back as null.
     */
    private static final Integer toChartPlaceNumber(Object obj) {
        if (obj instanceof ChartPlace) {
            return toChartPlaceNumber(((ChartPlace) obj).getPlace());
        }
        if (obj instanceof Map) {
            return toChartPlaceNumber(((Map) obj).get("place"));
        }
        if (obj instanceof Number) {
            Integer chartPlaceInt = toChartPlaceInt(obj);
            if (chartPlaceInt == null || chartPlaceInt.intValue() <= 0) {
                return null;
            }
            return chartPlaceInt;
        }
        if (obj instanceof String) {
            Integer chartPlaceInt2 = toChartPlaceInt(obj);
            if (chartPlaceInt2 != null && chartPlaceInt2.intValue() > 0) {
                return chartPlaceInt2;
            }
        }
        return null;
    }

    /**
     * Overload for styles; a style's place can be any accepted shape, while a track's place is
     * already typed as ChartPlace.
     */
    public static final Integer chartPlaceNumber(MusicStyle musicStyle) {
        return toChartPlaceNumber(musicStyle.getPlace());
    }
}
