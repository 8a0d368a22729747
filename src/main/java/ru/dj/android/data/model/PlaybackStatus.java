/*
 * Enum of playback states that can be passed in a Parcel. Each constant is written as its name and
 * rebuilt with valueOf, so renaming a constant breaks reading parcels written with the old name,
 * while reordering is harmless.
 */
package ru.dj.android.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import unnamed.EnumSupport;

public enum PlaybackStatus implements Parcelable {
    STOPPED,
    PLAYING,
    PAUSED,
    BUFFERING,
    ERROR;
    
    private static final EnumEntries<PlaybackStatus> entries;
    public static final Parcelable.Creator<PlaybackStatus> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<PlaybackStatus> {
        @Override
        public final PlaybackStatus createFromParcel(Parcel parcel) {
            // An unknown name throws IllegalArgumentException, and a null string throws
            // NullPointerException.
            return PlaybackStatus.valueOf(parcel.readString());
        }

        @Override
        public final PlaybackStatus[] newArray(int i) {
            return new PlaybackStatus[i];
        }
    }

    public static EnumEntries<PlaybackStatus> getEntries() {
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
        // Must name every constant, or getEntries will leave some out.
        PlaybackStatus[] playbackStatusArr = {STOPPED, PLAYING, PAUSED, BUFFERING, ERROR};
        entries = EnumSupport.entriesOf(playbackStatusArr);
    }
}
