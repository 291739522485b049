/*
 * Singleton parcelable tagged with ResourceIds22.VERSIONED, whose written form is only the integer
 * 1.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object VersionedParcelable : IdParcelable(ResourceIds22.VERSIONED) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<VersionedParcelable> =
        NavArgsParcelCreator() as android.os.Parcelable.Creator<VersionedParcelable>
}
