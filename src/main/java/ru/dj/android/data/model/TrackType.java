/*
 * Maps the backend's numeric kind ids to enum constants, each carrying a color value. `fromId`
 * resolves an id by scanning the constants and falls back to `TRACK` for null, zero or unmatched
 * ids.
 */
package ru.dj.android.data.model;

import kotlin.enums.EnumEntries;
import unnamed.EnumEntriesFactory;

/** Track kinds identified by the backend's numeric type id, each with its display color. */
public enum TrackType {
  TRACK(0L, 0L),
  /**
   * The colors are written as 0xAARRGGBB. A `long` holds 0xFF… as a positive value, whereas an
   * `int` would turn it negative.
   */
  AUTHOR(324881L, 0xFF5ECF42L),
  MIX(323893L, 0xFF5454CFL),
  PODCAST(395594L, 0xFFE84A47L),
  REMIX(324886L, 0xFFF2BF42L),
  LIVE(323892L, 0xFF3575F4L),
  SHOW(324885L, 0xFFE030EFL);

  /**
   * Built once from `values()` when the class loads and shared by all callers.
   */
  private static final EnumEntries<TrackType> ENTRIES = EnumEntriesFactory.enumEntries(values());

  private final long typeId;
  private final long colorHex;

  TrackType(long typeId, long colorHex) {
    this.typeId = typeId;
    this.colorHex = colorHex;
  }

  public static EnumEntries<TrackType> getEntries() {
    return ENTRIES;
  }

  public final long getColorHex() {
    return colorHex;
  }

  public final long getTypeId() {
    return typeId;
  }

  public static final class Companion {
    private Companion() {}

    public TrackType fromId(Long id) {
      // Zero is checked before any scan because it is `TRACK`'s own id. For example, 323893 gives
      // `MIX`, while 999 and null both give `TRACK`.
      if (id != null && id.longValue() != 0L) {
        TrackType found = null;
        // `values()` returns a fresh array on each call, so each lookup allocates one.
        for (TrackType t : TrackType.values()) {
          if (t.getTypeId() == id.longValue()) {
            found = t;
            break;
          }
        }
        return found == null ? TRACK : found;
      }
      return TRACK;
    }
  }

  public static final Companion Companion = new Companion();

  /** Kotlin callers' form of Companion.fromId (a companion function seen as a static). */
  public static TrackType fromId(Long id) {
    return Companion.fromId(id);
  }
}
