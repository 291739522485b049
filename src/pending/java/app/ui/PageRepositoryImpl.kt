package app.ui

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class PageRepositoryImpl(
        val api: PhotoTanGateway2,
        val accountRepository: AccountRepository2
) : StringCompletableGateway {

        companion object {
                const val ZERO = 0
        }

        override fun process(pageId: String): Completable {
                val operation = ActivationCompletableFinder(
                        this,
                        pageId
                )

                val accountsSingle = accountRepository.loadAccounts()

                val mapped = accountsSingle.flatMapCompletable(
                        AccountCompletableMapper(operation)
                )

                val safe = mapped.onErrorComplete()

                return safe.subscribeOn(Schedulers.io())
        }
}
