/*
 * Enum of error categories that can be passed in a Parcel. Each constant is written as its name
 * and read back with valueOf, so writer and reader must agree on the names; reordering the
 * constants does not affect parcels.
 */
package ru.dj.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import unnamed.EnumSupport;

public enum ErrorType implements Parcelable {
    UNKNOWN,
    NETWORK,
    SOURCE,
    RENDERER,
    DECODER,
    AUDIO_FOCUS,
    PERMISSION;
    
    private static final EnumEntries<ErrorType> entries;
    public static final Parcelable.Creator<ErrorType> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<ErrorType> {
        @Override
        public final ErrorType createFromParcel(Parcel parcel) {
            // An unknown name throws IllegalArgumentException, and a null string throws
            // NullPointerException.
            return ErrorType.valueOf(parcel.readString());
        }

        @Override
        public final ErrorType[] newArray(int i) {
            return new ErrorType[i];
        }
    }

    public static EnumEntries<ErrorType> getEntries() {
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
        // Has to list every constant so that getEntries returns them all.
        ErrorType[] errorTypeArr = new ErrorType[]{UNKNOWN, NETWORK, SOURCE, RENDERER, DECODER, AUDIO_FOCUS, PERMISSION};
        entries = EnumSupport.entriesOf(errorTypeArr);
    }
}
