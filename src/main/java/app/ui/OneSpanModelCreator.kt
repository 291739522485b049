/*
 * Parcelable creator that rebuilds a OneSpanModel from two byte arrays followed by three strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

class OneSpanModelCreator : Parcelable.Creator<OneSpanModel> {

    override fun createFromParcel(parcel: Parcel): OneSpanModel {
        // Fields must be read in the order they were written, and a null string throws
        // NullPointerException.
        return OneSpanModel(
            parcel.createByteArray(),
            parcel.createByteArray(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<OneSpanModel?> {
        return arrayOfNulls(size)
    }
}
