/*
 * Holds optional text for a transaction's details, approval button, loading text and confirmation
 * header and body, each defaulting to null; @Parcelize generates the Parcelable code.
 */
package de.garmerex.phototan.transaction.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TransactionInfo(
        var detailMessageCmsContent: String? = null,
        var approvalButtonCmsContent: String? = null,
        var loadingTextCmsContent: String? = null,
        var confirmationHeaderTextCmsContent: String? = null,
        var confirmationBodyTextCmsContent: String? = null
) : Parcelable
