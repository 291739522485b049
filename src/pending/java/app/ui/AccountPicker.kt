/*
 * Maps OneSpan accounts to one AccountResult: an error, a marker that the user must choose, or the
 * sole account's login number.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

class AccountPicker(
    val source: SingleLoader2
) : (List<OneSpanAccount>) -> AccountResult {

    override fun invoke(p1: List<OneSpanAccount>): AccountResult {
        return selectAccount(p1)
    }

    // No accounts or no availability yields an error; several accounts require a choice.
    private fun selectAccount(
        availableAccounts: List<OneSpanAccount>,
    ): AccountResult = when {
        availableAccounts.isEmpty() -> ErrorCode("")
        // Runs only after the empty check, so availability is consulted only when at least one
        // account exists.
        !source.context.isAvailable() -> {
            ErrorCode(
                ""
            )
        }

        // For example, two accounts with an available context give MultipleAccounts, while exactly
        // one gives LoginNumber built from its loginNumber.
        availableAccounts.size > 1 -> MultipleAccounts
        else -> availableAccounts.first().loginNumber.let(::LoginNumber)
    }
}
