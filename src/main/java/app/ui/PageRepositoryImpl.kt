/*
 * Submits a page by loading accounts and passing the result to ActivationCompletableFinder. A null
 * completable counts as immediate completion, and the whole chain is subscribed on the RxJava io
 * scheduler.
 */
package app.ui

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.schedulers.Schedulers

class PageRepositoryImpl(
        val api: PhotoTanGateway2,
        val accountRepository: AccountRepository2
) : StringCompletableGateway {

        companion object {
                const val ZERO = 0
        }

        override fun submit(pageId: String): Completable {
                val operation = ActivationCompletableFinder(
                        this,
                        pageId
                )

                val accountsSingle = accountRepository.loadAccounts()

                // The cast lets the finder be called as a one-argument function on the loaded
                // accounts.
                val mapped = accountsSingle.flatMapCompletable(
                        @Suppress("UNCHECKED_CAST") AccountCompletableMapper { (operation as (Any) -> CompletableSource?)(it) ?: Completable.complete() }
                )

                return mapped.subscribeOn(Schedulers.io())
        }

        /**
         * Ignores its arguments and always returns null.
         */
        override fun dispatch(i: Int, vararg args: Any?): Any? = null
}
