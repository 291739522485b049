/*
 * Rebuilds a OneSpanPurpose from a parcel by reading a OneSpanModel with that model's own creator
 * and wrapping it.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel

class OneSpanModelCreator3 : Parcelable.Creator<OneSpanPurpose> {
    override fun createFromParcel(parcel: Parcel): OneSpanPurpose {
        return OneSpanPurpose(OneSpanModel.CREATOR.createFromParcel(parcel))
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<OneSpanPurpose?> {
        return arrayOfNulls(size)
    }
}
