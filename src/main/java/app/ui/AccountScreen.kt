/*
 * Carries an account as a marketing screen that can travel inside an Android Parcel.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.marketing.ui.MarketingScreenType

data class AccountScreen(
	val account: OneSpanAccount
): MarketingScreenType() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nothing else is written, so the creator below must read back exactly the account's own
        // layout.
        account.writeToParcel(parcel, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountScreen> = OneSpanAccountCreator()
    }
}
