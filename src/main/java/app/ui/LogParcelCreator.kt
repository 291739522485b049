/*
 * Rebuilds a Log by reading a non-null string and then two ints, which must match the order in
 * which the parcel was written.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.util.logs.Log

class LogParcelCreator : Parcelable.Creator<Log> {
    override fun createFromParcel(parcel: Parcel): Log =
        Log(parcel.readString()!!, parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int): Array<Log?> = arrayOfNulls(size)
}
