/*
 * Finds the named account and runs the AccountTransferMapper operation on it, subscribed on the IO
 * scheduler.
 */
package app.ui

import de.garmerex.phototan.account.onespan.model.OneSpanAccount

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * Находит счет OneSpan и выполняет для него операцию на планировщике IO.
 */
class OneSpanPaymentService(
        val repository: OneSpanAccountRepository,
        val tanProvider: TanService
) : TanGateway
{
    override fun startChallenge(accountName: String?, transferId: String?): Completable
    {
        // A null accountName throws at call time, while a null transferId fails inside the mapper
        // and arrives as the Completable's error.
        return repository.findByName(accountName!!)
                .flatMapCompletable { account: OneSpanAccount -> AccountTransferMapper(this, transferId!!).invoke(account) }
                .subscribeOn(Schedulers.io())
    }

}
