/*
 * Lets a Purpose value travel in an Android Parcel, with one shared instance and a static CREATOR
 * field.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.login.model.Purpose

class ParcelablePurpose : Purpose() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The flags argument is ignored, and the parcel receives only this one constant.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val INSTANCE = ParcelablePurpose()

        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePurpose> = ParcelablePurposeCreator()
    }
}
