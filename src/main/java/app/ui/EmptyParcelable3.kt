/*
 * Singleton parcelable with a fixed type id that writes only the integer 1 and exposes a
 * factory-built CREATOR.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object EmptyParcelable3 : IdParcelable(ResourceIds22.TYPE) {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelable3> = ParcelableFactory()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
