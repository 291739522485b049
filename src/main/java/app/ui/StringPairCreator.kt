/*
 * Rebuilds AccountInfo2 from a parcel by reading two strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class StringPairCreator : Parcelable.Creator<AccountInfo2> {
    override fun createFromParcel(parcel: Parcel): AccountInfo2 {
        // Reads must follow the write order; a null first string makes the !! below throw.
        val first = parcel.readString()
        val second = parcel.readString()
        return AccountInfo2(first!!, second)
    }

    override fun newArray(size: Int): Array<AccountInfo2?> {
        return arrayOfNulls(size)
    }
}
