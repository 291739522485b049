/*
 * Singleton parcelable tagged with the page-config resource id, whose parcel holds only a single
 * integer.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

object PageConfigParcel : IdParcelable(ResourceIds22.PAGE_CONFIG) {
    /**
     * Exposed as a static Java field, which is where Android's parcel machinery looks for CREATOR.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PageConfigParcel> =
        PageConfigParcelCreator() as Parcelable.Creator<PageConfigParcel>

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
