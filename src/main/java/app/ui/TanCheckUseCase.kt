/*
 * Implements BooleanStreamProvider: hasChangeAt sends a fixed code through the seed-dependent
 * dispatcher and casts its result to Single<Boolean>, so an unmatched remainder (null) throws.
 * Branch 8250 loads the accounts, maps them through an AccountResetHandler bound to this use case
 * and subscribes on the IO scheduler.
 */
package app.ui

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class TanCheckUseCase(
    val accountRepository: AccountRepository2,
    val sessionStore: AccountActivator,
    val preferences: TokenStore,
    val logger: BiometryStateSource
) : BooleanStreamProvider {
    fun dispatch(c: Int, vararg r: Any?): Any? {
        return dispatchPrivate(c, *r)
    }

    override fun hasChangeAt(): Single<Boolean> = dispatchPrivate(830148) as Single<Boolean>

    private fun dispatchPrivate(c: Int, vararg r: Any?): Any? {
        val v = when (c % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
            8250 -> {
                val accounts = accountRepository.loadAccounts()
                val resetHandler = AccountResetHandler(this)
                // The handler is wrapped in PredicateAdapter to serve as the map function;
                // subscribeOn moves the load onto an IO thread.
                val mapped = accounts.map(PredicateAdapter(resetHandler))
                val scheduled = mapped.subscribeOn(Schedulers.io())
                scheduled
            }

            else -> null
        }
        return v
    }

    companion object {
        const val NO_ID = 0
    }
}
