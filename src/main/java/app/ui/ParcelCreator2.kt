/*
 * Rebuilds a LoginResult by reading label, active flag, level and Mode name, in that order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

class ParcelCreator2 : Parcelable.Creator<LoginResult> {
    /**
     * The read order must match the write order. A null string or an unknown Mode name throws.
     */
    override fun createFromParcel(source: Parcel) = LoginResult(
        label = source.readString()!!,
        active = source.readInt() != 0,
        level = source.readInt(),
        kind = Mode.valueOf(
            source.readString()!!,
        ),
    )

    override fun newArray(size: Int) = arrayOfNulls<LoginResult>(size)
}
