package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.login.model.Purpose

// A login purpose with an optional record. The parcel layout is the one ChallengeParcelCreator reads: a presence
// flag, then the record.
data class PurposeWrapper(val data: ParcelRecord? = null) : Purpose() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurposeWrapper> = ChallengeParcelCreator()
    }
}
