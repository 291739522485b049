package app.ui

import android.os.Parcel
import android.os.Parcelable

// [Parcelable.Creator] for [TanDeviceList]: reads what TanDeviceList writes (device count, devices, retrieveSuccess);
// each device through StringPairCreator, the creator of AccountInfo2.
class CreatorUtil2 : Parcelable.Creator<TanDeviceList> {
    override fun createFromParcel(parcel: Parcel): TanDeviceList {
        val devices = List(parcel.readInt()) { StringPairCreator().createFromParcel(parcel) }
        return TanDeviceList(devices, parcel.readInt() != 0)
    }

    override fun newArray(size: Int): Array<TanDeviceList?> = arrayOfNulls(size)
}
