/*
 * Rebuilds a LoginNumber from a parcel's single string field.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

internal class ThemeModeCreator : Parcelable.Creator<LoginNumber> {
    override fun createFromParcel(parcel: Parcel): LoginNumber =
        LoginNumber(parcel.readString().orEmpty())

    override fun newArray(size: Int): Array<LoginNumber?> = arrayOfNulls(size)
}
