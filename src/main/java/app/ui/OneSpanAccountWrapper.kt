/*
 * Wraps a OneSpanAccount as a MarketingScreenType so it can be passed in a Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.marketing.ui.MarketingScreenType

data class OneSpanAccountWrapper(val account: OneSpanAccount) : MarketingScreenType() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes only the account's own fields, so the wrapper adds no data of its own.
        account.writeToParcel(dest, flags)
    }

    companion object {
        const val VERSION = 8

        @JvmField
        val CREATOR: Parcelable.Creator<OneSpanAccountWrapper> = FormAccountCreator()
    }
}
