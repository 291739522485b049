package app.ui

import android.os.Parcel
import android.os.Parcelable

// Reads the marker int PageConfigParcel writes.
class PageConfigParcelCreator : Parcelable.Creator<PageConfigParcel> {
    override fun createFromParcel(parcel: Parcel): PageConfigParcel {
        parcel.readInt()
        return PageConfigParcel
    }

    override fun newArray(size: Int): Array<PageConfigParcel?> = arrayOfNulls(size)
}
