package app.ui

import android.os.Parcel
import android.os.Parcelable

class TanTypeCreator : Parcelable.Creator<SimpleParcelable> {
    /**
     * Returns the [SimpleParcelable] singleton read from the given [Parcel].
     *
     * @param parcel the [Parcel] to be read.
     * @return the [SimpleParcelable] singleton.
     */
    override fun createFromParcel(parcel: Parcel): SimpleParcelable {
        // The parcel only holds an int marker; the instance itself is a singleton.
        parcel.readInt()
        return SimpleParcelable
    }

    /**
     * Creates an array holding `size` [SimpleParcelable] slots.
     *
     * @param size the number of elements in the array.
     * @return the created array.
     */
    override fun newArray(size: Int): Array<SimpleParcelable?> {
        return arrayOfNulls(size)
    }
}
