/*
 * Pairs a purpose type with a string value, empty by default, and writes both to a Parcel as two
 * strings.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.login.model.Purpose

data class PhotoTanPurpose(
    val type: PurposeType,
    val value: String = "",
) : Purpose() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is stored by enum name, so any reader must read this string first and the value
        // second.
        parcel.writeString(type.name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotoTanPurpose> = PairParcelCreator()
    }
}
