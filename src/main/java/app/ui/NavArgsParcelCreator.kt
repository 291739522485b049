package app.ui

import android.os.Parcel
import android.os.Parcelable

class NavArgsParcelCreator : Parcelable.Creator<VersionedParcelable> {

    override fun createFromParcel(parcel: Parcel): VersionedParcelable {
        // The singleton carries no state; the int in front of it is read and dropped.
        parcel.readInt()
        return VersionedParcelable
    }

    override fun newArray(size: Int): Array<VersionedParcelable?> {
        return arrayOfNulls(size)
    }
}
