/*
 * Restores OneSpanAccountScreen instances from parcels and sizes arrays for Android's Parcelable
 * machinery.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountParcelCreator : Parcelable.Creator<OneSpanAccountScreen> {
    /**
     * Reads the account first, then an int where any nonzero value means true, so the writer must
     * use this order.
     */
    override fun createFromParcel(parcel: Parcel) =
        OneSpanAccountScreen(
            OneSpanAccount.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
        )

    override fun newArray(size: Int): Array<OneSpanAccountScreen?> = arrayOfNulls(size)
}
