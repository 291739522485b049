/*
 * Holds one activated account as an immutable value: its login, channel, IDs, the authenticator's
 * static and dynamic byte vectors, and its biometric, PIN-reset and alias flags, exposed through
 * BaseAccount. It travels between components as an Android Parcel: writeToParcel lays the fields
 * down in a fixed order, and the CREATOR's reader builds the account back from that same sequence.
 * equals compares the byte vectors by content, and hashCode mixes a subset of the compared fields.
 */
package de.garmerex.phototan.account.onespan.model

import android.os.Parcel
import android.os.Parcelable
import app.ui.OneSpanAccountCreator3
import de.garmerex.phototan.account.common.model.BaseAccount
import de.garmerex.phototan.login.model.ConsumerChannelType
import java.text.DateFormat
import java.util.Date

/**
 * An account activated on this device: the authenticator instance (static and dynamic vector) of one login.
 * The fields follow the parcel layout read by OneSpanAccountCreator3.
 */
data class OneSpanAccount(
    override val loginNumber: String = "",
    override val consumerChannelType: ConsumerChannelType = ConsumerChannelType.UNKNOWN,
    override val activationId: String = "",
    @NullToEmptyString override val activationIdAlias: String = "",
    @NullToEmptyString override val displayId: String = "",
    val staticVector: ByteArray = ByteArray(0),
    val dynamicVector: ByteArray = ByteArray(0),
    override val wasBiometricAccepted: Boolean = false,
    override val shouldAskBiometricSetup: Boolean = true,
    @NullToEmptyString override val biometricToken: String = "",
    override val activationTimestamp: Long = 0L,
    override val isResetPinOnboarded: Boolean = false,
    val isAliasSynchronised: Boolean = false,
    val aliasSynchronizationAttemptsCounter: Int = 0,
    val loginChallenge: Int = 0,
    val oneTimeActivation: Boolean = false,
) : BaseAccount {

    /**
     * Formats activationTimestamp as epoch milliseconds in the device locale's medium date style,
     * computed on each read; the default 0 shows the epoch's day.
     */
    override val activationTime: String
        get() = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(activationTimestamp))

    override fun describeContents(): Int = 0

    /**
     * The order of the writes is the contract with OneSpanAccountCreator3, so adding, removing or
     * reordering a field here needs the same change in its read order. The channel is written by
     * enum name, and booleans are written as 1 or 0 ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginNumber)
        dest.writeString(consumerChannelType.name)
        dest.writeString(activationId)
        dest.writeString(activationIdAlias)
        dest.writeString(displayId)
        dest.writeByteArray(staticVector)
        dest.writeByteArray(dynamicVector)
        dest.writeInt(if (wasBiometricAccepted) 1 else 0)
        dest.writeInt(if (shouldAskBiometricSetup) 1 else 0)
        dest.writeString(biometricToken)
        dest.writeLong(activationTimestamp)
        dest.writeInt(if (isResetPinOnboarded) 1 else 0)
        dest.writeInt(if (isAliasSynchronised) 1 else 0)
        dest.writeInt(aliasSynchronizationAttemptsCounter)
        dest.writeInt(loginChallenge)
    }

    /**
     * Written out by hand because byte arrays need contentEquals: two accounts with equal bytes in
     * separate arrays are equal here.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is OneSpanAccount && loginNumber == other.loginNumber &&
            consumerChannelType == other.consumerChannelType && activationId == other.activationId &&
            activationIdAlias == other.activationIdAlias && displayId == other.displayId &&
            staticVector.contentEquals(other.staticVector) && dynamicVector.contentEquals(other.dynamicVector) &&
            wasBiometricAccepted == other.wasBiometricAccepted && shouldAskBiometricSetup == other.shouldAskBiometricSetup &&
            biometricToken == other.biometricToken && activationTimestamp == other.activationTimestamp &&
            isResetPinOnboarded == other.isResetPinOnboarded && isAliasSynchronised == other.isAliasSynchronised &&
            aliasSynchronizationAttemptsCounter == other.aliasSynchronizationAttemptsCounter &&
            loginChallenge == other.loginChallenge && oneTimeActivation == other.oneTimeActivation)

    /**
     * Uses only activationId, loginNumber and staticVector's contents, which equals also compares,
     * so equal accounts hash alike. For example, with hashes 1, 2 and 3 the result is 31 * (31 * 1
     * + 2) + 3 = 1026.
     */
    override fun hashCode(): Int =
        31 * (31 * activationId.hashCode() + loginNumber.hashCode()) + staticVector.contentHashCode()

    companion object {
        // Parcelable needs a static field named CREATOR, and @JvmField exposes the companion
        // property as that field.
        @JvmField
        val CREATOR: Parcelable.Creator<OneSpanAccount> = OneSpanAccountCreator3()
    }
}
