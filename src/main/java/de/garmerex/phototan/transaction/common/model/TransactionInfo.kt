/*
 * Holds six optional text strings and a nullable page category and writes them into a Parcel in
 * declaration order. TransactionInfoCreator must read the fields in exactly this order, including
 * the presence flag for the category, or every later field will be misread.
 */
package de.garmerex.phototan.transaction.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.TransactionInfoCreator

class TransactionInfo(
        var detailMessageCmsContent: String? = null,
        var approvalButtonCmsContent: String? = null,
        var loadingTextCmsContent: String? = null,
        var confirmationHeaderTextCmsContent: String? = null,
        var confirmationBodyTextCmsContent: String? = null,
        var confirmationSnackBarTextCmsContent: String? = null,
        var confirmationPageCategory: Int? = null
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<TransactionInfo> = TransactionInfoCreator() as Parcelable.Creator<TransactionInfo>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(detailMessageCmsContent)
        parcel.writeString(approvalButtonCmsContent)
        parcel.writeString(loadingTextCmsContent)
        parcel.writeString(confirmationHeaderTextCmsContent)
        parcel.writeString(confirmationBodyTextCmsContent)
        parcel.writeString(confirmationSnackBarTextCmsContent)
        // 0 for null, otherwise a 1 followed by the value
        val category = confirmationPageCategory
        // writeInt cannot carry null, so the flag tells null apart from a real category of 0. For
        // example, null writes [0] and 3 writes [1, 3].
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(category)
        }
    }
}
