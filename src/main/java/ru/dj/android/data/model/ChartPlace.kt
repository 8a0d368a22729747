/*
 * Carries one chart entry that Gson fills from JSON and that can be written to and rebuilt from an
 * Android Parcel, with both sides using the same fixed field order.
 */
package ru.dj.android.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChartPlace(
    @SerializedName("place") val place: String = "",
    @SerializedName("year") val year: String? = null,
    @SerializedName("month") val month: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("verbal") val verbal: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("style") val style: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Parcel stores no field names, so this order must match the read order in createFromParcel
     * exactly, or each value lands in the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(place)
        dest.writeString(year)
        dest.writeString(month)
        dest.writeString(url)
        dest.writeString(verbal)
        dest.writeString(type)
        dest.writeString(style)
    }

    /**
     * Named CREATOR so the outer class gets the static CREATOR field that Parcelable unmarshalling
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<ChartPlace> {
        /**
         * place is non-nullable, so the first read uses !!, and a null in that slot throws
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel) = ChartPlace(
            source.readString()!!,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ChartPlace?>(size)
    }
}
