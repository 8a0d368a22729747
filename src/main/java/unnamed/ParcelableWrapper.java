/*
 * Parcelable carrying a version int and two nested parcelables, written under field numbers 1 to 3
 * inside one object header; CREATOR builds instances back from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableWrapper extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelableWrapper> CREATOR = new ParcelCreator(28);
    public final int version;
    public final ParcelableStatus firstData;
    public final ParcelablePayload secondData;

    public ParcelableWrapper(int version, ParcelableStatus firstData, ParcelablePayload secondData) {
        this.version = version;
        this.firstData = firstData;
        this.secondData = secondData;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that finishObject needs, so every field write
        // must sit between these two calls.
        int headerStart = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeParcelable(parcel, 2, this.firstData, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.secondData, flags);
        ParcelWriter.finishObject(parcel, headerStart);
    }
}
