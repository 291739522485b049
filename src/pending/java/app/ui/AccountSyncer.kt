/*
 * Wraps the repository's loadAll result in a Completable through a selector dispatch.
 */
package app.ui

import io.reactivex.Completable

/**
 * Turns what [db] loads into a [Completable].
 */
class AccountSyncer(
    @JvmField val db: OneSpanAccountRepository
) : CompletableTask {
    override fun dispatch(selector: Int, vararg args: Any?): Any? = handle(selector, *args)

    /**
     * The cast succeeds only if the selector reaches the flatMapCompletable branch.
     */
    override fun createCompletable(): Completable = handle(116062) as Completable

    private fun handle(selector: Int, vararg args: Any?): Any? {
        // The divisor is a literal xored with DispatchKey.value(), read on each call.
        return when (selector % (0xda69ca01.toInt() xor DispatchKey.value())) {
            8136 -> {
                val single = db.loadAll()
                val function = AccountSyncStep(this)
                // AccountSyncStep gets this syncer and is adapted for flatMapCompletable.
                single.flatMapCompletable(RxFunctionAdapter(function))
            }
            else -> null
        }
    }
}
