/*
 * Holds an accounts sheet's content entries, accounts and close-button content description.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

data class AccountsSheetState(
    val content: List<ContentEntry>,
    val accounts: List<OneSpanAccount>,
    val closeButtonContentDescription: String,
)
