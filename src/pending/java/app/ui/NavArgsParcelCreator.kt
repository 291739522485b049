package app.ui

import android.os.Parcel
import android.os.Parcelable

class NavArgsParcelCreator : Parcelable.Creator<EmptyNavArgs> {

    override fun createFromParcel(parcel: Parcel): EmptyNavArgs {
        // The singleton carries no state; the int in front of it is read and dropped.
        parcel.readInt()
        return EmptyNavArgs
    }

    override fun newArray(size: Int): Array<EmptyNavArgs?> {
        return arrayOfNulls(size)
    }
}
