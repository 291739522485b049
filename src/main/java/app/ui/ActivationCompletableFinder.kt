/*
 * Turns a list of OneSpanAccount into the verify Completable for the account whose loginNumber
 * matches. invoke sends a fixed code through handle. After the seeded modulus, only the 4017
 * branch does work, and any other result gives null.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.CompletableSource

class ActivationCompletableFinder(val store: PageRepositoryImpl, val loginNumber: String) :
    Function1<List<OneSpanAccount>, CompletableSource?> {
    override fun invoke(accounts: List<OneSpanAccount>): CompletableSource? =
        handle(203265, accounts) as CompletableSource?

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    // The call code is reduced by a seeded modulus to pick the body to run.
    private fun handle(code: Int, vararg args: Any?): Any? =
        when (code % (0xda69ca01.toInt() xor DispatchSeed.getIntSeed())) {
            4017 -> {
                @Suppress("UNCHECKED_CAST")
                val accounts = args[0] as List<OneSpanAccount>
                // The first match wins if there are duplicates. A missing match or a null
                // activationId gives null and skips verify.
                val completable = accounts.firstOrNull { it.loginNumber == loginNumber }
                    ?.activationId
                    ?.let { store.api.verify(it) }
                completable
            }
            else -> null
        }
}
