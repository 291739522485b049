package app.ui

import android.os.Parcel
import android.os.Parcelable

// A parcelable singleton. The creator reads one int and hands back the object, so writing puts that one int.
object PhotoTanParcelable : Parcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<PhotoTanParcelable> = EmptyContentCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
