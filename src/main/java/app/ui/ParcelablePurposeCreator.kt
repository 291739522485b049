package app.ui

import android.os.Parcel
import android.os.Parcelable

// ParcelablePurpose is a singleton that writes only a 1: the parcel gives that instance back.
class ParcelablePurposeCreator : Parcelable.Creator<ParcelablePurpose> {
    override fun createFromParcel(parcel: Parcel): ParcelablePurpose {
        parcel.readInt()
        return ParcelablePurpose.INSTANCE
    }

    override fun newArray(size: Int): Array<ParcelablePurpose?> = arrayOfNulls(size)
}
