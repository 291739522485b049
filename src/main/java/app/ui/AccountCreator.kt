package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/** Reads an [AccountWrapper] back from the parcel that its writeToParcel wrote. */
class AccountCreator : Parcelable.Creator<AccountWrapper> {
    override fun createFromParcel(parcel: Parcel): AccountWrapper =
        AccountWrapper(OneSpanAccount.CREATOR.createFromParcel(parcel))

    override fun newArray(size: Int): Array<AccountWrapper?> = arrayOfNulls(size)
}
