/*
 * Wraps a OneSpanAccount as an IntroScreenType so it can pass through a Parcel. CREATOR restores
 * it by way of AccountCreator.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import de.garmerex.phototan.intro.ui.IntroScreenType

data class AccountWrapper(
    val account: OneSpanAccount
) : IntroScreenType() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountWrapper> = AccountCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes nothing of its own, so the creator must read exactly the account's layout.
        account.writeToParcel(dest, flags)
    }
}
