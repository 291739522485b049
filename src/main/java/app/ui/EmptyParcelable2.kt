/*
 * Singleton IdParcelable with a default resource id that parcels as a single int and reports no
 * special contents.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object EmptyParcelable2 : IdParcelable(
    ResourceIds22.DEFAULT,
) {
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable2> = ItemCreator2()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(
            1,
        )
    }

    override fun describeContents(): Int {
        return 0
    }
}
