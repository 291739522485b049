package app.ui

import android.os.Parcel
import android.os.Parcelable

// The record a PurposeWrapper carries (ChallengeParcelCreator reads it from a parcel, LoginViewModel7 reads its id).
data class ParcelRecord(val id: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelRecord> = object : Parcelable.Creator<ParcelRecord> {
            override fun createFromParcel(parcel: Parcel): ParcelRecord = ParcelRecord(parcel.readString() ?: "")
            override fun newArray(size: Int): Array<ParcelRecord?> = arrayOfNulls(size)
        }
    }
}
