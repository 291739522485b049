/*
 * Immutable record of one account entry, registered as an account-kind image resource.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

data class AccountDetails2(
    val channel: NoticeBanner,
    val label: String,
    val token: String,
    val reference: String,
    val account: OneSpanAccount,
    val active: Boolean
) : ImageResource(ResourceKind.ACCOUNT)
