/*
 * Carries the text, CMS sources, dismiss flag and accounts for a confirmation screen, and writes
 * them into a Parcel in declaration order. The creator has to read them back in that same order.
 */
package app.ui

import android.os.Parcel
import android.os.Parcelable
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

data class ConfirmScreenData(
    val headerCmsFile: String,
    val headerCmsContent: String,
    val confirmButtonCmsFile: String,
    val confirmButtonCmsContent: String,
    val autoDismiss: Boolean,
    val contentPlaceholder: String,
    val accounts: List<OneSpanAccount>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerCmsFile)
        parcel.writeString(headerCmsContent)
        parcel.writeString(confirmButtonCmsFile)
        parcel.writeString(confirmButtonCmsContent)
        // The flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (autoDismiss) 1 else 0)
        parcel.writeString(contentPlaceholder)
        // The size comes first so a reader knows how many account entries follow. An empty list
        // writes only 0.
        parcel.writeInt(accounts.size)
        for (account in accounts) {
            account.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when recreating the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmScreenData> = AccountListCreator()
    }
}
