/*
 * Rebuilds EmptyParcelable from a Parcel, so every value read back is the same shared instance.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ParcelableCreatorImpl : Parcelable.Creator<EmptyParcelable> {
    override fun createFromParcel(parcel: Parcel): EmptyParcelable {
        // Reads one int to move past the value written for this object.
        parcel.readInt()
        return EmptyParcelable.instance
    }

    override fun newArray(size: Int): Array<EmptyParcelable?> = arrayOfNulls(size)
}
