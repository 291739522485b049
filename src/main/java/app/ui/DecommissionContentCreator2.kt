/*
 * Turns a parcel back into a DecommissionContentParcelable by reading a DecommissionContent with
 * its Parcelize creator and wrapping the result.
 */
package app.ui

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

class DecommissionContentCreator2 : Parcelable.Creator<DecommissionContentParcelable> {

    override fun createFromParcel(parcel: Parcel): DecommissionContentParcelable {
        // The parcel must be positioned at a DecommissionContent written by the matching Parcelize
        // writer.
        return DecommissionContentParcelable(parcelableCreator<DecommissionContent>().createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<DecommissionContentParcelable?> {
        // The array starts filled with nulls of the requested length.
        return arrayOfNulls(size)
    }
}
