/*
 * Predicate that accepts an account list only when it is non-empty and the loader's activation
 * gate reports isReady3.
 */
package app.ui

class AccountAvailabilityCheck(
    val source: StatusLoader
) : (List<*>) -> Boolean {

    override fun invoke(p1: List<*>): Boolean {
        return accountAvailable(p1)
    }

    private fun accountAvailable(accounts: List<*>): Boolean {
        // The gate is not read at all for an empty list.
        return accounts.isNotEmpty() && source.activationFlagGate.isReady3
    }
}
