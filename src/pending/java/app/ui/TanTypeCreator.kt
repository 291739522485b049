package app.ui

import android.os.Parcel
import android.os.Parcelable

class TanTypeCreator : Parcelable.Creator<TanType> {
    /**
     * Returns the [TanType] singleton read from the given [Parcel].
     *
     * @param parcel the [Parcel] to be read.
     * @return the [TanType] singleton.
     */
    override fun createFromParcel(parcel: Parcel): TanType {
        // The parcel only holds an int marker; the instance itself is a singleton.
        parcel.readInt()
        return TanType
    }

    /**
     * Creates an array holding `size` [TanType] slots.
     *
     * @param size the number of elements in the array.
     * @return the created array.
     */
    override fun newArray(size: Int): Array<TanType?> {
        return arrayOfNulls(size)
    }
}
