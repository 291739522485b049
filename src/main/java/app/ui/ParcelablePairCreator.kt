package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.transaction.common.model.ParcelablePair

// [Parcelable.Creator] for [ParcelablePair]: reads the two texts in the order ParcelablePair writes them.
class ParcelablePairCreator : Parcelable.Creator<ParcelablePair> {
    override fun createFromParcel(parcel: Parcel): ParcelablePair =
        ParcelablePair(TextStyleParcelable.CREATOR.createFromParcel(parcel), TextStyleParcelable.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<ParcelablePair?> = arrayOfNulls(size)
}
