/*
 * Parcelable creator that turns a parcel back into the single EmptyParcelable2 object.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ItemCreator2 : Parcelable.Creator<EmptyParcelable2> {
    override fun createFromParcel(parcel: Parcel): EmptyParcelable2 {
        // Reads one int so the parcel's read position moves past it. Its value is ignored, and the
        // same object is always returned.
        parcel.readInt()
        return EmptyParcelable2
    }

    override fun newArray(size: Int): Array<EmptyParcelable2?> {
        return arrayOfNulls(size)
    }
}
