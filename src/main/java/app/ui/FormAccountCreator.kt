/*
 * Parcelable creator that rebuilds a OneSpanAccountWrapper by reading a OneSpanAccount with that
 * class's own CREATOR and wrapping it; new arrays start filled with nulls.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class FormAccountCreator : Parcelable.Creator<OneSpanAccountWrapper> {
    override fun createFromParcel (parcel: Parcel): OneSpanAccountWrapper = OneSpanAccountWrapper(
        OneSpanAccount.CREATOR.createFromParcel(parcel)
    )

    override fun newArray (size: Int): Array<OneSpanAccountWrapper?> = arrayOfNulls(size)
}
