/*
 * Parcel creator for a parcelable that always restores one shared instance.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class FlagParcelCreator : Parcelable.Creator<SingletonParcelable> {

    override fun createFromParcel(parcel: Parcel): SingletonParcelable {
        // Consumes the stored int so the parcel position advances, but ignores its value.
        parcel.readInt()
        return SingletonParcelable.INSTANCE // Singleton-like pattern
    }

    override fun newArray(size: Int): Array<SingletonParcelable?> {
        return arrayOfNulls(size)
    }

}
