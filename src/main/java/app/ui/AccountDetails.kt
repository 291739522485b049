/*
 * Groups an account's identifiers, display name, OneSpan accounts, purpose, limits, reference and
 * enabled flag into one read-only value.
 */
package app.ui

import de.garmerex.phototan.account.common.model.AccountPurpose
import de.garmerex.phototan.account.onespan.model.OneSpanAccount

/**
 * Equality and hashCode compare all nine properties, and copy() returns variants with chosen
 * properties changed.
 */
data class AccountDetails(
    val session: NoticeBanner,
    val accountId: String,
    val branchCode: String,
    val displayName: String,
    val accounts: List<OneSpanAccount>,
    val purpose: AccountPurpose,
    val limits: AccountSummary,
    val reference: String,
    val enabled: Boolean,
    )
