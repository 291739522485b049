package app.ui

import android.os.Parcel
import android.os.Parcelable

// [Parcelable.Creator] for [TanDeviceList]: reads what TanDeviceList writes (device count, devices, retrieveSuccess).
class CreatorUtil2 : Parcelable.Creator<TanDeviceList> {
    override fun createFromParcel(parcel: Parcel): TanDeviceList {
        val devices = List(parcel.readInt()) { AccountInfo2.CREATOR.createFromParcel(parcel) }
        return TanDeviceList(devices, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<TanDeviceList?> = arrayOfNulls(size)
}
