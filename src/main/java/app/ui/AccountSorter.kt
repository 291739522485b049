/*
 * Returns the accounts sorted by a single comparator, reachable either by name or by calling the
 * object itself.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

object AccountSorter : (List<OneSpanAccount>) -> Iterable<OneSpanAccount> {
    fun sortedAccounts(accounts: List<OneSpanAccount>): Iterable<OneSpanAccount> =
        accounts.sortedWith(ActivationTimestampComparator2<Any>())

    /**
     * Same as sortedAccounts, so the object can be passed wherever a sorting function is expected.
     */
    override fun invoke(accounts: List<OneSpanAccount>): Iterable<OneSpanAccount> =
        accounts.sortedWith(ActivationTimestampComparator2<Any>())
}
