package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.infrastructure.cms.model.content.DecommissionContent

class DecommissionContentCreator2 : Parcelable.Creator<DecommissionContentParcelable> {

    override fun createFromParcel(parcel: Parcel): DecommissionContentParcelable {
        return DecommissionContentParcelable(DecommissionContent.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<DecommissionContentParcelable?> {
        return arrayOfNulls(size)
    }
}
