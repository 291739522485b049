package app.ui

import android.os.Parcel
import android.os.Parcelable

object SessionCreator : Parcelable.Creator<DefaultParcelable?> {
    override fun createFromParcel(source: Parcel): DefaultParcelable {
        // Consumes the marker written for the single instance.
        source.readInt()
        return DefaultParcelable
    }

    override fun newArray(size: Int): Array<DefaultParcelable?> {
        return arrayOfNulls(size)
    }
}
