/*
 * Enum of repeat modes that can be passed in a Parcel. A constant is written as its name and read
 * back by valueOf, so renaming one breaks reading parcels written earlier.
 */
package ru.dj.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import unnamed.EnumSupport;

public enum RepeatMode implements Parcelable {
    OFF,
    ONE,
    ALL;
    
    private static final EnumEntries<RepeatMode> entries;
    public static final Parcelable.Creator<RepeatMode> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<RepeatMode> {
        @Override
        public final RepeatMode createFromParcel(Parcel parcel) {
            // An unknown name throws IllegalArgumentException, and a null string throws
            // NullPointerException.
            return RepeatMode.valueOf(parcel.readString());
        }

        @Override
        public final RepeatMode[] newArray(int i) {
            return new RepeatMode[i];
        }
    }

    public static EnumEntries<RepeatMode> getEntries() {
        return entries;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name());
    }

    static {
        // Must list all three constants so getEntries is complete.
        RepeatMode[] repeatModeArr = {OFF, ONE, ALL};
        entries = EnumSupport.entriesOf(repeatModeArr);
    }
}
