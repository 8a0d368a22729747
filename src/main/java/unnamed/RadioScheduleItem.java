/*
 * Gson model for one radio schedule slot, filled from JSON keys through EmptyStringAdapter,
 * FlexibleBooleanAdapter and FlexibleIntAdapter, with empty or zero defaults for keys that are
 * missing. The row getters expose the time, the program with the track name as fallback, and the
 * on-air flag. equals and hashCode both read all eleven fields.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import ru.dj.android.data.model.EmptyStringAdapter;
import ru.dj.android.data.model.FlexibleBooleanAdapter;
import ru.dj.android.data.model.FlexibleIntAdapter;

public final class RadioScheduleItem {

    /**
     * nullSafe = false makes Gson hand a JSON null to EmptyStringAdapter instead of storing null
     * itself; every String field here is declared this way.
     */
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("day")
    private final String day;

    /**
     * The flags keep the default nullSafe, so Gson handles a JSON null before
     * FlexibleBooleanAdapter is reached.
     */
    @JsonAdapter(value = FlexibleBooleanAdapter.class)
    @SerializedName("is_current")
    private final boolean isCurrent;

    @JsonAdapter(value = FlexibleBooleanAdapter.class)
    @SerializedName("is_pro")
    private final boolean isPro;

    @JsonAdapter(value = FlexibleBooleanAdapter.class)
    @SerializedName("is_vip")
    private final boolean isVip;

    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("display_type")
    private final String displayType;

    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("program")
    private final String program;

    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("time")
    private final String time;

    /**
     * The two ids go through FlexibleIntAdapter the same way, with 0 as the constructor default.
     */
    @JsonAdapter(value = FlexibleIntAdapter.class)
    @SerializedName("track_id")
    private final int trackId;

    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("track_name")
    private final String trackName;

    @JsonAdapter(value = FlexibleIntAdapter.class)
    @SerializedName("user_id")
    private final int userId;

    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    @SerializedName("user_name")
    private final String userName;

    /**
     * Gson calls this no-argument constructor before setting fields by reflection, so any key
     * missing from the JSON keeps these defaults: empty strings, 0 ids and false flags.
     */
    public RadioScheduleItem() {
        this.time = "";
        this.program = "";
        this.day = "";
        this.isCurrent = false;
        this.displayType = "";
        this.trackId = 0;
        this.trackName = "";
        this.userId = 0;
        this.userName = "";
        this.isVip = false;
        this.isPro = false;
    }

    /**
     * getDay and getTime return the stored strings with no fallback, unlike getProgram.
     */
    public final String getDay() {
        return this.day;
    }

    public final String getProgram() {
        // Falls back to trackName when TextChecks.isBlank reports the program blank, so a slot
        // with only a track still has text to show.
        return TextChecks.isBlank(this.program) ? this.trackName : this.program;
    }

    public final String getTime() {
        return this.time;
    }

    public final boolean isCurrent() {
        return this.isCurrent;
    }

    /**
     * What a schedule row (RadioScreenKt.HolderStatusRow) shows in its narrow first column: the
     * slot's time.
     */
    public final String getTitle() {
        return this.time;
    }

    /** What the row shows beside the time: the program, or the track name when it has none. */
    public final String getSubtitle() {
        return getProgram();
    }

    /** Only the slot on air now carries the playback status pill. */
    public final boolean hasStatus() {
        return this.isCurrent;
    }

    @Override
    public final String toString() {
        // Lists all eleven fields in the same order equals compares them.
        return "RadioScheduleItem(time=" + this.time + ", program=" + this.program + ", day=" + this.day + ", isCurrent=" + this.isCurrent + ", displayType=" + this.displayType + ", trackId=" + this.trackId + ", trackName=" + this.trackName + ", userId=" + this.userId + ", userName=" + this.userName + ", isVip=" + this.isVip + ", isPro=" + this.isPro + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields innermost first in equals order, starting from time.hashCode() * 31 and
        // passing 31 to each helper, then adds Boolean.hashCode(isPro) last.
        return Boolean.hashCode(this.isPro)
                + ModelSupport.hashBoolean(
                        ModelSupport.hashString(
                                HashMix.withInt(
                                        this.userId,
                                        ModelSupport.hashString(
                                                HashMix.withInt(
                                                        this.trackId,
                                                        ModelSupport.hashString(
                                                                ModelSupport.hashBoolean(
                                                                        ModelSupport.hashString(
                                                                                ModelSupport.hashString(
                                                                                        this.time.hashCode() * 31,
                                                                                        31,
                                                                                        this.program),
                                                                                31,
                                                                                this.day),
                                                                        31,
                                                                        this.isCurrent),
                                                                31,
                                                                this.displayType),
                                                        31),
                                                31,
                                                this.trackName),
                                        31),
                                31,
                                this.userName),
                        31,
                        this.isVip);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so a null argument returns false.
        if (!(obj instanceof RadioScheduleItem)) {
            return false;
        }
        RadioScheduleItem radioScheduleItem = (RadioScheduleItem) obj;
        // Checks stop at the first difference; strings go through RuntimeChecks.areEqual and
        // primitives through !=.
        if (!RuntimeChecks.areEqual(this.time, radioScheduleItem.time)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.program, radioScheduleItem.program)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.day, radioScheduleItem.day)) {
            return false;
        }
        if (this.isCurrent != radioScheduleItem.isCurrent) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.displayType, radioScheduleItem.displayType)) {
            return false;
        }
        if (this.trackId != radioScheduleItem.trackId) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.trackName, radioScheduleItem.trackName)) {
            return false;
        }
        if (this.userId != radioScheduleItem.userId) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.userName, radioScheduleItem.userName)) {
            return false;
        }
        if (this.isVip != radioScheduleItem.isVip) {
            return false;
        }
        return this.isPro == radioScheduleItem.isPro;
    }
}
