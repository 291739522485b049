/*
 * Parcelable creator that rebuilds PhotoTanResult by returning the same object each time.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class PhotoTanParcelCreator : Parcelable.Creator<PhotoTanResult> {
    override fun createFromParcel(parcel: Parcel): PhotoTanResult {
        // The int read here is discarded.
        parcel.readInt()
        return PhotoTanResult
    }

    override fun newArray(size: Int): Array<PhotoTanResult?> {
        // Every slot starts null.
        return arrayOfNulls(size)
    }
}
