/*
 * Holds the data of a push-TAN challenge and flattens it into an Android Parcel so it can pass
 * between components. writeToParcel writes every field in a fixed order, and the reader behind
 * CREATOR must read them back in that same order with the same presence flags.
 */
package de.garmerex.phototan.activation.common.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.ChallengeMapper
import app.ui.PushTanChallengeCreator
import app.ui.TanDeviceList

data class PushTanChallenge(
    val loginNumber: String? = null,
    val tanChallenge: String? = null,
    val messageKeyApprovalButton: ChallengeMapper? = null,
    val confirmationPageCategory: Int? = null,
    val sessionToken: String? = null,
    val isBiometricAllowed: Boolean = true,
    val tanDevicesStatus: TanDeviceList? = null,
    val merchantAppUrl: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(loginNumber)
        parcel.writeString(tanChallenge)
        // Nullable non-string fields get a 0/1 presence flag first, so the reader knows whether a
        // value follows; writeString records null itself.
        if (messageKeyApprovalButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by name, so the reader has to turn the name back into a value.
            parcel.writeString(messageKeyApprovalButton.name)
        }
        if (confirmationPageCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(confirmationPageCategory)
        }
        parcel.writeString(sessionToken)
        // Booleans go into the Parcel as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isBiometricAllowed) 1 else 0)
        if (tanDevicesStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested list writes its own fields inline, passing on the same flags.
            tanDevicesStatus.writeToParcel(parcel, flags)
        }
        parcel.writeString(merchantAppUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushTanChallenge> = PushTanChallengeCreator()
    }
}
