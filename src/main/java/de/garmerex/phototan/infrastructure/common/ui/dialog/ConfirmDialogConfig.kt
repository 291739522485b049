/*
 * Holds a confirm dialog's settings as a Parcelable, so they can be passed in a Bundle.
 */
package de.garmerex.phototan.infrastructure.common.ui.dialog

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConfirmDialogConfig(
    val headerCmsFile: String,
    val headerCmsContent: String,
    val confirmButtonCmsFile: String,
    val confirmButtonCmsContent: String,
    val autoDismiss: Boolean,
    val activationId: String?
) : Parcelable
