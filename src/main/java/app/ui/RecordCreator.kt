package app.ui

import android.os.Parcel
import android.os.Parcelable

object RecordCreator : Parcelable.Creator<PurposeParcelable> {
    override fun createFromParcel(source: Parcel): PurposeParcelable {
        // Consumes the marker written for the single instance.
        source.readInt()
        return PurposeParcelable
    }

    override fun newArray(size: Int): Array<PurposeParcelable?> {
        return arrayOfNulls(size)
    }
}
