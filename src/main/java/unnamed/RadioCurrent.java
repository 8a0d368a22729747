/*
 * Gson model of what the radio is playing now and who is hosting it. Strings pass through
 * EmptyStringAdapter, counts through FlexibleIntAdapter and flags through FlexibleBooleanAdapter.
 * getDisplayTitle and getDisplayArtist each return the first non-blank value from a fixed fallback
 * order and treat null as empty, while the other getters return fields as stored. equals, hashCode
 * and toString cover all fourteen fields.
 */
package unnamed;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import ru.dj.android.data.model.EmptyStringAdapter;
import ru.dj.android.data.model.FlexibleBooleanAdapter;
import ru.dj.android.data.model.FlexibleIntAdapter;

/**
 * Информация о текущем треке
 */
public final class RadioCurrent {
    
    /**
     * nullSafe = false hands JSON nulls to the adapter itself instead of letting Gson store null
     * directly; every string field uses the same setting.
     */
    @SerializedName("title")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String title;
    
    @SerializedName("source_title")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String sourceTitle;
    
    @SerializedName("artist")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String artist;
    
    @SerializedName("song")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String song;
    
    @SerializedName("cover_url")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String coverUrl;
    
    @SerializedName("dj_name")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String djName;

    
    @SerializedName("listeners")
    @JsonAdapter(FlexibleIntAdapter.class)
    private final int listeners;
    
    
    @SerializedName("djru_listeners")
    @JsonAdapter(FlexibleIntAdapter.class)
    private final int djruListeners;
    

    
    @SerializedName("started_at")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String startedAt;
    
    @SerializedName("slot_type")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String slotType;
    
    @SerializedName("resident_name")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String residentName;
    
    
    @SerializedName("user_name")
    @JsonAdapter(value = EmptyStringAdapter.class, nullSafe = false)
    private final String userName;
    
    @SerializedName("is_pro")
    @JsonAdapter(FlexibleBooleanAdapter.class)
    private final boolean isPro;
    
    
    @SerializedName("is_vip")
    @JsonAdapter(FlexibleBooleanAdapter.class)
    private final boolean isVip;
    

    /**
     * Gson fills the final fields by reflection after this constructor runs, so these empty and
     * zero values remain only for keys the JSON lacks.
     */
    public RadioCurrent() {
        title = "";
        sourceTitle = "";
        artist = "";
        song = "";
        coverUrl = "";
        djName = "";
        listeners = 0;
        djruListeners = 0;
        startedAt = "";
        slotType = "";
        residentName = "";
        userName = "";
        isPro = false;
        isVip = false;
    }
    
    /**
     * Получить отображаемое название трека
     */
    public final String getDisplayTitle() {
        // Order: sourceTitle, song, title, then artist. Example: if sourceTitle and song are blank
        // and title is "Live", the result is "Live" and artist is not read.
        String t = sourceTitle;
        if (t == null) t = "";
        if (TextChecks.isBlank(t)) {
            t = song;
            if (t == null) t = "";
        }
        if (TextChecks.isBlank(t)) {
            t = title;
            if (t == null) t = "";
        }
        // artist is returned even when it is blank too; only null is turned into the empty string.
        if (TextChecks.isBlank(t)) {
            String artistName = artist;
            return artistName != null ? artistName : "";
        }
        return t;
    }
    
    /**
     * Получить отображаемое имя исполнителя
     */
    public final String getDisplayArtist() {
        // Order: artist, userName, residentName, then djName. Example: if artist is blank and
        // userName is "Host", the result is "Host" and the later fields are not read.
        String a = artist;
        if (a == null) a = "";
        if (TextChecks.isBlank(a)) {
            a = userName;
            if (a == null) a = "";
        }
        if (TextChecks.isBlank(a)) {
            a = residentName;
            if (a == null) a = "";
        }
        // As in getDisplayTitle, the last fallback is returned without a blank check.
        if (TextChecks.isBlank(a)) {
            String djNameValue = djName;
            return djNameValue != null ? djNameValue : "";
        }
        return a;
    }


    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getStartedAt() {
        return this.startedAt;
    }
    
    public final String getSlotType() {
        return this.slotType;
    }

    public final int getListeners() {
        return this.listeners;
    }

    public final int getDjruListeners() {
        return this.djruListeners;
    }

    public final boolean isPro() {
        return this.isPro;
    }

    public final boolean isVip() {
        return this.isVip;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RadioCurrent)) {
            return false;
        }
        // Strings are compared through Equality.areEqual, and numbers and flags with !=, in the
        // same field order that hashCode and toString use.
        RadioCurrent other = (RadioCurrent) o;
        if (!Equality.areEqual(title, other.title)) {
            return false;
        }
        if (!Equality.areEqual(sourceTitle, other.sourceTitle)) {
            return false;
        }
        if (!Equality.areEqual(artist, other.artist)) {
            return false;
        }
        if (!Equality.areEqual(song, other.song)) {
            return false;
        }
        if (!Equality.areEqual(coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Equality.areEqual(djName, other.djName)) {
            return false;
        }
        if (listeners != other.listeners) {
            return false;
        }
        if (djruListeners != other.djruListeners) {
            return false;
        }
        if (!Equality.areEqual(startedAt, other.startedAt)) {
            return false;
        }
        if (!Equality.areEqual(slotType, other.slotType)) {
            return false;
        }
        if (!Equality.areEqual(residentName, other.residentName)) {
            return false;
        }
        if (!Equality.areEqual(userName, other.userName)) {
            return false;
        }
        if (isPro != other.isPro) {
            return false;
        }
        return isVip == other.isVip;
    }

    @Override
    public final int hashCode() {
        // Each helper call takes the running hash, the factor 31 and the next field, so the result
        // depends on field order. It uses exactly the fields that equals compares, which keeps the
        // hashes of equal objects equal.
        int hash = ModelSupport.hashString(ModelSupport.hashString(ModelSupport.hashString(ModelSupport.hashString(ModelSupport.hashString(title.hashCode() * 31, 31, sourceTitle), 31, artist), 31, song), 31, coverUrl), 31, djName);
        hash = IntHashing.combine(listeners, hash, 31);
        hash = ModelSupport.hashBoolean(ModelSupport.hashString(ModelSupport.hashString(ModelSupport.hashString(ModelSupport.hashString(IntHashing.combine(djruListeners, hash, 31), 31, startedAt), 31, slotType), 31, residentName), 31, userName), 31, isPro);
        // isVip's hash is added last, with no further multiply.
        return Boolean.hashCode(isVip) + hash;
    }

    @Override
    public final String toString() {
        // Each helper call receives values together with the labels that follow them, and ends
        // with the label whose value the next call or append supplies; the result reads
        // RadioCurrent(title=..., ..., isVip=...).
        StringBuilder builder = ModelSupport.startBuilder("RadioCurrent(title=", title, ", sourceTitle=", sourceTitle, ", artist=");
        ModelSupport.appendPairs(builder, artist, ", song=", song, ", coverUrl=");
        ModelSupport.appendPairs(builder, coverUrl, ", djName=", djName, ", listeners=");
        builder.append(listeners);
        builder.append(", djruListeners=");
        builder.append(djruListeners);
        builder.append(", startedAt=");
        ModelSupport.appendPairs(builder, startedAt, ", slotType=", slotType, ", residentName=");
        ModelSupport.appendPairs(builder, residentName, ", userName=", userName, ", isPro=");
        return builder.append(isPro).append(", isVip=").append(isVip).append(")").toString();
    }
}
