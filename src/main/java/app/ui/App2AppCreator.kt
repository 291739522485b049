/*
 * Rebuilds an App2App from a Parcel by reading nine required strings, then a boolean stored as an
 * int, then two optional values that each follow an int presence flag. The read order must match
 * the order the parcel was written in.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.login.model.ConsumerChannelType
import de.garmerex.phototan.transaction.common.model.Transaction
import de.garmerex.phototan.transactionapp2app.model.App2App

class App2AppCreator : Parcelable.Creator<App2App> {

    /**
     * A zero flag yields null and reads nothing more, so the next field starts right after the
     * flag.
     */
    override fun createFromParcel(parcel: Parcel) =
        App2App(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) ConsumerChannelType.valueOf(parcel.readString()!!) else null,
            if (parcel.readInt() != 0) Transaction.CREATOR.createFromParcel(parcel) else null
        )

    override fun newArray(i: Int) = arrayOfNulls<App2App?>(i)

}
