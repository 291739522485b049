/*
 * Bundles a transfer's payee, purpose, currency, account and NoticeBanner owner into an
 * ImageResource.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Every instance passes ResourceIds19.TRANSFER_REQUEST and null to ImageResource, whatever its
 * fields hold.
 */
data class TransferRequest(
    val owner: NoticeBanner,
    val payee: String,
    val purpose: String,
    val currency: String,
    val account: OneSpanAccount
) : ImageResource(ResourceIds19.TRANSFER_REQUEST, null)
