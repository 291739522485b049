/*
 * Wraps a raw byte array as a Purpose that can go into a Parcel; only the array is written, and
 * CREATOR is the matching reader.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.login.model.Purpose

data class PurposeBytes(
    val bytes: ByteArray
) : Purpose() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeByteArray(bytes)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PurposeBytes> = ByteArrayParcelCreator()
    }

}
