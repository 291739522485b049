/*
 * Turns a list of accounts into a Completable that runs an AccountReplacer built from that list,
 * the held account and the processor once it is subscribed. Both entry points go through
 * buildCompletion, which picks its branch from the remainder of op against a divisor that is
 * seeded at runtime.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount
import io.reactivex.Completable
import io.reactivex.CompletableSource

/** Wraps an [AccountReplacer] run for the incoming accounts in a [Completable]. */
class AccountBatchCompletion(
    @JvmField val account: OneSpanAccount,
    @JvmField val processor: AccountSyncRepository,
) : Function1<List<OneSpanAccount>, CompletableSource> {

    /**
     * If the remainder misses the 4017 branch, buildCompletion returns null and the cast to the
     * non-null CompletableSource throws.
     */
    override fun invoke(accounts: List<OneSpanAccount>): CompletableSource = buildCompletion(136_849, accounts) as CompletableSource

    fun dispatch(op: Int, vararg args: Any?): Any? = buildCompletion(op, *args)

    private fun buildCompletion(op: Int, vararg args: Any?): Any? = when (op % (0xda69ca01.toInt() xor SecureRandomSource.getSeedInt())) {
        4017 -> {
            @Suppress("UNCHECKED_CAST")
            val incoming = args[0] as List<OneSpanAccount>
            // fromAction defers the work, so the replacer runs only on subscription, and it runs
            // again on every subscription.
            Completable.fromAction(AccountReplacer(incoming, account, processor))
        }
        else -> null
    }
}
