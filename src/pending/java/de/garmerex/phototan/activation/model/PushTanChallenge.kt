/*
 * Parcelable holder for a push TAN challenge; all five fields are nullable and default to null.
 */
package de.garmerex.phototan.activation.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PushTanChallenge(
    val loginNumber: String? = null,
    val tanChallenge: String? = null,
    val messageKeyApprovalButton: String? = null,
    val confirmationPageCategory: Int? = null,
    val sessionToken: String? = null
) : Parcelable
