/*
 * Predicate that is true when an account's displayId is not in allowedIds, so an empty list passes
 * every account.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AllowedAccountFilter(
    val allowedIds: List<String>,
) : (OneSpanAccount) -> Boolean {
    override fun invoke(account: OneSpanAccount): Boolean {
        return account.displayId !in allowedIds
    }
}
