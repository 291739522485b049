/*
 * Reads the PhotoTanParcelable singleton back from a parcel that carries one int.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class EmptyContentCreator : Parcelable.Creator<PhotoTanParcelable> {

    override fun createFromParcel(parcel: Parcel): PhotoTanParcelable {
        // The int is read and discarded, which moves the parcel past it.
        parcel.readInt()
        return PhotoTanParcelable
    }

    override fun newArray(size: Int): Array<PhotoTanParcelable?> {
        return arrayOfNulls(size)
    }

}
