/*
 * Packs the request fields and an optional channel and transaction into an Android Parcel so they
 * can pass between components. writeToParcel writes the fields in a fixed order, so App2AppCreator
 * must read them back in that same order.
 */
package de.garmerex.phototan.transactionapp2app.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.App2AppCreator
import de.garmerex.phototan.login.model.ConsumerChannelType
import de.garmerex.phototan.transaction.common.model.Transaction

data class App2App(
    val challengeVersion: String,
    val supportedVersion: String,
    val challenge: String,
    val onConfirm: String,
    val onCancel: String,
    val onError: String,
    val caller: String,
    val messageKeyApprovalButton: String,
    val userIdHash: String,
    val isPushTan: Boolean,
    val channel2Migrate: ConsumerChannelType? = null,
    val parsedTransaction: Transaction? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(challengeVersion)
        parcel.writeString(supportedVersion)
        parcel.writeString(challenge)
        parcel.writeString(onConfirm)
        parcel.writeString(onCancel)
        parcel.writeString(onError)
        parcel.writeString(caller)
        parcel.writeString(messageKeyApprovalButton)
        parcel.writeString(userIdHash)
        // The flag is stored as the int 1 or 0.
        parcel.writeInt(if(isPushTan) 1 else 0)
        // A lone 0 marker stands for null, while 1 is followed by the value, so the reader must
        // check the marker before reading.
        if(channel2Migrate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name, so renaming a constant breaks restoring such
            // parcels.
            parcel.writeString(channel2Migrate.name)
        }
        if(parsedTransaction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The transaction writes its own fields inline into this same parcel, right after its
            // marker.
            parsedTransaction.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<App2App> = App2AppCreator()
    }

}
