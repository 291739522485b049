package app.ui

import android.os.Parcel
import android.os.Parcelable

/** Creator of [PhotoTanPurpose]: reads what its writeToParcel writes (type name, value). */
class PairParcelCreator : Parcelable.Creator<PhotoTanPurpose> {
    override fun createFromParcel(parcel: Parcel) =
        PhotoTanPurpose(PurposeType.valueOf(parcel.readString()!!), parcel.readString()!!)

    override fun newArray(size: Int): Array<PhotoTanPurpose?> = arrayOfNulls(size)
}
