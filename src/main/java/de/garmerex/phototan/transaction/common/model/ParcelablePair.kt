/*
 * Bundles two TextStyleParcelable values so they can travel together as one Parcelable, writing
 * each in turn and relying on ParcelablePairCreator to rebuild the pair.
 */
package de.garmerex.phototan.transaction.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.ParcelablePairCreator
import app.ui.TextStyleParcelable

data class ParcelablePair(
    val first: TextStyleParcelable,
    val second: TextStyleParcelable
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes first then second with no separator, so reading them back must follow the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        first.writeToParcel(dest, flags)
        second.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * Parcelable expects a static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> = ParcelablePairCreator()
    }
}
