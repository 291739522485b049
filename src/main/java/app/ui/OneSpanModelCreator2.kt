/*
 * Rebuilds an OneSpanPurpose2 from a parcel by letting OneSpanModel's own creator read the data,
 * then wrapping the resulting model.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

internal class OneSpanModelCreator2 : Parcelable.Creator<OneSpanPurpose2> {
    override fun createFromParcel(parcel: Parcel): OneSpanPurpose2 {
        return OneSpanPurpose2(OneSpanModel.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<OneSpanPurpose2?> {
        // Every slot starts as null and is filled later by the caller.
        return arrayOfNulls(size)
    }
}
