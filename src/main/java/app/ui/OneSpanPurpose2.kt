/*
 * Purpose variant that wraps a OneSpanModel. Equality, hashing and text form all come from that
 * model, so two wrappers around equal models are interchangeable.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable

import de.garmerex.phototan.infrastructure.onespan.model.OneSpanModel
import de.garmerex.phototan.login.model.Purpose

data class OneSpanPurpose2(val model: OneSpanModel) :
    Purpose(), Marker5 {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity check first, then model equality only, which keeps it consistent with hashCode
     * below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneSpanPurpose2) return false
        return model == other.model
    }

    override fun hashCode(): Int {
        return model.hashCode()
    }

    override fun toString(): String {
        return StringBuilder("").append(model).append("").toString()
    }

    /**
     * Only the model's own data is written here, so any creator reading this parcel must read
     * exactly the model's layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        model.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OneSpanPurpose2> =
            OneSpanModelCreator2() as Parcelable.Creator<OneSpanPurpose2>
    }
}
