/*
 * Packs a snack bar's text reference and success flag into a Parcel so Android can pass it along.
 */
package de.garmerex.phototan.infrastructure.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.SnackBarContentCreator

data class SnackBarContent(val cmsFile: String, val cmsKey: String, val isSuccess: Boolean = false) :
    Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SnackBarContent> = SnackBarContentCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Fields are written as file, key, then flag, and the creator must read them back in
            // this same order.
            writeString(cmsFile)
            writeString(cmsKey)
            writeInt(if (isSuccess) 1 else 0)
        }
    }
}
