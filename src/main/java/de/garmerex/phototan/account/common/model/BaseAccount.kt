/*
 * Common read-only data of an activated account: identifiers, login number, channel type,
 * activation time, biometric state and onboarding flags. Being Parcelable, implementations can be
 * passed through bundles and navigation arguments.
 */
package de.garmerex.phototan.account.common.model

import android.os.Parcelable
import de.garmerex.phototan.login.model.ConsumerChannelType

/**
 * Common properties of an activated account.
 */
interface BaseAccount : Parcelable {
    val activationId: String
    val displayId: String
    val loginNumber: String
    val consumerChannelType: ConsumerChannelType
    val activationTime: String
    val biometricToken: String
    val wasBiometricAccepted: Boolean
    val activationIdAlias: String
    val shouldAskBiometricSetup: Boolean
    val activationTimestamp: Long
    val isResetPinOnboarded: Boolean
}
