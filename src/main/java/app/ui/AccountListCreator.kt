package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/** Reads back what ConfirmScreenData.writeToParcel writes. */
class AccountListCreator : Parcelable.Creator<ConfirmScreenData> {
    override fun createFromParcel(source: Parcel): ConfirmScreenData = ConfirmScreenData(
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readString().orEmpty(),
        source.readInt() != 0,
        source.readString().orEmpty(),
        List(source.readInt()) { OneSpanAccount.CREATOR.createFromParcel(source)!! },
    )

    override fun newArray(size: Int): Array<ConfirmScreenData?> = arrayOfNulls(size)
}
