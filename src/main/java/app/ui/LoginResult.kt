/*
 * Flattens a login outcome into a Parcel and rebuilds it, so it can pass between Android
 * components.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

data class LoginResult(
    val label : String,
    val active: Boolean,
    val level : Int,
    val kind  : Mode
): Parcelable {
    companion object CREATOR : Parcelable.Creator<LoginResult> {
        const val SIZE = 8

        override fun createFromParcel(parcel: Parcel): LoginResult {
            // Reads mirror writeToParcel's order: label, flag, level, mode name.
            val label   = parcel.readString()!!
            val active  = parcel.readInt() != 0
            val level   = parcel.readInt()
            val kindStr = parcel.readString()!!
            // Throws IllegalArgumentException when the stored name matches no Mode constant.
            val kind    = Mode.valueOf(kindStr)
            return LoginResult(label, active, level, kind)
        }

        override fun newArray(size: Int): Array<LoginResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Stored as 1 or 0; the reader treats any nonzero as true.
        dest.writeInt(if (active) 1 else 0)
        dest.writeInt(level)
        dest.writeString(kind.name)
    }
}
