/*
 * Rebuilds a PostLoginData from a Parcel by reading three strings in a fixed order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.login.model.ConsumerChannelType
import de.garmerex.phototan.login.model.PostLoginData

class PostLoginDataCreator : Parcelable.Creator<PostLoginData> {
    override fun createFromParcel(parcel: Parcel): PostLoginData {
        // Reads must follow the order the writer used; a null string or an unknown channel name
        // throws.
        return PostLoginData(
            parcel.readString()!!,
            ConsumerChannelType.valueOf(parcel.readString()!!),
            parcel.readString()!!
        )
    }

    /**
     * Returns a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<PostLoginData?> {
        return arrayOfNulls(size)
    }
}
