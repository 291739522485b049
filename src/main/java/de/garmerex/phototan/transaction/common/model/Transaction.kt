/*
 * Carries a transaction's title, signature, key/value body pairs and display info across Android
 * components by flattening them into a Parcel. Reading back goes through the CREATOR from
 * TransactionCreator, which must read in this same order: title, signature, body count, each pair,
 * then the info fields.
 */
package de.garmerex.phototan.transaction.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.TransactionCreator

data class Transaction(
        val title: String? = null,
        val signature: String? = null,
        val body: List<ParcelablePair> = listOf(),
        val transactionInfo: TransactionInfo = TransactionInfo()
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused", "UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Transaction> = TransactionCreator() as Parcelable.Creator<Transaction>
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(signature)
        // The count comes first so the reader knows how many pairs follow; an empty body writes
        // just 0.
        parcel.writeInt(body.size)
        body.forEach { it.writeToParcel(parcel, flags) }
        // The info is written inline with no class marker, so the reader must read it back
        // directly.
        transactionInfo.writeToParcel(parcel, flags)
    }
}
