package app.ui

import android.os.Parcel
import android.os.Parcelable

// Written from its caller (PageConfigParcel.CREATOR): reads the marker int PageConfigParcel writes.
class PageConfigParcelCreator : Parcelable.Creator<PageConfigParcel> {
    override fun createFromParcel(parcel: Parcel): PageConfigParcel {
        parcel.readInt()
        return PageConfigParcel
    }

    override fun newArray(size: Int): Array<PageConfigParcel?> = arrayOfNulls(size)
}
