/*
 * Wraps a DecommissionContent as an IdParcelable tagged with the decommission resource id,
 * delegating parcel writes to the content and reads to the companion creator.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

/**
 * This class encapsulates parcelable wrapper class for Decommission content
 */
@SuppressLint("ParcelCreator")
class DecommissionContentParcelable(val content: DecommissionContent) :
    IdParcelable(ResourceIds.decommissionId) {

    @SuppressLint("MissingSuperCall")
    override fun describeContents() = 0

    @SuppressLint("MissingSuperCall")
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // There is no super call, so the parcel holds only what the content writes.
        content.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecommissionContentParcelable> = DecommissionContentCreator2()
    }
}
