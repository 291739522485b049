/*
 * Parcelable creator that rebuilds SnackBarContent from a Parcel and allocates arrays for it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.common.model.SnackBarContent

class SnackBarContentCreator : Parcelable.Creator<SnackBarContent> {

    /**
     * Reads two non-null strings, then an int where non-zero means true, in the same order as
     * written.
     */
    override fun createFromParcel(parcel: Parcel) = SnackBarContent(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
    )

    override fun newArray(size: Int): Array<SnackBarContent?> = arrayOfNulls(size)
}
